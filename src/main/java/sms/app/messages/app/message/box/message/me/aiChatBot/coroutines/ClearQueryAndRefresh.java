/*
 * Runs as a coroutine body that resets the chat input and screen state of AiChatBotActivity. It
 * clears the text typed in etInput, shows or hides the no-internet strip according to the flag
 * given at construction, and tells the chat adapter to redraw every row. The flag is carried from
 * the constructor through create, so each run started through invoke sees the same value. If the
 * activity's binding is still null, the body throws an UninitializedPropertyAccessException naming
 * binding before it touches any view.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.text.Editable;
import android.view.View;

import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class ClearQueryAndRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * True makes noInternetViewStrip VISIBLE and false makes it GONE; the input is cleared either
     * way.
     */
    public final boolean showNoInternet;

    public ClearQueryAndRefresh(AiChatBotActivity aiChatBotActivity, boolean showNoInternet, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.showNoInternet = showNoInternet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearQueryAndRefresh(this.activity, this.showNoInternet, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance bound to the given continuation, and invokeSuspend then
        // runs it with Unit as a successful result.
        return ((ClearQueryAndRefresh) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so no view is changed in that case.
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        AiChatBotBinding binding = AiChatBotActivity.getBinding(aiChatBotActivity);
        if (binding != null) {
            Editable text = binding.etInput.getText();
            if (text != null) {
                text.clear();
            }
            // The binding is read a second time instead of reusing the first reference, and a null
            // here ends in the same exception.
            AiChatBotBinding refreshedBinding = AiChatBotActivity.getBinding(aiChatBotActivity);
            if (refreshedBinding != null) {
                View view = refreshedBinding.noInternetViewStrip;
                Intrinsics.checkNotNullExpressionValue(view, "noInternetViewStrip");
                view.setVisibility(this.showNoInternet ? View.VISIBLE : View.GONE);
                AiChatAdapter chatAdapter = AiChatBotActivity.getChatAdapter(aiChatBotActivity);
                // A missing adapter is skipped, so the strip and input still update before the
                // chat list has an adapter.
                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
