/*
 * Lets one small object stand in for many different single-method callbacks, so each caller can
 * hand over a lambda-like instance that carries only a receiver object and an integer. Every
 * interface method casts the stored target to the type it expects and forwards to a static helper
 * or an instance method on that type. In onActivityResult, accept, apply, onImpression and
 * then(Task), kind picks the branch, and the same number means different things in different
 * methods. Most other methods ignore kind, while invoke and onLongClick pass it on as data.
 * Nothing checks that target suits the method called, so a caller must pair each target type with
 * the interface it uses and the matching kind.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.miretix.NewsHubActivity;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.ads4.ConnectivityCheckFunction;
import sms.app.messages.app.message.box.message.me.analytics.AnalyticsEventListener;
import sms.app.messages.app.message.box.message.me.analytics.AnalyticsEventTime;
import sms.app.messages.app.message.box.message.me.appset.AppSetIdHandler;
import sms.app.messages.app.message.box.message.me.backup3.BackupCallback;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.callbacks.InvokeCallback;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.campaigns.CampaignsResponse;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.cursor.CursorUtil;
import sms.app.messages.app.message.box.message.me.dialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.emitters.BufferedEmitter;
import sms.app.messages.app.message.box.message.me.events.MuteRequest;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.files.DriveFileFetcher;
import sms.app.messages.app.message.box.message.me.functions.ValueConsumer;
import sms.app.messages.app.message.box.message.me.functions.ValueFunction;
import sms.app.messages.app.message.box.message.me.functions.ValuePredicate;
import sms.app.messages.app.message.box.message.me.helpers.NotificationManagerHelper;
import sms.app.messages.app.message.box.message.me.impression.ImpressionListener;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.listener.EventCallback;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import androidx.core.app.NotificationManagerCompat;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.reactive.EmitterSource;
import sms.app.messages.app.message.box.message.me.reactive.EventEmitter;
import sms.app.messages.app.message.box.message.me.scroll.ScrollListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.tracking.ImpressionRecorder;
import sms.app.messages.app.message.box.message.me.tracking.ImpressionReporter;
import sms.app.messages.app.message.box.message.me.transport.EventTransport;
import sms.app.messages.app.message.box.message.me.transport.PayloadTransformer;
import sms.app.messages.app.message.box.message.me.ui.ViewInflater;
import sms.app.messages.app.message.box.message.me.view.ViewCommand;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

/**
 * Serves many single-method callback interfaces at once; {@code kind} selects which behaviour runs.
 */
public final class CallbackDispatcher implements Continuation, ValueConsumer, ValueFunction, Deferred.DeferredHandler, ProgramaticContextualTriggers.Listener, EmitterSource, MetricsLoggerClient.EngagementMetricsLoggerInterface, SuccessContinuation, PayloadTransformer, OnAdInspectorClosedListener, ViewCommand, ImpressionListener, OnSuccessListener, ScrollListener, ActivityResultCallback, ValuePredicate, InvokeCallback, EventCallback {
    /**
     * Branch selector. onActivityResult handles 21 to 28 by name, accept handles 0 to 3, apply
     * handles 3 and 5, onImpression handles 14, and then(Task) handles 0 and 1. Any other value
     * falls to that method's default branch rather than failing, so an unexpected kind runs the
     * default receiver cast.
     */
    public final int kind;
    /**
     * Receiver for the forwarded call, cast anew in every method. If its runtime type does not
     * match the branch selected by kind and the interface being invoked, the cast throws
     * ClassCastException at callback time, not at construction.
     */
    public final Object target;

    /**
     * Takes target first and kind second and validates neither. Both fields are final, so one
     * instance always keeps the behaviour fixed at construction.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards kind to OooOoo on the SideSheetBehavior target and returns true, so the long click
     * is reported as consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        ((SideSheetBehavior) this.target).OooOoo(this.kind);
        return true;
    }

    /**
     * value is cast to List for kind 21 and to ActivityResult in every other branch, including the
     * default. So a launcher registered with the wrong kind fails on the cast.
     */
    @Override
    public void onActivityResult(Object value) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 21:
                FeedBackActivity.onMediaPicked((FeedBackActivity) receiver, (List) value);
                return;
            case 22:
                BackupActivity backupActivity = (BackupActivity) receiver;
                ActivityResult activityResult = (ActivityResult) value;
                int backupStable = BackupActivity.$stable;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. Any other code only logs bckup_rest_perm_access_media
                // and returns without touching the picked folder.
                if (activityResult.getResultCode() == -1) {
                    AppUtils.logFirebaseEvent(null, "bckup_rest_allow_perm_access_media");
                    Intent intent = activityResult.getData();
                    // A successful result with no Intent returns silently, with no toast and no
                    // further event logged.
                    if (intent != null) {
                        Uri data = intent.getData();
                        // Masks the flags down to bits 1 and 2, the URI read and write grant flags
                        // that takePersistableUriPermission accepts. For example, returned flags
                        // of 0x43 become 3, and flags of 0x40 become 0.
                        int flags = intent.getFlags() & 3;
                        ContentResolver contentResolver = backupActivity.getContentResolver();
                        // Throws NullPointerException if the returned Intent carries no data URI,
                        // before any permission is taken.
                        Intrinsics.checkNotNull(data);
                        contentResolver.takePersistableUriPermission(data, flags);
                        // Resolves the document for the root of the picked tree and compares its
                        // name with "Backups". Both this name check and the URI check below must
                        // pass, or control reaches the wrong-folder toast.
                        if (Intrinsics.areEqual(new DriveFileFetcher(null, backupActivity, DocumentsContract.buildDocumentUriUsingTree(data, DocumentsContract.getTreeDocumentId(data))).getName(), "Backups")) {
                            String uri = data.toString();
                            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                            // The false argument makes the match case-sensitive, so a URI
                            // containing only "Messages" fails this check.
                            if (StringsKt.contains(uri, "messages", false)) {
                                LoadingDialogs.show(backupActivity, backupActivity.getResources().getString(R.string.fetch_backup_file));
                                AppPreference appPreference = backupActivity.getAppPreference();
                                String uri2 = data.toString();
                                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                                // Stores the accepted folder URI as a string under the preference
                                // key downloadUri.
                                appPreference.putString("downloadUri", uri2);
                                BackupCallback backupCallback = new BackupCallback(backupActivity, 2);
                                // Shows the last backup info read from LAST_BACKUP before loading
                                // starts, passing an empty string when nothing was ever stored.
                                backupActivity.showLastBackupInfo(backupActivity.getAppPreference().getString("LAST_BACKUP", ""));
                                // The LambdaDispatcher with kind 15 wraps the activity and a
                                // BackupCallback of kind 2 as the completion for loadBackups. The
                                // return that follows keeps the success path from reaching the
                                // wrong-folder handling.
                                backupActivity.getBackupHelper().loadBackups(new LambdaDispatcher(15, backupActivity, backupCallback));
                                return;
                            }
                        }
                        // Reached when the tree root is not named Backups or its URI lacks
                        // "messages". The user gets a localized toast asking for the correct
                        // restore folder.
                        AppUtils.logFirebaseEvent(null, "bckup_rest_dont_allow_perm_access_media");
                        String string = backupActivity.getString(R.string.select_correct_restore_folder);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.showToast(backupActivity, string);
                        return;
                    }
                    return;
                } else {
                    AppUtils.logFirebaseEvent(null, "bckup_rest_perm_access_media");
                    return;
                }
            case 23:
                BlockingActivity blockingActivity = (BlockingActivity) receiver;
                ActivityResult blockingResult = (ActivityResult) value;
                int blockingStable = BlockingActivity.$stable;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                Intrinsics.checkNotNullParameter(blockingResult, "result");
                // RESULT_OK here is logged as the set-as-default request succeeding, and a
                // MuteRequest is posted on the default EventBus before syncing starts.
                if (blockingResult.getResultCode() == -1) {
                    AppUtils.logFirebaseEvent(null, "block_set_as_default_success");
                    AppUtils.logCategoryEvent("set_as_default_success", "block");
                    EventBus.getDefault().post(new MuteRequest());
                    // syncRepository is read and null-checked again before each of its four uses.
                    // A null value throws through Intrinsics naming the property, so none of the
                    // sync steps run with an uninitialised repository.
                    SyncRepository syncRepository = blockingActivity.syncRepository;
                    if (syncRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                        throw null;
                    }
                    ((MessageSyncManager) syncRepository).startSync();
                    SyncRepository syncRepository2 = blockingActivity.syncRepository;
                    if (syncRepository2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                        throw null;
                    }
                    CursorUtil.runInitialSync(syncRepository2);
                    SyncRepository syncRepository3 = blockingActivity.syncRepository;
                    if (syncRepository3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                        throw null;
                    }
                    CursorUtil.runSyncWithCallbacks(syncRepository3, new ActivityLaunchFunction(0), new ClickEventDispatcher(12));
                    SyncRepository syncRepository4 = blockingActivity.syncRepository;
                    if (syncRepository4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                        throw null;
                    }
                    ClickEventDispatcher syncCallback = new ClickEventDispatcher(13);
                    ((MessageSyncManager) syncRepository4).runSync(syncCallback);
                } else {
                    AppUtils.logCategoryEvent("set_as_default_cancel", "block");
                    AppUtils.logFirebaseEvent(null, "block_set_as_default_cancel");
                    // Any non-OK result logs the cancel events and hands control to the activity's
                    // denial handling.
                    blockingActivity.handleDefaultAppDenied();
                }
                // Runs after either branch, so the ConnectivityCheckFunction coroutine is launched
                // on the default dispatcher whether or not the request succeeded.
                ViewInflater.launch(new ConnectivityCheckFunction(blockingActivity, true, 0), null, AppUtils2.defaultDispatcher(), null, 3);
                return;
            case 24:
                // Kind 24 leaves all result handling to the ContactActivity helper.
                ContactActivity.handleContactsActivityResult((ContactActivity) receiver, (ActivityResult) value);
                return;
            case 25:
                ConversationInfoActivity conversationInfoActivity = (ConversationInfoActivity) receiver;
                ActivityResult conversationInfoResult = (ActivityResult) value;
                ConversationInfoCompanion companion = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(conversationInfoResult, "result");
                // Both outcomes launch the same connectivity check, and only the logged event name
                // differs between them.
                if (conversationInfoResult.getResultCode() == -1) {
                    AppUtils.logFirebaseEvent(null, "conver_info_set_as_default_success");
                    ViewInflater.launch(new ConnectivityCheckFunction(conversationInfoActivity, true, 0), null, AppUtils2.defaultDispatcher(), null, 3);
                } else {
                    AppUtils.logFirebaseEvent(null, "conver_info_set_as_default_cancel");
                    ViewInflater.launch(new ConnectivityCheckFunction(conversationInfoActivity, true, 0), null, AppUtils2.defaultDispatcher(), null, 3);
                }
                return;
            case 26:
                MMSMediaActivity mmsMediaActivity = (MMSMediaActivity) receiver;
                ActivityResult mmsMediaResult = (ActivityResult) value;
                int mmsMediaStable = MMSMediaActivity.$stable;
                Intrinsics.checkNotNullParameter(mmsMediaActivity, "this$0");
                Intrinsics.checkNotNullParameter(mmsMediaResult, "result");
                // On RESULT_OK, the check is launched and then reloadMedia runs right away on the
                // calling thread, without waiting for the coroutine. Other results only launch the
                // check.
                if (mmsMediaResult.getResultCode() == -1) {
                    ViewInflater.launch(new ConnectivityCheckFunction(mmsMediaActivity, true, 0), null, AppUtils2.defaultDispatcher(), null, 3);
                    mmsMediaActivity.reloadMedia();
                } else {
                    ViewInflater.launch(new ConnectivityCheckFunction(mmsMediaActivity, true, 0), null, AppUtils2.defaultDispatcher(), null, 3);
                }
                return;
            case 27:
                MessagesReplyActivity.handleDefaultAppResult((MessagesReplyActivity) receiver, (ActivityResult) value);
                return;
            case 28:
                ScheduleActivity scheduleActivity = (ScheduleActivity) receiver;
                ActivityResult scheduleResult = (ActivityResult) value;
                int scheduleStable = ScheduleActivity.$stable;
                Intrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                // The result itself is ignored. Only the exact-alarm state at the time of return
                // decides whether scheduleMessage runs.
                Intrinsics.checkNotNullParameter(scheduleResult, "<unused var>");
                // Below API 31 nothing happens. On 31 and above, a missing AlarmManager or a
                // denied exact-alarm permission also skips scheduling.
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(scheduleActivity, AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        scheduleActivity.scheduleMessage();
                    }
                }
                return;
            // Catches every kind other than 21 to 28, including out-of-range values, and treats
            // the target as a NotificationSettingsActivity.
            default:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) receiver;
                ActivityResult notificationSettingsResult = (ActivityResult) value;
                int notificationSettingsStable = NotificationSettingsActivity.$stable;
                Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(notificationSettingsResult, "<unused var>");
                // The notification state is refreshed only if notifications are enabled when the
                // user returns. Otherwise the screen is left as it was.
                if (NotificationManagerCompat.from(notificationSettingsActivity).areNotificationsEnabled()) {
                    notificationSettingsActivity.refreshNotificationState();
                }
                return;
        }
    }

    /**
     * Kinds 0 to 3 each name a receiver type. Any other value treats the target as a
     * NotificationManagerHelper and the value as a Boolean.
     */
    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                FirebaseInAppMessaging.HISPj7KHQ7((FirebaseInAppMessaging) receiver, (TriggeredInAppMessage) value);
                return;
            case 1:
                ((TaskCompletionSource) receiver).setResult(value);
                return;
            case 2:
                ((AnalyticsEventsManager) receiver).updateContextualTriggers((CampaignsResponse) value);
                return;
            case 3:
                ((TestDeviceHelper) receiver).processCampaignFetch((CampaignsResponse) value);
                return;
            default:
                InAppMessageStreamManager.OooOO0o((NotificationManagerHelper) receiver, (Boolean) value);
                return;
        }
    }

    /**
     * Numbering is separate from accept: kind 3 here expects a TaskCompletionSource and a
     * Throwable, not a TestDeviceHelper. Kinds other than 3 and 5 go to EventGDTLogger.
     */
    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 3:
                return DisplayCallbacksImpl.eyd3OXAZgV((TaskCompletionSource) receiver, (Throwable) value);
            case 5:
                return RateLimiterClient.cWbN6pumKk((RateLimiterClient) receiver, (RateLimitProto.RateLimit) value);
            default:
                return EventGDTLogger.HISPj7KHQ7((EventGDTLogger) receiver, (SessionEvent) value);
        }
    }

    /**
     * Ignores kind and forwards the provider together with the ProxyAnalyticsConnector target.
     */
    @Override
    public void handle(Provider provider) {
        ProxyAnalyticsConnector.HISPj7KHQ7((ProxyAnalyticsConnector) this.target, provider);
    }

    /**
     * Reverses the usual roles: the target is the event time, the argument is the listener, and
     * kind is passed as data to onEvent rather than choosing a branch.
     */
    @Override
    public void invoke(Object value) {
        AnalyticsEventTime eventTime = (AnalyticsEventTime) this.target;
        ((AnalyticsEventListener) value).onEvent(eventTime, this.kind);
    }

    /**
     * Ignores kind and passes the raw bytes unchanged together with the EventTransport target.
     */
    @Override
    public void logEvent(byte[] bytes) {
        TransportClientModule.Wja3o2vx62((EventTransport) this.target, bytes);
    }

    /**
     * Ignores kind and hands the Function2 target and the inspector error to AdModuleController.
     */
    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdModuleController.notifyInspectorClosed((Function2) this.target, adInspectorError);
    }

    /**
     * Ignores kind and forwards the trigger string together with the EventEmitter target.
     */
    @Override
    public void onEventTrigger(String str) {
        ProgrammaticContextualTriggerFlowableModule.Wja3o2vx62((EventEmitter) this.target, str);
    }

    /**
     * Only kind 14 goes to ImpressionRecorder, and every other kind treats the target as an
     * ImpressionReporter.
     */
    @Override
    public void onImpression(View view) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 14:
                ImpressionRecorder.onViewImpression((ImpressionRecorder) receiver, view);
                return;
            default:
                ImpressionReporter.onViewImpression((ImpressionReporter) receiver, view);
                return;
        }
    }

    /**
     * Ignores kind and casts the success value to AppSetIdInfo, so this instance suits only a task
     * that yields that type.
     */
    @Override
    public void onSuccess(Object value) {
        AppSetIdHandler.onAppSetIdInfo((AppSetIdHandler) this.target, (AppSetIdInfo) value);
    }

    /**
     * The emitter must be a BufferedEmitter at runtime, or the cast throws before the module is
     * called.
     */
    @Override
    public void subscribe(EventEmitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.HISPj7KHQ7((ProgrammaticContextualTriggerFlowableModule) this.target, (BufferedEmitter) emitter);
    }

    /**
     * Returns the helper's boolean unchanged, and the cast requires every tested value to be a
     * CampaignsResponse.
     */
    @Override
    public boolean test(Object value) {
        return CampaignCacheClient.eyd3OXAZgV((CampaignCacheClient) this.target, (CampaignsResponse) value);
    }

    /**
     * Reached through SuccessContinuation. With raw types, this overload is chosen by callers of
     * that interface even when the value is itself a Task, while Continuation callers reach
     * then(Task).
     */
    @Override
    public Task then(Object value) {
        return ConfigFetchHandler.Wja3o2vx62((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) value);
    }

    /**
     * Kind 0 expects a Runnable target, kind 1 a SuccessContinuation, and any other kind a Task.
     * The incoming task is passed to the helper together with that receiver.
     */
    @Override
    public Object then(Task task) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                return CrashlyticsWorker.HISPj7KHQ7((Runnable) receiver, task);
            case 1:
                return CrashlyticsWorker.eyd3OXAZgV((SuccessContinuation) receiver, task);
            default:
                return FirebaseRemoteConfig.SJowARcXwM((Task) receiver, task);
        }
    }
}
