/*
 * Two app event kinds. Each one's toString returns the exact string stored with it, which matches
 * the constant's name.
 */
package sms.app.messages.app.message.box.message.me.appevents;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");
    
    private final String eventType;

    private AppEventType(String str) {
        this.eventType = str;
    }

    @Override
    public final String toString() {
        return this.eventType;
    }
}
