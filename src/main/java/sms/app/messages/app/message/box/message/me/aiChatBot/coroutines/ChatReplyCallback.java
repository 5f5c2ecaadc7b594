/*
 * Applies a bot's response to one reply slot in the activity's message view model, in one of five
 * ways chosen by kind. The slot is the Integer position the callback is invoked with. Every branch
 * first compares the bot's user query with the exact, case-sensitive text "User Limit reached",
 * and a null query counts as a normal reply. Normal replies write the response and, in every kind
 * but 3, pass it to handleResponse. The limit case writes that fixed text instead and never calls
 * handleResponse.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.text.StringsKt;

public final class ChatReplyCallback implements Function1{
    /**
     * Selects the branch in invoke: kinds 0 to 3 have their own cases, and any other value, such
     * as 4, takes the default.
     */
    public final int kind;
    public final AiChatBot bot;
    public final AiChatBotActivity activity;
    public ChatReplyCallback(AiChatBot bot,AiChatBotActivity activity, int kind) {
        this.kind = kind;
        this.bot = bot;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch unboxes the argument to an int position, so a null or non-Integer argument
        // throws before any view model call.
        switch (this.kind) {
            // Kind 0 saves the reply with the tvTop text and the activity's reply mode and type,
            // then calls handleResponse. A limit reply is first updated in place to the fixed text
            // and then saved.
            case 0:
                int posI = (Integer) obj;
                if (this.bot.getUser_query() == null || !StringsKt.equals(this.bot.getUser_query(), "User Limit reached", false)) {
                    this.activity.getAiChatMessageViewModel().saveReply((this.bot.getResponse()), posI, AiChatBotActivity.getBinding(this.activity).tvTop.getText().toString(), AiChatBotActivity.getReplyMode(this.activity), AiChatBotActivity.getReplyType(this.activity));
                    AiChatBotActivity.handleResponse(this.activity, (this.bot.getResponse()));
                } else {
                    this.activity.getAiChatMessageViewModel().updateReply(posI, "User Limit reached", true);
                    this.activity.getAiChatMessageViewModel().saveReply("User Limit reached", posI, AiChatBotActivity.getBinding(this.activity).tvTop.getText().toString(), AiChatBotActivity.getReplyMode(this.activity), AiChatBotActivity.getReplyType(this.activity));
                }
                return Unit.INSTANCE;
            // Kind 1 does the same work as kind 0, but it calls handleResponse before saving.
            case 1:
                int posIx = (Integer) obj;
                if (this.bot.getUser_query() == null || !StringsKt.equals(this.bot.getUser_query(), "User Limit reached", false)) {
                    AiChatBotActivity.handleResponse(this.activity, (this.bot.getResponse()));
                    this.activity.getAiChatMessageViewModel().saveReply((this.bot.getResponse()), posIx, AiChatBotActivity.getBinding(this.activity).tvTop.getText().toString(), AiChatBotActivity.getReplyMode(this.activity), AiChatBotActivity.getReplyType(this.activity));
                } else {
                    this.activity.getAiChatMessageViewModel().updateReply(posIx, "User Limit reached", true);
                    this.activity.getAiChatMessageViewModel().saveReply("User Limit reached", posIx, AiChatBotActivity.getBinding(this.activity).tvTop.getText().toString(), AiChatBotActivity.getReplyMode(this.activity), AiChatBotActivity.getReplyType(this.activity));
                }
                return Unit.INSTANCE;
            // Kind 2 replaces the reply at the position instead of saving a new one. The limit
            // text replaces it without a call to handleResponse.
            case 2:
                int posIxx = (Integer) obj;
                if (this.bot.getUser_query() == null || !StringsKt.equals(this.bot.getUser_query(), "User Limit reached", false)) {
                    this.activity.getAiChatMessageViewModel().replaceReply(posIxx, (this.bot.getResponse()), true);
                    AiChatBotActivity.handleResponse(this.activity, (this.bot.getResponse()));
                } else {
                    this.activity.getAiChatMessageViewModel().replaceReply(posIxx, "User Limit reached", true);
                }
                return Unit.INSTANCE;
            // Kind 3 only stamps the position with the current time and the response, with no
            // handleResponse. A limit reply is updated to the fixed text instead.
            case 3:
                int posIxxx = (Integer) obj;
                if (this.bot.getUser_query() == null || !StringsKt.equals(this.bot.getUser_query(), "User Limit reached", false)) {
                    this.activity.getAiChatMessageViewModel().updateReplyTime(posIxxx, System.currentTimeMillis(), (this.bot.getResponse()));
                } else {
                    this.activity.getAiChatMessageViewModel().updateReply(posIxxx, "User Limit reached", true);
                }
                return Unit.INSTANCE;
            // Default updates the reply at the position with the response, then calls
            // handleResponse.
            default:
                int posIxxxx = (Integer) obj;
                if (this.bot.getUser_query() == null || !StringsKt.equals(this.bot.getUser_query(), "User Limit reached", false)) {
                    this.activity.getAiChatMessageViewModel().updateReply(posIxxxx, (this.bot.getResponse()), true);
                    AiChatBotActivity.handleResponse(this.activity, (this.bot.getResponse()));
                } else {
                    this.activity.getAiChatMessageViewModel().updateReply(posIxxxx, "User Limit reached", true);
                }
                return Unit.INSTANCE;
        }
    }
}
