/*
 * Holds a static method that takes a wq and an f9 and does nothing.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.f9;
import com.applovin.impl.wq;

public abstract class NoOpHelper {
    public static void noOp(wq owner, f9 value) {
    }
}
