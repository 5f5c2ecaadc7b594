/*
 * Routes clicks from the chat screen's views to AiChatBotActivity, so that one listener class
 * serves many buttons. The action code given at construction picks which activity helper runs;
 * codes 0 to 14 each have their own case and any other value starts voice input. The view passed
 * to onClick is ignored, so an instance behaves the same on whichever view it is attached to.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.View;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;


public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; a mistyped code runs some other action instead of failing, because
     * the default case takes every unmatched value.
     */
    public final int action;
    public final AiChatBotActivity activity;

    public MenuClickListener(AiChatBotActivity aiChatBotActivity, int i) {
        this.action = i;
        this.activity = aiChatBotActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AiChatBotActivity.onNewChatClick(this.activity);
                return;
            case 1:
                AiChatBotActivity.onHistoryMenuClick(this.activity);
                return;
            case 2:
                AiChatBotActivity.showDeleteConversationDialog(this.activity);
                return;
            case 3:
                AiChatBotActivity.shareConversation(this.activity);
                return;
            case 4:
                AiChatBotActivity.showSearchBar(this.activity);
                return;
            case 5:
                AiChatBotActivity.onRegenerateClick(this.activity);
                return;
            case 6:
                AiChatBotActivity.handleBackPress(this.activity);
                return;
            case 7:
                int i = AiChatBotActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Cases 7 and 8 call instance methods directly instead of static helpers: 7 sets
                // the full-screen image to not visible, and 8 closes search.
                this.activity.setFullScreenImageVisible(false);
                return;
            case 8:
                int i2 = AiChatBotActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.closeSearch();
                return;
            case 9:
                AiChatBotActivity.selectPreviousSearchResult(this.activity);
                return;
            case 10:
                AiChatBotActivity.selectNextSearchResult(this.activity);
                return;
            case 11:
                AiChatBotActivity.handleBackPress2(this.activity);
                return;
            case 12:
                AiChatBotActivity.onClearChatClick(this.activity);
                return;
            case 13:
                AiChatBotActivity.resetEditState(this.activity);
                return;
            case 14:
                AiChatBotActivity.sendMessage(this.activity);
                return;
            default:
                // Reached for code 15 and for any other unmatched code, negatives included.
                AiChatBotActivity.startVoiceInput(this.activity);
                return;
        }
    }
}
