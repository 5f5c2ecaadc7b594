/*
 * Routes a picked emoji to one of three receivers, chosen by kind. Kind 18 commits the icon
 * through EmojiInputHandler, kind 19 treats target as an EmojiGridPage, and any other value treats
 * it as a RecentEmojiGridPage. Both grid-page cases forward the icon to their tab listener's
 * onEmojiPickedListener, cast to CallbackDispatcher, so that chain runs into another dispatcher.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojiinput.EmojiInputHandler;

/**
 * The emoji cases of the lambda group callbacks2/CallbackDispatcher, moved here unchanged so that
 * they compile without the group's library cases; {@code kind} selects which behaviour runs.
 */
public final class CallbackDispatcher implements OnEmojiPickedListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind. A wrong pairing fails with ClassCastException only when an emoji is
     * picked.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEmojiPicked(EmojiIcon emojiIcon) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 18:
                EmojiInputHandler.commitIcon((EmojiInputHandler) receiver, emojiIcon);
                return;
            case 19:
                EmojiGridPage emojiGridPage = (EmojiGridPage) receiver;
                OnEmojiPickedListener pickedListener = emojiGridPage.tabListener.onEmojiPickedListener;
                // The picked listener runs before the click listener. Either one may be null and
                // is then skipped.
                if (pickedListener != null) {
                    ((CallbackDispatcher) pickedListener).onEmojiPicked(emojiIcon);
                }
                EmojiClickListener emojiClickListener = emojiGridPage.emojiClickListener;
                if (emojiClickListener != null) {
                    emojiClickListener.onEmojiClicked(emojiGridPage.rootView.getContext(), emojiIcon);
                    return;
                }
                return;
            default:
                // The recent page only forwards the icon; it has no click-listener step.
                RecentEmojiGridPage recentEmojiGridPage = (RecentEmojiGridPage) receiver;
                OnEmojiPickedListener recentPickedListener = recentEmojiGridPage.tabListener.onEmojiPickedListener;
                if (recentPickedListener != null) {
                    ((CallbackDispatcher) recentPickedListener).onEmojiPicked(emojiIcon);
                    return;
                }
                return;
        }
    }
}
