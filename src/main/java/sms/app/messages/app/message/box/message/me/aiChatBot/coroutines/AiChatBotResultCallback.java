/*
 * Routes an activity result to one of three static handlers on AiChatBotActivity, chosen by an
 * index fixed at construction. The incoming object is cast to ActivityResult, so this callback
 * only works with a launcher whose contract yields that type.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;

public final class AiChatBotResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final AiChatBotActivity activity;

    public AiChatBotResultCallback(AiChatBotActivity aiChatBotActivity, int i) {
        this.caseIndex = i;
        this.activity = aiChatBotActivity;
    }

    @Override // sms.app.messages.app.message.box.message.me.ThreadOpener.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A result of any other type fails this cast with ClassCastException. Index 0 and 1 have
        // their own handlers, and every other value goes to the third.
        ActivityResult result = (ActivityResult) obj;
        switch (this.caseIndex) {
            case 0:
                AiChatBotActivity.onCreate$lambda$23(this.activity, result);
                return;
            case 1:
                AiChatBotActivity.onCreate$lambda$24(this.activity, result);
                return;
            default:
                AiChatBotActivity.onCreate$lambda$25(this.activity, result);
                return;
        }
    }
}
