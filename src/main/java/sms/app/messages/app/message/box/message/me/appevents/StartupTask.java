/*
 * Runs one of four jobs on whatever thread executes it. The job is chosen by the immutable mode
 * captured with a context, a string and an application id. Mode 0 sends an install event at most
 * once per application id, recording a timestamp in shared preferences. Modes 1 and 2 pass the
 * three values straight to two library helpers, without catching anything. Any other mode appends
 * the id and string to a file in public external storage and records the outcome as a preference
 * flag.
 */
package sms.app.messages.app.message.box.message.me.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.facebook.internal.Oooo000;
import com.facebook.internal.o00O0O;

import java.io.File;
import java.io.FileWriter;

import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.errors.ErrorLogger;

/**
 * A Runnable that performs one of several jobs selected by mode: a one-time
 * install ping, one of two SDK calls, or appending to a debug file.
 */
public final class StartupTask implements Runnable {
    public final int mode;
    public final String tag;
    public final Context context;
    public final String applicationId;

    /**
     * The three-argument form always selects mode 1; any other job needs the four-argument
     * constructor.
     */
    public StartupTask(Context context, String str, String applicationId) {
        this.mode = 1;
        this.tag = str;
        this.context = context;
        this.applicationId = applicationId;
    }

    @Override
    public final void run () {
        Context context = this.context;
        String applicationId = this.applicationId;
        String str = this.tag;

        switch (mode) {
            case 0:
                // Skips the whole job when the error logger has switched off this helper class.
                // Any throwable inside is reported against that class instead of escaping run.
                if (!ErrorLogger.isDisabled(NotificationManagerHelper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        // The tag names the preferences file, opened in private mode (0).
                        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                        String buildKey = Intrinsics.stringPlus("pingForOnDevice", applicationId);
                        // A stored 0, or no entry at all, means no install event has been recorded
                        // for this id yet. For example, id abc is checked under key
                        // pingForOnDeviceabc.
                        if (sharedPreferences.getLong(buildKey, 0) == 0) {
                            EventLogger eventLogger = EventLogger.instance;
                            if (!ErrorLogger.isDisabled(EventLogger.class)) {
                                try {
                                    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                                    // Logs the install event with an empty parameter list. A
                                    // failure here is logged and does not stop the timestamp below
                                    // from being written.
                                    EventLogger.instance.logEvent(AppEventType.MOBILE_APP_INSTALL, applicationId, EmptyList.INSTANCE);
                                } catch (Throwable th) {
                                    ErrorLogger.logError(EventLogger.class, th);
                                }
                            }
                            // Storing the current time makes the key non-zero, so later runs for
                            // the same id skip the event.
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(buildKey, System.currentTimeMillis());
                            edit.apply();
                        }
                    } catch (Throwable th) {
                        ErrorLogger.logError(NotificationManagerHelper.class, th);
                    }
                }
                return;
            case 1:
                // Exceptions from these calls are not caught, so they propagate out of run.
                Oooo000.HISPj7KHQ7(context, str, applicationId);
                return;
            case 2:
                o00O0O.HISPj7KHQ7(context, str, applicationId);
                return;
            default:
                File externalFilesDir;
                // The file job proceeds only if external storage reports mounted and the named
                // public directory already exists as a directory. The directory is never created
                // here.
                if (!Environment.getExternalStorageState().equals("mounted") || !(externalFilesDir = Environment.getExternalStoragePublicDirectory("DATB.907135001.debug")).exists() || !externalFilesDir.isDirectory()) {
                    externalFilesDir = null;
                }
                if (externalFilesDir != null) {
                    File file = new File(externalFilesDir, "pid.debug");
                    PreferenceStore store = PreferenceStore.from(context);
                    try {
                        // Append mode keeps earlier content, so each run adds two lines: the id,
                        // then the tag.
                        FileWriter fileWriter = new FileWriter(file, true);
                        try {
                            fileWriter.append(applicationId + "\n");
                            fileWriter.append(str + "\n");
                            fileWriter.flush();
                            fileWriter.close();
                            // The flag becomes true only after a successful write whose id equals
                            // RegisterToken in any letter case. A successful write with another id
                            // leaves the flag unchanged.
                            if (applicationId.equalsIgnoreCase("RegisterToken")) {
                                store.putBoolean("iz_fileExits", true);
                            }
                        } catch (Exception e) {
                            // Any failure while writing, or while opening the file, sets the flag
                            // to false.
                            store.putBoolean("iz_fileExits", false);
                        }
                    } catch (Exception e) {
                        store.putBoolean("iz_fileExits", false);
                    }
                }

        }
    }

    public StartupTask(Context context, String str, String applicationId, int mode) {
        this.mode = mode;
        this.context = context;
        this.tag = str;
        this.applicationId = applicationId;
    }
}
