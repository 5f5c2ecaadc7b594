/*
 * Handles clicks on the chat screen's attachment popup, where the position given at construction
 * picks the action: 0 logs a camera event, closes the popup and opens the camera, and every other
 * value hands off to the activity's gallery handler.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

public final class PopupClickListener implements View.OnClickListener {
    public final int position;
    public final PopupWindow popupWindow;
    public final AiChatBotActivity activity;

    public PopupClickListener(PopupWindow window, AiChatBotActivity activity, int i) {
        position = i;
        popupWindow = window;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = position;
        PopupWindow window = popupWindow;
        AiChatBotActivity chatActivity = activity;
        // 0 opens the camera, any other value goes to the gallery handler
        switch (i) {
            case 0:
                int i2 = AiChatBotActivity.DEFAULT_CODE;
                // Either check throws if the popup or the activity is null, before any event is
                // logged.
                Intrinsics.checkNotNullParameter(window, "$popupWindow");
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The event is logged first, then the popup is dismissed before the camera opens.
                AppUtils.logFirebaseEvent(null, "aichat_attachment_camera");
                window.dismiss();
                chatActivity.openCamera();
                return;
            default:
                // Negative positions and positions above 0 both land here, so the gallery path is
                // the default.
                AiChatBotActivity.onAttachGalleryClick(window, chatActivity);
                return;
        }
    }
}
