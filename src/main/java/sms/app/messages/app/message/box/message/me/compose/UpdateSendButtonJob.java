/*
 * Checks for the call-phone permission through the activity's permission manager. Without it, the
 * activity's permission request is started; with it, onPermissionGranted runs. The body does not
 * suspend, so it completes in one pass on whichever dispatcher launches it.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UpdateSendButtonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public UpdateSendButtonJob(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSendButtonJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((UpdateSendButtonJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // The manager is cast to AndroidPermissions, so any other implementation fails here with
        // ClassCastException.
        if (!((AndroidPermissions) composeActivity.getPermissionManager()).hasCallPhonePermission()) {
            ComposeActivity.access$requestPermission(composeActivity);
        } else {
            composeActivity.onPermissionGranted();
        }
        return Unit.INSTANCE;
    }
}
