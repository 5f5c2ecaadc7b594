package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;

/**
 * A row of the image-source popup: kind 0 takes a photo with the camera, any other kind picks
 * images from the gallery. The popup is dismissed first.
 */
public final class ImageSourceClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final AiChatBotActivity activity;
    public final int kind;

    public ImageSourceClickListener(PopupWindow window, AiChatBotActivity activity, int kind) {
        this.window = window;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed first so it is already gone when the camera or gallery opens.
        this.window.dismiss();
        // Only kind 0 opens the camera; every other value opens the gallery.
        if (this.kind == 0) {
            AiChatBotActivity.openCamera(this.activity);
        } else {
            AiChatBotActivity.openGallery(this.activity);
        }
    }
}
