/*
 * Extends the grid page with a click handler that adds the chosen emoji to RecentEmojiStore and
 * refreshes its adapter when one has been set.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;
import android.widget.BaseAdapter;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

public final class RecentEmojiGridPage extends EmojiGridPage implements EmojiClickListener {
    public EmojiAdapter adapter;

    @Override
    public final void onEmojiClicked(Context context, EmojiIcon emojiIcon) {
        RecentEmojiStore.getInstance(context).addEmoji(emojiIcon);
        // The constructor never assigns adapter, so while it is null the emoji is stored but no
        // refresh happens.
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    public RecentEmojiGridPage(final Context context, String str, EmojiPager emojiClickListener, EmojiPager tabListener,  boolean z) {
        super(context, str, emojiClickListener, tabListener, z);

    }
}
