package sms.app.messages.app.message.box.message.me.aichatrequests;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import sms.app.messages.app.message.box.message.me.result.Result;

/**
 * Receives the result of one AI chat request (or the live chat list) and posts it to the matching
 * LiveData of AiChatMessageViewModel; kind picks which one.
 */
public final class ChatCallback implements Function1<Object, Unit> {
    public final AiChatMessageViewModel viewModel;
    public final int kind;

    public ChatCallback(AiChatMessageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        // Whatever the view-model handler returns is dropped; callers of this Function1 only get
        // Unit.
        dispatch(value);
        return Unit.INSTANCE;
    }

    /**
     * kind is fixed at construction and picks one handler. The cast must match what that handler's
     * stream delivers: a LiveData for kind 0 and a Result for every other kind.
     */
    private Object dispatch(Object value) {
        switch (this.kind) {
            case 0:
                return AiChatMessageViewModel.setConversationList$lambda$0(this.viewModel, (LiveData) value);
            case 1:
                return AiChatMessageViewModel.postChatUserLimit$lambda$9(this.viewModel, (Result) value);
            case 2:
                // The image upload: its handler (ChatBotDialogCallback 1, ImageUploadTask) observes this stream.
                return AiChatMessageViewModel.loadConversations$lambda$4(this.viewModel, (Result) value);
            case 3:
                // A reply with the replied-to text.
                return AiChatMessageViewModel.postContextTextReply$lambda$13(this.viewModel, (Result) value);
            case 4:
                return AiChatMessageViewModel.postImageQueryResponse$lambda$8(this.viewModel, (Result) value);
            case 5:
                // A question about uploaded images (SuggestionSendCoroutine).
                return AiChatMessageViewModel.postContextImageReply$lambda$12(this.viewModel, (Result) value);
            case 6:
                // A text question (AiChatResponseHandler through ChatBotDialogCallback 8).
                return AiChatMessageViewModel.postTextBaseResponse$lambda$7(this.viewModel, (Result) value);
            // Every kind outside 0 to 6 reaches the use-limit update.
            default:
                return AiChatMessageViewModel.postUpdateUseLimit$lambda$11(this.viewModel, (Result) value);
        }
    }
}
