package sms.app.messages.app.message.box.message.me.coroutines;

/**
 * Default values read by the sync and billing helpers (their reads also make sure this class is
 * loaded before they run).
 */
public final class AppConstants {
    public static final int DEFAULT = 0;
    public static final int DEFAULT_ID = 0;

    private AppConstants() {
    }
}
