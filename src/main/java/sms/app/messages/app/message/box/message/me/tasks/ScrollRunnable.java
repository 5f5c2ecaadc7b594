package sms.app.messages.app.message.box.message.me.tasks;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.tooltip.TooltipPopup;

/**
 * A posted step that takes one int, chosen by kind: 6 moves the paywall's slide pager to that
 * page (SliderPageChangeListener), 8 gives the tooltip's content its end margin (TooltipPopup).
 */
public final class ScrollRunnable implements Runnable {
    private final int value;
    private final int kind;
    private final Object target;

    public ScrollRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                PayWallActivity.bindingOf((PayWallActivity) target).pager.setCurrentItem(value, true);
                return;
            default:
                TooltipPopup.setEndMargin((TooltipPopup) target, value);
        }
    }
}
