package sms.app.messages.app.message.box.message.me.coroutines;

/**
 * The default coroutine mode read by the indexed callbacks.
 */
public final class CoroutineSettings {
    public static final int MODE = 0;

    private CoroutineSettings() {
    }
}
