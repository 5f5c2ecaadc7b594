/*
 * Passes each new ViewPager adapter on to the TabLayout bound to that pager, along with an
 * auto-refresh flag that enableAutoRefresh switches on.
 */
package sms.app.messages.app.message.box.message.me.tabs;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sms.app.messages.app.message.box.message.me.pager.AdapterChangeListener;

public final class TabLayoutPagerLink implements AdapterChangeListener {
    /**
     * Stays false until enableAutoRefresh is called, and nothing in this class ever clears it.
     */
    private boolean autoRefresh;
    public final TabLayout tabLayout;

    public TabLayoutPagerLink(TabLayout layout) {
        this.tabLayout = layout;
    }

    public final void onAdapterChanged(ViewPager pager, PagerAdapter newAdapter) {
        TabLayout tabLayout = this.tabLayout;
        // Adapter changes from any pager other than the one this tab layout holds are ignored.
        if (tabLayout.viewPager == pager) {
            tabLayout.setPagerAdapter(newAdapter, this.autoRefresh);
        }
    }

    public final void enableAutoRefresh() {
        this.autoRefresh = true;
    }
}
