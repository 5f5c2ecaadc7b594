package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/** Told of an emoji tapped in a grid of the emoji keyboard. */
public interface OnEmojiPickedListener {
    /**
     * Receives the EmojiIcon of the tapped cell.
     */
    void onEmojiPicked(EmojiIcon emojiIcon);
}
