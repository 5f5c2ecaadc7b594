package sms.app.messages.app.message.box.message.me.chatbot;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.ReplyImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import kotlin.jvm.functions.Function1;

/**
 * Hands network calls to the two API services and local storage to the DAO. Endpoint paths are
 * read from ApiConfig on each call.
 */
public final class ChatBotRepository {
    private final ChatBotApiService chatBotApiService;
    private final ChatBotImageApiService chatBotImageApiService;
    /**
     * Declared as Migrations but always cast to MessageDao when used, so any instance passed in
     * must also be a MessageDao or the casts throw ClassCastException.
     */
    private final Migrations smsDao;

    public ChatBotRepository(Migrations smsDao, ChatBotApiService chatBotApiService, ChatBotImageApiService chatBotImageApiService) {
        this.smsDao = smsDao;
        this.chatBotApiService = chatBotApiService;
        this.chatBotImageApiService = chatBotImageApiService;
    }

    public final Object uploadImages(ArrayList parts, Continuation continuation) {
        return this.chatBotImageApiService.uploadImages(parts, continuation);
    }

    public final Object sendCustomRequest(String authToken, String url, JsonObject body, Continuation continuation) {
        return this.chatBotApiService.sendCustomRequest(authToken, url, body, continuation);
    }


    public final Object sendImageReply(String authToken, ReplyImageRequest replyImageRequest, Continuation continuation) {
        // Uses the same end URL as sendChatRequest, so both calls change together if that config
        // value changes.
        return this.chatBotApiService.sendImageReply(ApiConfig.getAiChatBotEndUrl(), authToken, replyImageRequest, continuation);
    }

    /**
     * Despite the name, this calls removeDeletedRecord on the DAO.
     */
    public final void clearConversations() {
        ((MessageDao) this.smsDao).removeDeletedRecord();
    }

    /**
     * Forwards the list to clearAiChatQueries.
     */
    public final void deleteBots(ArrayList bots) {
        ((MessageDao) this.smsDao).clearAiChatQueries(bots);
    }

    public final Object askQuestion(String authToken, String message, String context, Continuation continuation) {
        return this.chatBotApiService.askQuestion(authToken, message, context, continuation);
    }

    /**
     * Despite the name, this updates the response status and expanded flag and does not delete
     * anything.
     */
    public final void requestImageQuery(int id, String status, boolean isReplyExpanded) {
        ((MessageDao) this.smsDao).updateAiChatResponse(id, status, isReplyExpanded);
    }

    public final Object fetchUserLimit(String authToken, int aiChatTotalLimit, int watchAdTotalLimit, boolean isPremiumUser, Continuation continuation2) {
        return this.chatBotApiService.fetchUserLimit(ApiConfig.getAiChatUserLimitEndPoint(), authToken, aiChatTotalLimit, watchAdTotalLimit, isPremiumUser, continuation2);
    }

    /**
     * The result is passed synchronously to the callback on the calling thread.
     */
    public final void uploadImage(int start, Function1 callback) {
        callback.invoke(((MessageDao) this.smsDao).getAiChats(start));
    }

    public final void observeConversations(Function1 callback) {
        callback.invoke(((MessageDao) this.smsDao).getLatestAiChatId());
    }

    /**
     * Despite the name, the list is handed to clearAiChatResponses.
     */
    public final void insertBots(ArrayList bots) {
        ((MessageDao) this.smsDao).clearAiChatResponses(bots);
    }

    public final void addConversation(AiChatBot aiChatBot) {
        ((MessageDao) this.smsDao).insertBot(aiChatBot);
    }


    public final Object updateLimit(String authToken, String apiName, int increaseLimitCount, boolean isPremiumUser, Continuation continuation) {
        return this.chatBotApiService.updateLimit(ApiConfig.getAiChatUpdateUserLimit(), authToken, apiName, increaseLimitCount, isPremiumUser, continuation);
    }

    public final Object sendChatRequest(String authToken, JsonObject body, Continuation continuation) {
        return this.chatBotApiService.sendChatRequest(ApiConfig.getAiChatBotEndUrl(), authToken, body, continuation);
    }

    /**
     * The callback receives whatever getAiChatsLive returns, without observing it here.
     */
    public final void loadConversations(Function1 callback) {
        callback.invoke(((MessageDao) this.smsDao).getAiChatsLive());
    }

    // The DAO takes the two trailing values in reverse order
    public final void sendTextQuery(String text, int id, String replyFor, int count, int position) {
        // Only replyFor is null-checked, and text is passed through unchecked.
        Intrinsics.checkNotNullParameter(replyFor, "replyFor");
        ((MessageDao) this.smsDao).updateAiChatForReply(text, id, replyFor, position, count);
    }

    public final void sendReplyRequest(int id, long time, String status) {
        ((MessageDao) this.smsDao).updateAiChatResponseById(id, time, status);
    }

    public final void requestTextBase(int id, String status, boolean isMes) {
        ((MessageDao) this.smsDao).updateAiChatResponse2(id, status, isMes);
    }
}
