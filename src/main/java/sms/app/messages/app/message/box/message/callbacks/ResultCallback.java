/*
 * fi.b callback whose a(flag, first, second) forwards all three values to a static fi routine,
 * casting the stored target to suit the mode.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.fi;

public final class ResultCallback implements fi.b {
    public final int mode;
    public final Object target;

    public ResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        int i = this.mode;
        Object target = this.target;
        // Mode 0 treats the target as fi.a and any other mode treats it as a Runnable. A target of
        // the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                fi.HISPj7KHQ7((fi.a) target, flag, first, second);
                return;
            default:
                fi.Wja3o2vx62((Runnable) target, flag, first, second);
                return;
        }
    }
}
