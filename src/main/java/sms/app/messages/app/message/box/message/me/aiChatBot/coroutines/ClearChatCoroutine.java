/*
 * A Kotlin SuspendLambda that resets chat state in one of two modes, fixed by the constructor that
 * is used. With an activity, it empties the activity's selected-attachment list and then calls
 * resetChatUi. With a binding, it only changes the visibility of two views. The coroutine
 * machinery calls invoke, which builds a fresh copy through create and runs invokeSuspend once
 * with Unit. Nothing in the body suspends, so it finishes in one pass.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.View;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ClearChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null when the binding constructor is used; create and invokeSuspend tell the two modes apart
     * by testing binding, not this field.
     */
    public final AiChatBotActivity activity;
    /** Set for the compose-area form: only the reply and attachment views are hidden. */
    public final AiChatBotBinding binding;

    public ClearChatCoroutine(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
        this.binding = null;
    }

    public ClearChatCoroutine(AiChatBotBinding binding, Continuation completion) {
        super(2, completion);
        this.activity = null;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Uses the same binding-first test as invokeSuspend, so the fresh copy runs the same
        // branch as the original.
        if (this.binding != null) {
            return new ClearChatCoroutine(this.binding, completion);
        }
        return new ClearChatCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope but otherwise unused; a non-scope argument throws
        // ClassCastException before the body runs.
        return ((ClearChatCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        if (this.binding != null) {
            this.binding.replyAndAttachmentView.setVisibility(View.GONE);
            this.binding.attachments.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        AiChatBotActivity aiChatBotActivity = this.activity;
        // Clears the selection before resetChatUi is called, so the reset runs after the list is
        // emptied.
        AiChatBotActivity.getSelectedAttachments(aiChatBotActivity).clear();
        AiChatBotActivity.resetChatUi(aiChatBotActivity);
        return Unit.INSTANCE;
    }
}
