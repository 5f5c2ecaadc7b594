/*
 * Holds one static method that accepts an i2.f value and ignores it.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.i2;

public abstract class FormatCallbacks {

    public static void ignore(i2.f value) {}

}
