/*
 * Issues one paged chat request each time it is invoked. The request is a ChatParamsContinuation
 * that gets the activity's message view model, a token, a page index and size, and the current
 * ads-free setting. ChatCallback kind 1 handles the result.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatParamsContinuation;
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;

public final class TokenSendAction implements Function0 {
    public final AiChatBotActivity activity;
    public final String token;
    /**
     * Page index and size are passed through unchanged; nothing here checks their range.
     */
    public final int pageIndex;
    public final int pageSize;
    public TokenSendAction(AiChatBotActivity activity, String token, int pageIndex, int pageSize) {
        super();
        this.activity = activity;
        this.token = token;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke() {
        AiChatBotActivity activity = this.activity;
        String token =this.token;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        // Throws if the activity or the token is null, before any request is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        AiChatMessageViewModel aiChatMessageViewModel = activity.getAiChatMessageViewModel();
        // Read fresh on each invoke, so a change to the setting applies to the next request.
        boolean isAdsFree = new AppSettings(activity).isAdsFree();
        CursorUtil.runRequest(activity, new ChatParamsContinuation(aiChatMessageViewModel, token, pageIndex, pageSize, isAdsFree, null), new ChatCallback(aiChatMessageViewModel, 1));
        return Unit.INSTANCE;
    }
}
