/*
 * Connects an EmojiPager to a text input: the constructor builds the pager inside the given
 * layout, attachListener installs a CallbackDispatcher bound to this handler as the pick listener,
 * and commitIcon writes an icon's emoji text through the InputConnection.
 */
package sms.app.messages.app.message.box.message.me.emojiinput;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emoji.CallbackDispatcher;
import sms.app.messages.app.message.box.message.me.emoji.EmojiPager;

public final class EmojiInputHandler {
    public View view;
    private boolean useSystemEmoji = false;
    private final InputConnection inputConnection;
    public final Context context;
    private final EmojiPager popup;

    public EmojiInputHandler(Context context, RelativeLayout mainLayout, InputConnection inputConnection) {
        this.inputConnection = inputConnection;
        this.context = context;
        // useSystemEmoji is still false here, so the pager starts without system emoji until
        // enableSystemEmoji sets both.
        this.popup = new EmojiPager(context, mainLayout, useSystemEmoji);
    }

    public static void commitIcon(EmojiInputHandler handler, EmojiIcon icon) {
        try {
            InputConnection ic = handler.inputConnection;
            if (ic != null && icon != null) {
                // newCursorPosition 1 puts the cursor after the inserted text; a null connection
                // or icon is skipped, and any exception is only printed.
                ic.commitText(icon.getEmoji(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enableSystemEmoji() {
        this.useSystemEmoji = true;
        this.popup.setSystemEmoji(true);
    }
    public final View getView() {
        return popup.view;
    }

    public final void attachListener() {
        popup.onEmojiPickedListener = new CallbackDispatcher(this,18);
    }
}
