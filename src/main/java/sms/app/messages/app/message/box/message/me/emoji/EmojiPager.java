package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.emojidata.FlagEmojis;
import sms.app.messages.app.message.box.message.me.emojidata.TravelEmojis;

/**
 * The emoji keyboard: one grid page per category the program has (recent first, then travel and
 * flags) over a row of tabs that switch them. It keeps each picked emoji as recent.
 */
public final class EmojiPager implements EmojiClickListener {
    /** The pager that the tabs switch: the last keyboard made. */
    public static ViewPager viewPager;

    /**
     * Inflated against mainLayout for its layout parameters but not attached. The caller adds view
     * itself.
     */
    public final View view;
    /** Told of each emoji tapped on any page (the pages read it here). */
    public OnEmojiPickedListener onEmojiPickedListener;
    /** The program ships no emoji images: the pages draw the system font's glyphs either way. */
    private boolean useSystemEmoji;
    private final RecentEmojiGridPage recentPage;

    public EmojiPager(Context context, RelativeLayout mainLayout, boolean useSystemEmoji) {
        this.useSystemEmoji = useSystemEmoji;
        this.view = LayoutInflater.from(context).inflate(R.layout.emojicons, mainLayout, false);
        this.recentPage = new RecentEmojiGridPage(context, context.getString(R.string.emoji_recent), this, this, useSystemEmoji);
        // This order is both page and tab order. Index 0 must stay the recent page, because the
        // first tab starts selected and the empty-recent case jumps to index 1.
        List<EmojiGridPage> pages = Arrays.asList(recentPage,
                new EmojiGridPage(context, context.getString(R.string.emoji_travel), this, this, useSystemEmoji),
                new EmojiGridPage(context, context.getString(R.string.emoji_flags), this, this, useSystemEmoji));
        ViewPager pager = view.findViewById(R.id.emojis_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is enough
                // here.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are built once and reused. destroyItem must remove a page before it is
                // added again, since a view can have only one parent.
                View page = pages.get(position).rootView;
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        LinearLayout tabs = view.findViewById(R.id.emojis_tabs);
        for (int i = 0; i < pages.size(); i++) {
            TextView tab = new TextView(context);
            tab.setText(pages.get(i).title);
            tab.setGravity(Gravity.CENTER);
            tab.setBackgroundResource(R.drawable.emoji_tab_background);
            // Only the first tab starts selected. When the pager opens on another page, the
            // page-change listener below corrects this.
            tab.setSelected(i == 0);
            tab.setOnClickListener(new PagerTabClickListener(i));
            // Zero width with weight 1 splits the row evenly: three tabs get a third each.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Registered before the setCurrentItem below, so that jump also moves the tab highlight to
        // tab 1.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    tabs.getChildAt(i).setSelected(i == position);
                }
            }
        });
        if (RecentEmojiStore.getInstance(context).getEmojis().isEmpty()) {
            // nothing picked yet: the first category opens instead of the empty recent page
            pager.setCurrentItem(1);
        }
        // Set last, replacing any earlier keyboard's pager. Tabs of an older keyboard then switch
        // this one.
        viewPager = pager;
    }

    /** A picked emoji becomes the first recent one. */
    @Override
    public void onEmojiClicked(Context context, EmojiIcon emojiIcon) {
        // The recent page owns the saved list, so each pick is kept through it.
        recentPage.onEmojiClicked(context, emojiIcon);
    }

    public void setSystemEmoji(boolean useSystemEmoji) {
        // Only stored. Pages and adapters already built keep the value they were given.
        this.useSystemEmoji = useSystemEmoji;
    }

    /**
     * DelayedActionRunnable's action 28, on the page's own thread: reads the page's emojis (the
     * saved recent ones, or its category's list by title), then shows them on the main thread.
     */
    public static void loadEmojis(EmojiGridPage page) {
        Context context = page.rootView.getContext();
        // Pages are matched by title. Any page that is neither recent nor titled with the flags
        // string gets the travel list, so a new category needs its own branch here.
        List<EmojiIcon> emojis = page instanceof RecentEmojiGridPage ? RecentEmojiStore.getInstance(context).getEmojis()
                : Arrays.asList(page.title.equals(context.getString(R.string.emoji_flags)) ? FlagEmojis.FLAG_EMOJIS : TravelEmojis.icons);
        // The page's list backs its grid adapter, so it is only changed on the main thread, never
        // while the grid may be reading it.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Appends rather than replaces, so loading the same page twice shows each emoji twice.
            page.emojiList.addAll(emojis);
            BaseAdapter adapter = (BaseAdapter) ((GridView) page.rootView.findViewById(R.id.Emoji_GridView)).getAdapter();
            // Skipped when the grid has no adapter yet. The list is filled either way.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
