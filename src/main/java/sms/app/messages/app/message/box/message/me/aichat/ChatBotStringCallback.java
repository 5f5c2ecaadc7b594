/*
 * A one-argument callback that receives a string. It forwards the string, with the adapter,
 * position, holder and chat entry captured at creation, to AiChatViewHolder.handleTextCallback and
 * returns that call's result.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;

public final class ChatBotStringCallback implements Function1 {
    public final AiChatAdapter viewModel;
    public final int position;
    public final AiChatViewHolder controller;
    public final AiChatBot chatBot;

    public ChatBotStringCallback(AiChatAdapter aiChatAdapter, int i, AiChatViewHolder aiChatViewHolder, AiChatBot aiChatBot) {
        this.viewModel = aiChatAdapter;
        this.position = i;
        this.controller = aiChatViewHolder;
        this.chatBot = aiChatBot;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException, while null passes the
        // cast unchanged.
        return AiChatViewHolder.handleTextCallback(this.viewModel, this.position, this.controller, this.chatBot, (String) obj);
    }
}
