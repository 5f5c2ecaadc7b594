/*
 * Switches the shared static EmojiPager.viewPager to a fixed page index when a tab is clicked.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import android.view.View;

public final class PagerTabClickListener implements View.OnClickListener {

    public final int position;

    public PagerTabClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EmojiPager.viewPager.setCurrentItem(this.position);
    }
}
