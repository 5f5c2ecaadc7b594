/*
 * A suspend lambda that ends a delete flow on an AiChatBotActivity. In order, it dismisses the
 * loading dialog, shows the message_delete_successfully string as a toast, posts a new LoadRequest
 * on the default EventBus, and finishes the activity. finish is the last step, after the toast and
 * the event have gone out, so both use the activity before it closes. invoke makes a fresh copy
 * and runs the body once, without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.LoadRequest;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;

public final class DeleteMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public DeleteMessageCoroutine(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteMessageCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteMessageCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // LoadingDialogs is called statically, so no dialog reference has to be held by this
        // coroutine.
        LoadingDialogs.dismiss();
        AiChatBotActivity aiChatBotActivity = this.activity;
        String string = aiChatBotActivity.getString(R.string.message_delete_successfully);
        // Throws if getString returned null, before the toast is shown.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(aiChatBotActivity, string);
        // Subscribers to LoadRequest on the default bus are notified before this activity is
        // finished.
        EventBus.getDefault().post(new LoadRequest());
        aiChatBotActivity.finish();
        return Unit.INSTANCE;
    }
}
