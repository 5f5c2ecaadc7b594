/*
 * A click listener for an AI chat row. It keeps the adapter, position, holder and chat entry it
 * was made with. On a click, it routes them to one of two AiChatViewHolder handlers, chosen by an
 * action code.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;

public final class ChatBotClickListener implements View.OnClickListener {
    public final int $clickAction;
    public final AiChatAdapter viewModel;
    public final int position;
    public final AiChatViewHolder controller;
    public final AiChatBot chatBot;

    public ChatBotClickListener(AiChatAdapter aiChatAdapter, int i, AiChatViewHolder aiChatViewHolder, AiChatBot aiChatBot, int i2) {
        this.$clickAction = i2;
        this.viewModel = aiChatAdapter;
        this.position = i;
        this.controller = aiChatViewHolder;
        this.chatBot = aiChatBot;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the primary handler. Any other value, not only 1, falls through to the
        // secondary handler.
        switch (this.$clickAction) {
            case 0:
                AiChatViewHolder.handlePrimaryClick(this.viewModel, this.position, this.controller, this.chatBot);
                return;
            default:
                AiChatViewHolder.handleSecondaryClick(this.viewModel, this.position, this.controller, this.chatBot);
                return;
        }
    }
}
