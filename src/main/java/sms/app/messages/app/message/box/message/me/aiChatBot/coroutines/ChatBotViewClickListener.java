/*
 * Acts on the chat bot screen binding, with the behaviour chosen by an index fixed at
 * construction. Index 0 passes the click on to the action button, 1 shows the keyboard for the
 * query field, and any other value logs an analytics event carrying the limit text.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class ChatBotViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AiChatBotBinding binding;

    public ChatBotViewClickListener(AiChatBotBinding messageDetailBinding, int i) {
        this.caseIndex = i;
        this.binding = messageDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AiChatBotBinding binding = this.binding;
        switch (this.caseIndex) {
            case 0:
                // performClick runs whatever listener the action button has, so this view behaves
                // like a tap on that button.
                binding.actionButton.performClick();
                return;
            case 1: {
                AppCompatEditText queryMessage = binding.queryMessage;
                ViewUtils.showKeyboard(queryMessage);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                // The limit text is read when the click happens, not at construction, and is sent
                // as-is under the available_limit key.
                bundle.putString("available_limit", binding.tvAvailableLimit.getText().toString());
                AppUtils.logEvent(bundle, "aichat_menu_limit");
                return;
            }
        }
    }
}
