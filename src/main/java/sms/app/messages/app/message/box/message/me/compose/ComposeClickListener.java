/*
 * Click listener for the compose screen whose behaviour is chosen by a stored index. Indices 0 and
 * 1 forward the binding and activity to static click handlers, and any other index scrolls back
 * down. That last path logs an event, focuses the message input and then starts
 * AnimateMessageListCoroutine in the activity's lifecycle scope, so the coroutine is cancelled
 * when the activity is destroyed.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeClickListener implements View.OnClickListener {
    /**
     * Binding of the compose screen's views. It is passed to every handler and to the animation
     * coroutine.
     */
    public final ConversationSettingsBinding binding;
    public final ComposeActivity activity;
    public final int index;

    public ComposeClickListener(ConversationSettingsBinding conversationSettingsBinding, ComposeActivity composeActivity, int i) {
        this.index = i;
        this.binding = conversationSettingsBinding;
        this.activity = composeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        ConversationSettingsBinding conversationSettingsBinding = this.binding;
        switch (i) {
            case 0:
                ComposeActivity.onComposeClick(conversationSettingsBinding, composeActivity);
                return;
            case 1:
                ComposeActivity.onComposeSecondaryClick(conversationSettingsBinding, composeActivity);
                return;
            default:
                int i2 = ComposeActivity.DEFAULT_STATE;
                // Throws at click time if either captured reference is null.
                Intrinsics.checkNotNullParameter(conversationSettingsBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                AppUtils.logEvent(null, "compose_scroll_to_down");
                AppCompatEditText message = conversationSettingsBinding.message;
                Intrinsics.checkNotNullExpressionValue(message, "message");
                // Focus is requested before the coroutine is launched, so the input is already
                // active when the animation runs.
                ViewUtils.focusInput(message);
                // EmptyCoroutineContext adds nothing to the scope's own context. The coroutine is
                // built with a null continuation because launch supplies its own.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(composeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateMessageListCoroutine(conversationSettingsBinding, null));
                return;
        }
    }

    /**
     * Fixes the index at 0, so listeners built this way always run the primary compose click.
     */
    public ComposeClickListener(ComposeActivity composeActivity, ConversationSettingsBinding conversationSettingsBinding) {
        this.index = 0;
        this.activity = composeActivity;
        this.binding = conversationSettingsBinding;
    }
}
