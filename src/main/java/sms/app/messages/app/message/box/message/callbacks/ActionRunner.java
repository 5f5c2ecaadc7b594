package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.sm;

/**
 * Runnable that calls one of two static {@link sm} helpers on the captured
 * owner:
 * <pre>
 *   kind 0     ->  sm.eyd3OXAZgV(owner)
 *   any other  ->  sm.Wja3o2vx62(owner)
 * </pre>
 */
public final class ActionRunner implements Runnable {

    /**
     * 0 selects eyd3OXAZgV; every other value selects Wja3o2vx62.
     */
    public final int kind;
    public final sm owner;

    public ActionRunner(sm owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The sm helper runs on whatever thread runs this Runnable.
        switch (kind) {
            case 0:
                sm.eyd3OXAZgV(owner);
                break;
            default:
                sm.Wja3o2vx62(owner);
                break;
        }
    }
}
