/*
 * Builds one page of the emoji picker: it inflates a grid layout and binds it to an EmojiAdapter
 * that shares this page's emojiList. When a title is given, a DelayedActionRunnable is queued on
 * the page's own single-thread executor, so work queued for a page runs in order off the UI
 * thread. Grid clicks are routed through a CallbackDispatcher that holds a reference to this page.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.emoji.CallbackDispatcher;
import sms.app.messages.app.message.box.message.me.runnables.DelayedActionRunnable;

public class EmojiGridPage {
    /**
     * The adapter receives this same list instance, so changes made to it later are reflected
     * after the adapter is notified.
     */
    public final ArrayList emojiList = new ArrayList();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final EmojiClickListener emojiClickListener;
    public final String title;
    public final EmojiPager tabListener;
    public final View rootView;

    public EmojiGridPage(Context context, String title, EmojiPager emojiClickListener, EmojiPager tabListener, boolean z) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tabListener = tabListener;
        this.rootView = layoutInflater.inflate(R.layout.emojicon_grid, null);
        this.emojiClickListener = emojiClickListener;
        this.title = title;
        GridView gridView = (GridView) this.rootView.findViewById(R.id.Emoji_GridView);
        // With a null title no background task is queued, and the list stays as it is at
        // construction.
        if (title != null) {
            this.executor.execute(new DelayedActionRunnable(this, 28));
        }
        EmojiAdapter emojiAdapter = new EmojiAdapter(this.rootView.getContext(), this.emojiList, z);
        // If wiring the adapter throws, the stack trace is printed and the grid is left without an
        // adapter instead of failing construction.
        try {
            emojiAdapter.clickListener = new CallbackDispatcher(this, 19);
            gridView.setAdapter(emojiAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
