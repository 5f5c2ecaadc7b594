/*
 * Gates diagnostic logging behind one flag that is set to false in the static initializer, so
 * neither method here writes anything to the Android log in this build.
 */
package sms.app.messages.app.message.box.message.me.diagnostics;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugLog {
    private static final boolean buildFlavor;

    static {
        // logging is switched off in this build
        buildFlavor = false;
    }

    /**
     * Writes the message at error level under the given tag only when the flag is true; a null
     * message fails the non-null check even though nothing is printed.
     */
    public static void log(String tag, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        if (buildFlavor) {
            Log.e(tag, str);
        }
    }

    public static void logConfigActivated() {
        if (buildFlavor) {
            Log.w("FIREBASE_CONFIG", "initialiseFirebaseConfig: FireBaseConfig Activated");
        }
    }
}
