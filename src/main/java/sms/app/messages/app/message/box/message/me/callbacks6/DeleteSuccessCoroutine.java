/*
 * Coroutine body run after conversations have been deleted. It reloads the home conversation list,
 * closes the shared loading dialog, shows a localized success toast and sets the activity's badge
 * count to zero. create binds a new instance with the same activity to the given completion, and
 * invoke runs it at once. The body never suspends and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class DeleteSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public DeleteSuccessCoroutine(HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation coroutine = new DeleteSuccessCoroutine(this.activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteSuccessCoroutine) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConversationInfoCompanion companion = HomeActivity.Companion;
        HomeActivity home = this.activity;
        // The refresh is requested before the loading dialog is dismissed, so the dialog stays up
        // until the reload has been started.
        home.refreshConversations();
        LoadingDialogs.dismiss();
        HomeActivity context = this.activity;
        String message = context.getString(R.string.message_delete_successfully);
        ToastUtils.showToast(context, message);
        // The badge is set to 0 outright rather than recomputed from the conversations that
        // remain, so any unread count left after the delete is not reflected here.
        HomeActivity.setBadgeCount(this.activity, 0);
        return Unit.INSTANCE;
    }
}
