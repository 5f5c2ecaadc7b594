package sms.app.messages.app.message.box.message.me.tasks;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.tooltip.TooltipPopup;

/**
 * A posted step after layout, by kind: 6 restarts the animation of the paywall slide at the
 * given position, 8 gives a tooltip's content view its end margin in pixels.
 */
public final class ScrollRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ScrollRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // The value is the slide position whose animation starts over.
                PayWallActivity.resetSlideAnimation((PayWallActivity) target, value);
                return;
            // Any kind other than 6 is treated as the tooltip case, so the target must then be a
            // TooltipPopup or the cast throws.
            default:
                TooltipPopup.setEndMargin((TooltipPopup) target, value);
        }
    }
}
