/*
 * Keeps the AI chat screen's state on top of a ChatBotRepository. Request and storage methods
 * forward straight to the repository. Results come back through static helper functions that post
 * them into private MutableLiveData streams, and callers observe those streams through read-only
 * LiveData fields that point at the same objects. Several public methods are second names for one
 * stream or one repository call. The conversation list holder can be swapped out through
 * setConversationList$lambda$0, and an in-memory message history list is kept beside the
 * repository.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;
import sms.app.messages.app.message.box.message.me.chatbot.ChatBotRepository;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.result.Loading;
import sms.app.messages.app.message.box.message.me.result.Result;

public final class AiChatMessageViewModel extends ViewModel {
    /**
     * Set once in the constructor; every request and storage method forwards to it without local
     * checks, except the replyFor check in sendTextQuery.
     */
    private final ChatBotRepository aiChatRepository;

    private final MutableLiveData<Result> _chatUserLimit;

    private final MutableLiveData<Result> _contextImageReply;

    private final MutableLiveData<Result> _contextTextReply;

    private final MutableLiveData<Result> _imageQueryResponse;

    private final MutableLiveData<Result> _imageUploadResponse;

    private final MutableLiveData<Result> _textBaseResponse;

    private final MutableLiveData<Result> _updateUseLimit;

    /**
     * Not final: setConversationList$lambda$0 swaps in another LiveData, and observers attached to
     * the earlier object keep watching it, so callers must re-read getAiChatConversationList or
     * getChatMessages after a swap.
     */
    private LiveData<List<AiChatBot>> aiChatConversationList;

    private final LiveData<Result> chatUserLimit;

    private final LiveData<Result> contextImageReply;

    private final LiveData<Result> contextTextReply;

    private final LiveData<Result> imageQueryResponse;

    private final LiveData<Result> imageUploadResponse;

    private final LiveData<Result> textBaseResponse;

    private final LiveData<Result> updateUseLimit;

    /**
     * Builds seven MutableLiveData streams and stores each one in both its private mutable field
     * and its public read-only field, so only this class posts while outside code can only
     * observe; none holds a value until something posts. The conversation list starts as an empty
     * MutableLiveData that this class never posts to.
     */
    public AiChatMessageViewModel(ChatBotRepository chatBotRepository) {
        this.aiChatRepository = chatBotRepository;
        MutableLiveData<Result> mutableLiveData = new MutableLiveData<>();
        this._imageUploadResponse = mutableLiveData;
        this.imageUploadResponse = mutableLiveData;
        MutableLiveData<Result> mutableLiveData2 = new MutableLiveData<>();
        this._imageQueryResponse = mutableLiveData2;
        this.imageQueryResponse = mutableLiveData2;
        MutableLiveData<Result> mutableLiveData3 = new MutableLiveData<>();
        this._textBaseResponse = mutableLiveData3;
        this.textBaseResponse = mutableLiveData3;
        MutableLiveData<Result> mutableLiveData4 = new MutableLiveData<>();
        this._chatUserLimit = mutableLiveData4;
        this.chatUserLimit = mutableLiveData4;
        MutableLiveData<Result> mutableLiveData5 = new MutableLiveData<>();
        this._updateUseLimit = mutableLiveData5;
        this.updateUseLimit = mutableLiveData5;
        MutableLiveData<Result> mutableLiveData6 = new MutableLiveData<>();
        this._contextImageReply = mutableLiveData6;
        this.contextImageReply = mutableLiveData6;
        MutableLiveData<Result> mutableLiveData7 = new MutableLiveData<>();
        this._contextTextReply = mutableLiveData7;
        this.contextTextReply = mutableLiveData7;
        this.aiChatConversationList = new MutableLiveData<>();
    }

    /**
     * Returns the same repository as getRepository; both are static, so helpers outside the class
     * can reach the private field.
     */
    public static final ChatBotRepository access$getAiChatRepository$p(AiChatMessageViewModel model) {
        return model.aiChatRepository;
    }

    /** The repository the AI chat request builders (aichatrequests) send through. */
    public static final ChatBotRepository getRepository(AiChatMessageViewModel model) {
        return model.aiChatRepository;
    }

    /**
     * Replaces the conversation list holder with it and returns Unit.INSTANCE, so it can back a
     * Function1 returning Unit; both arguments must be non-null.
     */
    public static final Unit setConversationList$lambda$0(AiChatMessageViewModel aiChatMessageViewModel, LiveData liveData) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "it");
        aiChatMessageViewModel.aiChatConversationList = liveData;
        return Unit.INSTANCE;
    }

    public final void addConversation(AiChatBot aiChatBot) {
        this.aiChatRepository.addConversation(aiChatBot);
    }

    public final void clearConversations() {
        this.aiChatRepository.clearConversations();
    }

    /** The chat so far, sent as context with each new question (AiChatHistoryMessage items). */
    private final ArrayList messageHistoryList = new ArrayList();

    /**
     * Returns the live list, not a copy, so what callers add is what clearMessageHistoryList later
     * empties; the list is raw, so any element type is accepted.
     */
    public final ArrayList getMessageHistoryList() {
        return this.messageHistoryList;
    }

    public final void clearMessageHistoryList() {
        this.messageHistoryList.clear();
    }

    /** Marks the answered question's results as consumed, so a re-observed answer is not shown twice. */
    public final void clearQuery() {
        // postValue delivers on the main thread later, so observers see Loading only after this
        // returns, and if several values are posted before delivery, only the last one reaches
        // them.
        this._contextTextReply.postValue(Loading.INSTANCE);
        this._textBaseResponse.postValue(Loading.INSTANCE);
    }

    /** Stores a failed request's message as the bot's answer, so the chat shows why no answer came. */
    public final void sendFailureMessage(String message) {
        // The row goes through addConversation like any other row, carrying message and the
        // current time in milliseconds; no request is sent.
        this.aiChatRepository.addConversation(new AiChatBot(0, false, null, false, message, false, false,
                CollectionsKt.emptyList(), -1, 0, null, System.currentTimeMillis(), CollectionsKt.emptyList()));
    }

    public final LiveData<List<AiChatBot>> getAiChatConversationList() {
        return this.aiChatConversationList;
    }

    public final LiveData<Result> getChatUserLimit() {
        return this.chatUserLimit;
    }

    public final LiveData<Result> getContextImageReply() {
        return this.contextImageReply;
    }

    public final LiveData<Result> getContextTextReply() {
        return this.contextTextReply;
    }

    public final LiveData<Result> getImageQueryResponse() {
        return this.imageQueryResponse;
    }

    public final LiveData<Result> getImageUploadResponse() {
        return this.imageUploadResponse;
    }

    public final LiveData<Result> getTextBaseResponse() {
        return this.textBaseResponse;
    }

    public final LiveData<Result> getUpdateUseLimit() {
        return this.updateUseLimit;
    }

    public final void loadConversations() {
        // The repository reports back through a ChatCallback built with this view model and 0.
        this.aiChatRepository.loadConversations(new ChatCallback(this, 0));
    }

    public final void observeConversations(final Function1<? super LiveData<List<AiChatBot>>, Unit> function1) {
        // Wraps function1 in an IndexedCallback with 8 before handing it over, whereas
        // insertBotMessage, updateMessages, observe, sendQuery and setReplyCallback pass their
        // callback to the same repository method unwrapped.
        this.aiChatRepository.observeConversations(new IndexedCallback(8, function1));
    }

    public final void requestImageQuery(int i, String str, boolean z) {
        this.aiChatRepository.requestImageQuery(i, str, z);
    }

    public final void requestTextBase(int i, String str, boolean z) {
        this.aiChatRepository.requestTextBase(i, str, z);
    }

    public final void saveHistory(ArrayList<AiChatBot> arrayList) {
        // The given rows go to the repository's deleteBots, so this removes them; sendHistory is
        // the method that inserts.
        this.aiChatRepository.deleteBots(arrayList);
    }

    /** Replaces the stored text of chat row id (for example with a failure message) and its loading flag. */
    public final void updateMessage(int id, String text, boolean isLoading) {
        this.aiChatRepository.requestTextBase(id, text, isLoading);
    }

    public final void sendHistory(ArrayList<AiChatBot> arrayList) {
        this.aiChatRepository.insertBots(arrayList);
    }

    public final void sendReplyRequest(int i, long j, String str) {
        this.aiChatRepository.sendReplyRequest(i, j, str);
    }

    public final void sendTextQuery(String str, int i, String str2, int i2, int i3) {
        // Only replyFor is checked: a null replyFor throws before the repository is called, while
        // a null str is passed through.
        Intrinsics.checkNotNullParameter(str2, "replyFor");
        this.aiChatRepository.sendTextQuery(str, i, str2, i2, i3);
    }

    /** Hands the id of the newest chat row to callback (the row a bot answer belongs to). */
    public final void insertBotMessage(Function1 callback) {
        this.aiChatRepository.observeConversations(callback);
    }

    /** Same as insertBotMessage: callback gets the newest chat row's id. */
    public final void updateMessages(Function1 callback) {
        this.aiChatRepository.observeConversations(callback);
    }

    /** The same hand-over under the names the answer coroutines use: callback gets the newest chat row's id. */
    public final void observe(Function1 callback) {
        this.aiChatRepository.observeConversations(callback);
    }

    public final void sendQuery(Function1 callback) {
        // Sends nothing itself: like observe, it only registers callback through
        // observeConversations.
        this.aiChatRepository.observeConversations(callback);
    }

    public final void setReplyCallback(Function1 callback) {
        this.aiChatRepository.observeConversations(callback);
    }

    public final void insertChat(AiChatBot aiChatBot) {
        this.aiChatRepository.addConversation(aiChatBot);
    }

    /** Stores answer text for chat row id, keeping the row's loading flag as given. */
    public final void updateReply(int id, String text, boolean isLoading) {
        // Makes the same repository call as updateMessage, requestTextBase, with the same
        // arguments.
        this.aiChatRepository.requestTextBase(id, text, isLoading);
    }

    public final void replaceReply(int id, String text, boolean isLoading) {
        // Unlike updateReply, routes to requestImageQuery with the same id, text and flag.
        this.aiChatRepository.requestImageQuery(id, text, isLoading);
    }

    public final void updateReplyTime(int id, long time, String text) {
        // Forwards to the repository's sendReplyRequest in the order id, time, text, just as
        // sendReplyRequest on this class does.
        this.aiChatRepository.sendReplyRequest(id, time, text);
    }

    /** Stores the answer for row id together with what it replies to. */
    public final void saveReply(String text, int id, String replyFor, int replyMode, int replyType) {
        // Arguments go to sendTextQuery in the order given, so its replyFor null check applies
        // here too.
        sendTextQuery(text, id, replyFor, replyMode, replyType);
    }

    public final void clearChat() {
        // Makes the same repository call as clearConversations.
        this.aiChatRepository.clearConversations();
    }

    /** Uploaded images (the answer to an image question follows). */
    public final LiveData<Result> getIsLoading() {
        // Same object as getImageUploadResponse, which loadConversations$lambda$4 posts into.
        return this.imageUploadResponse;
    }

    /** Answers to text questions sent with the chat so far as context. */
    public final LiveData<Result> getErrorMessage() {
        // Same object as getContextTextReply, fed by postContextTextReply$lambda$13 and reset to
        // Loading by clearQuery.
        return this.contextTextReply;
    }

    public final LiveData<Result> getNewResponse() {
        // Same object as getTextBaseResponse, fed by postTextBaseResponse$lambda$7 and reset to
        // Loading by clearQuery.
        return this.textBaseResponse;
    }

    /** The user's chat limit and credits. */
    public final LiveData<Result> getServiceUnavailable() {
        // Same object as getChatUserLimit.
        return this.chatUserLimit;
    }

    /** Answers to image questions sent with the chat so far as context. */
    public final LiveData<Result> getEditedMessage() {
        // Same object as getContextImageReply.
        return this.contextImageReply;
    }

    public final LiveData<Result> getChatHistory() {
        // Same object as getImageQueryResponse, fed by postImageQueryResponse$lambda$8.
        return this.imageQueryResponse;
    }

    /** Loads the stored chat again; a new chat loads the same rows. */
    public final void refreshChatMessages(boolean isNewChat) {
        loadConversations();
    }

    public final void refreshChatMessages() {
        refreshChatMessages(false);
    }

    public final LiveData<List<AiChatBot>> getChatMessages() {
        // Same holder as getAiChatConversationList, so the swap rule for that field applies here
        // too.
        return this.aiChatConversationList;
    }

    public final void refreshChats() {
        loadConversations();
    }

    public final void insertBot(AiChatBot aiChatBot) {
        this.aiChatRepository.addConversation(aiChatBot);
    }

    /** The last count chat rows, handed to callback (context for the next question). */
    public final void loadChatContext(int count, ChatBotDialogCallback chatBotDialogCallback) {
        // Identical to uploadImage: both pass count to the repository's uploadImage, with the
        // callback wrapped in an IndexedCallback with 7.
        this.aiChatRepository.uploadImage(count, new IndexedCallback(7, chatBotDialogCallback));
    }

    public final void uploadImage(int i, ChatBotDialogCallback chatBotDialogCallback) {
        this.aiChatRepository.uploadImage(i, new IndexedCallback(7, chatBotDialogCallback));
    }

    /**
     * Each of these static helpers checks both arguments non-null, posts state into one private
     * stream and returns Unit.INSTANCE, so it fits a Function1 returning Unit; this one feeds the
     * stream read through getImageUploadResponse and getIsLoading.
     */
    public static final Unit loadConversations$lambda$4(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._imageUploadResponse.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds the stream read through getChatUserLimit and getServiceUnavailable.
     */
    public static final Unit postChatUserLimit$lambda$9(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._chatUserLimit.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds getContextImageReply and getEditedMessage.
     */
    public static final Unit postContextImageReply$lambda$12(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._contextImageReply.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds getContextTextReply and getErrorMessage, the stream that clearQuery resets to Loading.
     */
    public static final Unit postContextTextReply$lambda$13(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._contextTextReply.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds getImageQueryResponse and getChatHistory.
     */
    public static final Unit postImageQueryResponse$lambda$8(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._imageQueryResponse.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds getTextBaseResponse and getNewResponse; clearQuery also resets this stream.
     */
    public static final Unit postTextBaseResponse$lambda$7(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._textBaseResponse.postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Feeds getUpdateUseLimit, the only stream with no second getter.
     */
    public static final Unit postUpdateUseLimit$lambda$11(AiChatMessageViewModel aiChatMessageViewModel, Result result) {
        Intrinsics.checkNotNullParameter(aiChatMessageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "state");
        aiChatMessageViewModel._updateUseLimit.postValue(result);
        return Unit.INSTANCE;
    }
}
