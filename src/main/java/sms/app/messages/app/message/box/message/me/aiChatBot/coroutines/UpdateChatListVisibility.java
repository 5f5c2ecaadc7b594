/*
 * Shows or hides the activity's chat list depending on ToastUtils.shouldShowChatList for that
 * activity. invokeSuspend reads the binding, sets recyclerList to VISIBLE when the check returns
 * true and to GONE when it returns false, and returns Unit. If the binding has not been set yet,
 * it throws an UninitializedPropertyAccessException naming binding instead of changing anything.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class UpdateChatListVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public UpdateChatListVisibility(AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateChatListVisibility(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateChatListVisibility) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the binding is read, leaving the list
        // visibility as it was.
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        AiChatBotBinding binding = AiChatBotActivity.getBinding(aiChatBotActivity);
        if (binding != null) {
            View recyclerView = binding.recyclerList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvAiChat");
            // GONE is used rather than INVISIBLE, so the hidden list takes no space in the layout
            // and the views around it can use that room.
            recyclerView.setVisibility(ToastUtils.shouldShowChatList(aiChatBotActivity) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
