/*
 * Runs a restore as an Android service driven by start intents. An ACTION_START intent points the
 * lazily built notification at BackupActivity, starts BackupManager.restoreBackup on the file path
 * carried in the intent, and observes the manager's restore progress LiveData with a
 * LambdaDispatcher that holds this service and a NotificationManagerCompat. An ACTION_STOP intent
 * drops the foreground state and stops the service. When the app's task is removed, onTaskRemoved
 * asks the manager to stop, records the stop in preferences, logs an event and cancels
 * notification -1. backupRepository and appPrefs must be set before these calls or they throw.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.injection2.InjectableService;
import sms.app.messages.app.message.box.message.me.injection2.LiveDataFunctionObserver;
import kotlin.Lazy;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import kotlin.LazyKt;

public final class RestoreBackupService extends InjectableService {
    public static final int defaultFlags;
    public static final int $stable = 8;
    public static final int INIT_MARKER = 0;
    /**
     * onStartCommand matches on its own literal copies of these strings, not on these constants,
     * so a value changed here must be changed there too.
     */
    private static final String ACTION_START = "sms.app.messages.app.message.box.message.me.ACTION_START";
    private static final String ACTION_STOP = "sms.app.messages.app.message.box.message.me.ACTION_STOP";
    private static final String EXTRA_FILE_PATH = "sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH";
    public AppUpdateRequestBuilder backupRepository;
    /**
     * Built on the first getNotification call by ActionInvoker(this, 12) and then cached, so every
     * later caller edits the same builder.
     */
    private final Lazy notificationLazy = LazyKt.lazy(new ActionInvoker(this, 12));
    public AppPreference appPrefs;
    public MessageColumns eventTracker;
    public Context context;

    static {
        defaultFlags = 0;
    }

    /**
     * Matches the id passed to NotificationManagerCompat.cancel in onTaskRemoved.
     */
    private static final int NOTIFICATION_ID = -1;

    public final NotificationCompat.Builder getNotification() {
        return (NotificationCompat.Builder) notificationLazy.getValue();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent or one with no action skips all work; since nothing then calls
        // restoreBackup, a sticky restart does not resume a restore by itself.
        if (intent != null) {
            String it = intent.getAction();
            if (it != null) {
                final String str;
                // The hash switch narrows the action and equals confirms it, so an unknown action,
                // even one sharing a hash, falls through to the return.
                switch ((it).hashCode()) {
                    case -1365682285:
                        str = "sms.app.messages.app.message.box.message.me.ACTION_STOP";
                        if (it.equals(str)) {
                            // Passing true removes the foreground notification as well before the
                            // service stops itself.
                            stopForeground(true);
                            stopSelf();
                        }
                        break;
                    case 613508817:
                        str = "sms.app.messages.app.message.box.message.me.ACTION_START";
                        if (it.equals(str)) {
                            // Android 12 and later require either FLAG_IMMUTABLE or FLAG_MUTABLE.
                            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, BackupActivity.class), PendingIntent.FLAG_IMMUTABLE);
                            // Throws if getActivity returned null, before the notification is
                            // touched.
                            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
                            getNotification().setContentIntent(pendingIntent);
                            final NotificationManagerCompat dismisser = NotificationManagerCompat.from(this);
                            // Each use re-checks the injected field;
                            // throwUninitializedPropertyAccessException always throws, so throw
                            // null never runs.
                            if (backupRepository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
                                throw null;
                            }
                            final String fileName = intent.getStringExtra(EXTRA_FILE_PATH);
                            // An intent without EXTRA_FILE_PATH fails here with
                            // NullPointerException before any restore starts.
                            Intrinsics.checkNotNull(fileName);
                            ((BackupManager) backupRepository).restoreBackup(fileName, this, new MultiActionFunction(29));
                            if (backupRepository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
                                throw null;
                            }
                            // Progress is observed with this service as lifecycle owner, so the
                            // observer is removed when the service is destroyed.
                            LiveData restoreProgressLiveData = ((BackupManager) backupRepository).getRestoreProgressLiveData();
                            LambdaDispatcher progressCallback = new LambdaDispatcher(16, this, dismisser);
                            restoreProgressLiveData.observe(this, new LiveDataFunctionObserver(progressCallback));
                        }
                        break;
                }
            }
        }
        // If the system kills the service, it is recreated with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // The restore is asked to stop before the preference flag is written, the event logged and
        // the notification cancelled.
        if (backupRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
            throw null;
        }
        ((BackupManager) backupRepository).requestStopRestore();
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        appPrefs.putBoolean("restoreServiceStopped", true);
        AppUtils.logFirebaseEvent(null, "bckup_rest_service_stopped");
        NotificationManagerCompat.from(this).cancel(-1);
    }

    /** The same as getNotification: the restore progress notification's builder. */
    public final NotificationCompat.Builder getNotificationBuilder() {
        return getNotification();
    }
}
