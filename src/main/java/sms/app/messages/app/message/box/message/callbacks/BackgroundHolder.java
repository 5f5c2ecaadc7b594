/*
 * Groups three static methods that take an h8 holder; each returns immediately without touching
 * it.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.h8;

public abstract class BackgroundHolder {

    public static void start(h8 holder) {
    }

    public static void setActive(h8 holder, boolean active) {
    }

    public static void stop(h8 holder) {
    }

}
