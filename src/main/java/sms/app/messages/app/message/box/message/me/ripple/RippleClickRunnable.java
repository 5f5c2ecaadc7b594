/*
 * Runs a deferred click for a MaterialRippleLayout, and does nothing when BsUTWEAMAI returns true.
 * If the layout's parent is an AdapterView, or Wja3o2vx62 reports an AdapterView attached through
 * OooO0o0, it reports an item click with the layout's position and item id. Otherwise it calls
 * performClick on the view returned by HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.View;
import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleClickRunnable implements Runnable
{
    public final MaterialRippleLayout layout;

    public RippleClickRunnable(final MaterialRippleLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        final MaterialRippleLayout layout = this.layout;
        if (!MaterialRippleLayout.BsUTWEAMAI(layout)) {
            if (layout.getParent() instanceof AdapterView) {
                final AdapterView adapterView = (AdapterView)layout.getParent();
                // getPositionForView returns -1 when the layout is not one of the adapter's shown
                // items, and the check below then skips the item click.
                final int positionForView = adapterView.getPositionForView((View)layout);
                long itemId;
                // Without an adapter the id falls back to 0 instead of dereferencing null.
                if (adapterView.getAdapter() == null) {
                    itemId = 0L;
                }
                else {
                    itemId = adapterView.getAdapter().getItemId(positionForView);
                }
                if (positionForView != -1) {
                    adapterView.performItemClick((View)layout, positionForView, itemId);
                }
            }
            else if (MaterialRippleLayout.Wja3o2vx62(layout)) {
                // Same path as the parent case, but the AdapterView comes from OooO0o0 rather than
                // getParent, so a layout that is not a direct child can still report an item
                // click.
                final AdapterView attachedAdapterView = layout.OooO0o0();
                final int positionForView2 = attachedAdapterView.getPositionForView((View)layout);
                long itemId2;
                if (attachedAdapterView.getAdapter() == null) {
                    itemId2 = 0L;
                }
                else {
                    itemId2 = attachedAdapterView.getAdapter().getItemId(positionForView2);
                }
                if (positionForView2 != -1) {
                    attachedAdapterView.performItemClick((View)layout, positionForView2, itemId2);
                }
            }
            else {
                MaterialRippleLayout.HISPj7KHQ7(layout).performClick();
            }
        }
    }
}
