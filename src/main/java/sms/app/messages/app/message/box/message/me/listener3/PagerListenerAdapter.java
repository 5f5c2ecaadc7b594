/*
 * Adapts ViewPager2 page callbacks onto a PageScrollListener: onPageScrolled and onPageSelected
 * are passed straight through with their arguments unchanged, while scroll state changes are
 * dropped.
 */
package sms.app.messages.app.message.box.message.me.listener3;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerListenerAdapter extends ViewPager2.OnPageChangeCallback {

    /**
     * Not checked for null; a null listener fails only once a page event is forwarded.
     */
    public final PageScrollListener pageScrollStateListener;

    public PagerListenerAdapter(PageScrollListener pageScrollStateListener) {
        this.pageScrollStateListener = pageScrollStateListener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll state changes are not forwarded
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageScrollStateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        pageScrollStateListener.onPageSelected(position);
    }
}
