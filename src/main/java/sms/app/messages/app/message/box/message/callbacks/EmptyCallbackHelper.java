/*
 * A single static hook that takes a callback and a position and does nothing with them.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.mc;

public abstract class EmptyCallbackHelper {
    public static void onSeekPosition(mc callback, long j) {
    }
}
