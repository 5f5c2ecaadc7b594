/*
 * A coroutine body that starts a phone call from the reply screen when the call permission is
 * already held, and otherwise asks for that permission. The activity's permission checker is cast
 * to AndroidPermissions, so any other checker type fails at the cast. There is no suspension
 * point, so the check and then the call or the request happen in one pass of invokeSuspend. Like
 * the other coroutine classes here, invoke builds a fresh instance through create and runs it at
 * once, with Unit as the previous result.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ReplyCheckCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(current);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // Exactly one of the two paths runs per invocation. This coroutine does not try the call
        // again after requesting the permission.
        if (((AndroidPermissions) messagesReplyActivity.getPermissionChecker()).hasCallPhonePermission()) {
            messagesReplyActivity.startCall();
        } else {
            MessagesReplyActivity.requestCallPermission(messagesReplyActivity);
        }
        return Unit.INSTANCE;
    }
}
