/*
 * Text watcher on the chat input that keeps the send button and the option list in step with what
 * is typed. Only onTextChanged does any work. It trims the text, decides whether a send is
 * possible and toggles the views to match. Then it launches MicVisibilityUpdater with the trimmed
 * query.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class QueryInputWatcher implements TextWatcher {
    public final AiChatBotActivity activity;
    public final AiChatBotBinding binding;

    public QueryInputWatcher(AiChatBotActivity aiChatBotActivity, AiChatBotBinding messageDetailBinding) {
        this.activity = aiChatBotActivity;
        this.binding = messageDetailBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = StringsKt.trim(String.valueOf(s)).toString();
        // Sending is allowed when there is trimmed text or at least one attachment, and sending is
        // not blocked. For example, three spaces with no attachments disables send and shows the
        // option list again.
        if ((query.length() > 0 || !AiChatBotActivity.getAttachments(activity).isEmpty()) && !ToastUtils.isSendBlocked()) {
            View rvAiChatOption = binding.rvAiChatOption;
            Intrinsics.checkNotNullExpressionValue(rvAiChatOption, "rvAiChatOption");
            // Hiding the option list and enabling send go together, and the else branch reverses
            // both.
            rvAiChatOption.setVisibility(View.GONE);
            View ivSendQuery = binding.ivSendQuery;
            ivSendQuery.setEnabled(true);
            Intrinsics.checkNotNullExpressionValue(ivSendQuery, "ivSendQuery");
            // The tint uses the primary colour here and the disabled colour in the else branch, so
            // the button's look matches its enabled state.
            ViewUtils.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimary), ivSendQuery);
        } else {
            View rvAiChatOption2 = binding.rvAiChatOption;
            Intrinsics.checkNotNullExpressionValue(rvAiChatOption2, "rvAiChatOption");
            rvAiChatOption2.setVisibility(View.VISIBLE);
            View ivSendQuery2 = binding.ivSendQuery;
            ivSendQuery2.setEnabled(false);
            Intrinsics.checkNotNullExpressionValue(ivSendQuery2, "ivSendQuery");
            ViewUtils.setBackgroundTint(ContextCompat.getColor(activity, R.color.ai_send_button_disable), ivSendQuery2);
        }
        // Launched on every change whichever branch was taken, so the mic is updated for each new
        // text.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MicVisibilityUpdater(query, null, activity));
    }
}
