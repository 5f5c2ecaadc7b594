/*
 * A long-press listener for an AI chat row. It keeps the adapter, position, holder and chat entry
 * it was made with. On a long press, it routes them to one of two AiChatViewHolder handlers,
 * chosen by an action code.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;

public final class ChatBotLongClickListener implements View.OnLongClickListener {
    public final int $clickAction;
    public final AiChatAdapter viewModel;
    public final int position;
    public final AiChatViewHolder controller;
    public final AiChatBot chatBot;

    public ChatBotLongClickListener(AiChatAdapter aiChatAdapter, int i, AiChatViewHolder aiChatViewHolder, AiChatBot aiChatBot, int i2) {
        this.$clickAction = i2;
        this.viewModel = aiChatAdapter;
        this.position = i;
        this.controller = aiChatViewHolder;
        this.chatBot = aiChatBot;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Code 0 selects the primary handler, and every other code selects the secondary one.
        switch (this.$clickAction) {
            case 0:
                // The handler's boolean goes back to Android. True marks the long press as
                // consumed, so no ordinary click follows it.
                return AiChatViewHolder.handlePrimaryLongClick(this.viewModel, this.position, this.controller, this.chatBot);
            default:
                return AiChatViewHolder.handleSecondaryLongClick(this.viewModel, this.position, this.controller, this.chatBot);
        }
    }
}
