/*
 * Coroutine body that shows or hides the mic button depending on whether the typed query is empty.
 * QueryInputWatcher launches it on the main scope after each text change and passes the trimmed
 * text, so whitespace-only input still counts as empty and shows the mic.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class MicVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Expected to be non-null, since invokeSuspend reads its length without a check.
     */
    public final String query;

    public MicVisibilityUpdater(String query, Continuation continuation2, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.activity = aiChatBotActivity;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets its own copy holding the same query and activity.
        return new MicVisibilityUpdater(query, continuation2, activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MicVisibilityUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        if (binding != null) {
            View view = binding.ivMic;
            Intrinsics.checkNotNullExpressionValue(view, "ivMic");
            // The mic is only shown while the query is empty
            view.setVisibility(((query.length() == 0) ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        } else {
            // Throws when the activity's binding was never set, so no view is touched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
