/*
 * A no-argument callback that holds an adapter, a position and a view holder. When invoked, it
 * hands all three to AiChatViewHolder.handleCallback and returns that call's result.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import kotlin.jvm.functions.Function0;

public final class ChatBotCallback implements Function0 {
    public final AiChatAdapter viewModel;
    /**
     * Fixed at creation, so a later move of the item does not change it.
     */
    public final int position;
    public final AiChatViewHolder controller;

    public ChatBotCallback(AiChatAdapter aiChatAdapter, int i, AiChatViewHolder aiChatViewHolder) {
        this.viewModel = aiChatAdapter;
        this.position = i;
        this.controller = aiChatViewHolder;
    }

    @Override
    public final Object invoke() {
        return AiChatViewHolder.handleCallback(this.viewModel, this.position, this.controller);
    }
}
