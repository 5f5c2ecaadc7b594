/*
 * Holds one static method with an empty body, so calls to applyScale change nothing.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.qi;

public abstract class ViewScaler {

    public static void applyScale(qi view, float sx, float sy) {
        // Intentionally does nothing.
    }
}
