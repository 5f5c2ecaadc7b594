/*
 * Passes null to b on the incoming z6 and to a on the outgoing one when they differ.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.a7;
import com.applovin.impl.z6;

public abstract class ListenerSwapper {

    public static void swapListeners(z6 oldListener, z6 newListener) {
        // Identical references, including two nulls, skip both calls; a null on either side skips
        // only that side's call.
        if (oldListener != newListener) {
            if (newListener != null) {
                newListener.b(null);
            }
            if (oldListener != null) {
                oldListener.a((a7.a) null);
            }
        }
    }
}
