// Stand-in for Firebase In-App Messaging (not served here): serves no campaign, so nothing is ever shown.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {}

    public static FirebaseInAppMessaging getInstance() { return INSTANCE; }

    public void setMessagesSuppressed(Boolean suppress) {}

    /**
     * Ignored, so no campaign ever shows.
     */
    public void triggerEvent(String eventName) {}
}
