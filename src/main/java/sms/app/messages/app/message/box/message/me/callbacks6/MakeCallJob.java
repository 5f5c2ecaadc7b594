/*
 * Places a phone call to the stored number from the home activity, but only when the app is the
 * default SMS app. Otherwise it asks the user to make it the default and does not call. The
 * decision is made once per run with no suspension point. Each continuation gets its own fresh
 * instance carrying the same activity and number.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class MakeCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to makePhoneCall; this job does no formatting or null check of its own.
     */
    public final String phoneNumber;
    public final HomeActivity activity;

    public MakeCallJob(HomeActivity homeActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.phoneNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MakeCallJob(this.activity, this.phoneNumber, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MakeCallJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the permission check.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // getPermissionManager is cast to AndroidPermissions, so a different implementation would
        // throw ClassCastException.
        if (!((AndroidPermissions) homeActivity.getPermissionManager()).isDefaultSmsApp()) {
            // After the request this job ends; the call is not placed, even if the user grants the
            // role.
            ActivityLauncher.requestDefaultSmsApp(homeActivity);
        } else {
            ActivityLauncher.makePhoneCall(homeActivity, this.phoneNumber, true);
        }
        return Unit.INSTANCE;
    }
}
