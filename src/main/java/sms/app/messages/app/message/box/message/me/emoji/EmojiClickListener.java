package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/** Told of each emoji picked on a page, after it was typed (the keyboard keeps it as recent). */
public interface EmojiClickListener {
    /**
     * context is the context of the page's root view.
     */
    void onEmojiClicked(Context context, EmojiIcon emojiIcon);
}
