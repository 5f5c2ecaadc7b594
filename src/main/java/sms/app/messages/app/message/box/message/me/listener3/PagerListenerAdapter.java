package sms.app.messages.app.message.box.message.me.listener3;

import sms.app.messages.app.message.box.message.me.pager.BasePageListener;

/**
 * Forwards scroll offsets and page selections to the wrapped listener but drops scroll-state
 * changes. A null listener throws on the first forwarded callback.
 */
public final class PagerListenerAdapter extends BasePageListener {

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
