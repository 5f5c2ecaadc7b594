/*
 * Coroutine body behind placing a phone call from the bubble screen. With call permission granted
 * it calls the activity's makeCall; otherwise it requests the permission instead. This body does
 * not retry the call after making the request. create and invoke give each launch a fresh instance
 * started with Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ToggleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public ToggleStateCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ToggleStateCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ToggleStateCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // getPermissions is cast to AndroidPermissions, so any other implementation fails here
        // with ClassCastException.
        if (!((AndroidPermissions) messagesBubbleActivity.getPermissions()).hasCallPhonePermission()) {
            // Only the permission request happens on this path; makeCall is not reached in the
            // same run.
            MessagesBubbleActivity.requestCallPermission(messagesBubbleActivity);
        } else {
            messagesBubbleActivity.makeCall();
        }
        return Unit.INSTANCE;
    }
}
