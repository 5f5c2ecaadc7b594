/*
 * A static hook that receives a listener and a format and does nothing with them.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.f9;
import com.applovin.impl.q1;

public abstract class LoadEventHelper {
    public static void onLoadEvent(q1 listener, f9 format) {
    }
}
