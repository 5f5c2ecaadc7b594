/*
 * Decides which chat panel to show when the activity reports its service as not available, after
 * logging the negated availability flag and the service status under the SampleDev tag. If the
 * service is unavailable and showQueryView is true, the query card becomes visible, the message
 * list and the unavailable layout are hidden, and the keyboard opens on etInput. If the flag is
 * false, the list is shown and both the card and the unavailable layout are hidden. When the
 * service is available the body only logs and leaves every view as it was. A null binding ends in
 * an exception before any logging.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class HandleServiceUnavailableView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Chooses the query-input layout (true) or the message-list layout (false), and only matters
     * in the unavailable case.
     */
    public final boolean showQueryView;

    public HandleServiceUnavailableView(AiChatBotActivity aiChatBotActivity, boolean showQueryView, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.showQueryView = showQueryView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HandleServiceUnavailableView(this.activity, this.showQueryView, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((HandleServiceUnavailableView) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        AiChatBotBinding binding = AiChatBotActivity.getBinding(aiChatBotActivity);
        if (binding != null) {
            StringBuilder sb = new StringBuilder("handleServiceUnavailableView: ");
            // The logged value is negated, so this log shows true when the service is unavailable.
            sb.append(!AiChatBotActivity.isServiceAvailable(aiChatBotActivity));
            sb.append(" |||");
            sb.append(AiChatBotActivity.getServiceStatus(aiChatBotActivity));
            Log.e("SampleDev", sb.toString());
            // isServiceAvailable is called again here rather than reused from the log line, so the
            // branch uses its current value.
            if (!AiChatBotActivity.isServiceAvailable(aiChatBotActivity)) {
                boolean showQuery = this.showQueryView;
                View view = binding.recyclerList;
                View unavailableView = binding.layoutUnavailable;
                View queryPanel = binding.cardPanel;
                // Example: with the service unavailable and showQuery true, the result is
                // cardPanel VISIBLE, layoutUnavailable GONE and recyclerList GONE; with showQuery
                // false, it is cardPanel GONE, recyclerList VISIBLE and layoutUnavailable GONE.
                if (showQuery) {
                    // Show the query panel and open the keyboard on the input
                    queryPanel.setVisibility(View.VISIBLE);
                    unavailableView.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    AppCompatEditText appCompatEditText = binding.etInput;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "queryMessage");
                    ViewUtils.showKeyboard(appCompatEditText);
                } else {
                    // This second log also records whether the activity was opened from a
                    // conversation, but that value does not change which views are shown.
                    StringBuilder detailSb = new StringBuilder("handleServiceUnavailableViewC SHOWKJJKHKBJC: ");
                    detailSb.append(AiChatBotActivity.isServiceAvailable(aiChatBotActivity));
                    detailSb.append(" |||");
                    detailSb.append(AiChatBotActivity.getServiceStatus(aiChatBotActivity));
                    detailSb.append("||||||isFromConversation:::");
                    detailSb.append(AiChatBotActivity.isFromConversation(aiChatBotActivity));
                    Log.e("SampleDev", detailSb.toString());
                    queryPanel.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    // layoutUnavailable ends GONE in both branches, so this coroutine never makes
                    // the unavailable layout visible.
                    unavailableView.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
