package sms.app.messages.app.message.box.message.me.callbacks8;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.Action;
import sms.app.messages.app.message.box.message.me.guard.ResultCallback;
import sms.app.messages.app.message.box.message.me.persistence.ActionCallback;
import sms.app.messages.app.message.box.message.me.persistence.CursorUtils;
import sms.app.messages.app.message.box.message.me.persistence.PendingEvent;
import sms.app.messages.app.message.box.message.me.persistence.RowHandler;
import sms.app.messages.app.message.box.message.me.events.SessionRecord;
import sms.app.messages.app.message.box.message.me.events.EventBuilder;
import sms.app.messages.app.message.box.message.me.events.EventPayload;
import sms.app.messages.app.message.box.message.me.events.EventRecord;
import sms.app.messages.app.message.box.message.me.events.EventStore;
import sms.app.messages.app.message.box.message.me.metrics.EventIndex;
import sms.app.messages.app.message.box.message.me.scheduling.Worker;
import sms.app.messages.app.message.box.message.me.listeners.Listener;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.adupdates.ConsentDismissListener;

/**
 * One object multiplexes many callback interfaces; caseId selects which branch each callback
 * method takes, and first/second/third must hold the types that branch casts them to, or a
 * ClassCastException is thrown when the callback fires.
 */
public final class MultiCallback implements Action, ResultCallback, ActionCallback, Continuation, OnSuccessListener, OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Values seen in the branches: 2, 3 and 4 in apply, with any other value deleting old events;
     * 6 and 7 in then, with any other value going to the realtime client; 10, 11 and 12 in
     * onPaidEvent, with any other value treated as an app open ad.
     */
    public final int caseId;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Leaves first null, so perform always takes the cancel-then-listener path for objects built
     * here.
     */
    public MultiCallback(CancelHandle handle, Listener listener) {
        this.caseId = 0;
        this.first = null;
        this.third = handle;
        this.second = listener;
    }

    /**
     * Argument order differs from field order: first comes before caseId and second/third follow,
     * so callers must pass them in this order.
     */
    public MultiCallback(Object first, int caseId, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void perform() {
        // The second field doubles as the fallback Runnable here, so a Listener stored by the
        // two-argument constructor must also be a Runnable.
        Runnable runnable = (Runnable) this.first;
        CancelHandle handle = (CancelHandle) this.third;
        Runnable fallback = (Runnable) this.second;
        // Without a runnable, the handle is cancelled before the fallback runs, so the fallback
        // sees it already cancelled.
        if (runnable == null) {
            handle.cancel();
            fallback.run();
        } else {
            runnable.run();
        }
    }

    @Override
    public final Object then(final Task task) {
        int caseId = this.caseId;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        // Each branch casts the three fields to that case's types; the incoming task is always
        // passed last.
        switch (caseId) {
            case 6:
                return CrashlyticsTasks.HISPj7KHQ7((TaskCompletionSource) first, (AtomicBoolean) second,
                        (CancellationTokenSource) third, task);
            case 7:
                return FirebaseRemoteConfig.cWbN6pumKk((FirebaseRemoteConfig) first, (Task) second, (Task) third, task);
            default:
                return ConfigRealtimeHttpClient.Wja3o2vx62((ConfigRealtimeHttpClient) first, (Task) second, (Task) third, task);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Every apply branch expects first to be the CursorUtils owner; the type of value depends
        // on the case, either a database or a cursor.
        CursorUtils this$0 = (CursorUtils) this.first;
        switch (this.caseId) {
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) value;
                // The statement in second runs before the query in third, so the query sees its
                // effect.
                database.compileStatement((String) this.second).execute();
                CursorUtils.forEachRow(database.rawQuery((String) this.third, null), new RowHandler(this$0, 1));
                // Runs after the per-row pass, so rows are handled before those with 16 or more
                // attempts are removed.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 3: {
                List list = (List) this.second;
                SessionRecord session = (SessionRecord) this.third;
                Cursor cursor = (Cursor) value;
                while (cursor.moveToNext()) {
                    long long1 = cursor.getLong(0);
                    // Column 7 is a flag: nonzero means the payload bytes sit inline in column 5,
                    // otherwise they are gathered from event_payloads.
                    boolean b = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.setParams(new HashMap<>());
                    eventBuilder.setName(cursor.getString(1));
                    eventBuilder.setTimestamp(cursor.getLong(2));
                    eventBuilder.setSequence(cursor.getLong(3));
                    if (b) {
                        eventBuilder.setPayload(new EventPayload(CursorUtils.parseKey(cursor.getString(4)), cursor.getBlob(5)));
                    } else {
                        // payload bytes are read from event_payloads in sequence order
                        eventBuilder.setPayload(new EventPayload(CursorUtils.parseKey(cursor.getString(4)),
                                (byte[]) CursorUtils.forEachRow(this$0.getDatabase()
                                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                                new String[]{String.valueOf(long1)}, null, null, "sequence_num"),
                                        new com.facebook.appevents.OooOO0(19))));
                    }
                    // Columns 6 and 8 to 11 are optional; a NULL leaves the builder's value unset
                    // instead of reading 0 or an empty value.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setAttempts(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.setStatus(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.setType(cursor.getString(9));
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.setExtra(cursor.getBlob(10));
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.setData(cursor.getBlob(11));
                    }

                    // Each row becomes one PendingEvent keyed by its column 0 id and sharing the
                    // same session; an empty cursor adds nothing.
                    EventRecord record = eventBuilder.build();
                    list.add(new PendingEvent(long1, session, record));
                }
                return null;
            }
            case 4: {
                return CursorUtils.buildEvents(this$0, (Map) this.second, (EventIndex) this.third, (Cursor) value);
            }
            default: {
                return CursorUtils.deleteOld(this$0, (EventStore) this.second, (SessionRecord) this.third, (SQLiteDatabase) value);
            }
        }
    }

    @Override
    public final Object execute() {
        // Runs the worker step synchronously and returns null as the callback result.
        Worker.run((Worker) this.first,
                (SessionRecord) this.second,
                (EventStore) this.third);
        return null;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = (ConsentInformation) this.first;
        final Activity activity = (Activity) this.second;
        final Function0 function0 = (Function0) this.third;

        // The event name ends with the numeric status, e.g. status 2 logs "consent_gather_2".
        AppUtils.logFirebaseEvent(null, "consent_gather_" + consentInformation.getConsentStatus());
        // Only status 2 shows a form; the continuation then runs from the dismiss listener, while
        // every other status continues at once.
        if (consentInformation.getConsentStatus() == 2) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, function0));
        } else {
            function0.invoke();
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // first is the same leading string for every ad type; only the source of the ad unit id
        // differs per case.
        String string = (String) this.first;
        switch (this.caseId) {
            case 10: {
                // second is cast to Activity, so a plain Context passed for this case fails the
                // cast; case 11 alone accepts any Context.
                Context context = (Activity) this.second;
                InterstitialAd interstitialAd = (InterstitialAd) this.third;
                Function6 eventBundleCallback = AdConfig.getEventBundleCallback();
                String string2 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                // Value, currency and precision are forwarded unchanged; the amount stays in
                // micros, e.g. 1500 means 0.0015 of the currency.
                Long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                Integer precisionType = adValue.getPrecisionType();
                String adUnitId = interstitialAd.getAdUnitId();
                eventBundleCallback.invoke(string, string2, valueMicros, currencyCode, precisionType, adUnitId);
                return;
            }
            case 11: {
                Context context = (Context) this.second;
                // For this case the ad unit id comes from third rather than from an ad object.
                String adId = (String) this.third;
                Function6 eventBundleCallback2 = AdConfig.getEventBundleCallback();
                String string3 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros2 = adValue.getValueMicros();
                String currencyCode2 = adValue.getCurrencyCode();
                eventBundleCallback2.invoke(string, string3, valueMicros2, currencyCode2, adValue.getPrecisionType(), adId);
                return;
            }
            case 12: {
                Context context = (Activity) this.second;
                RewardedAd rewardedAd = (RewardedAd) this.third;
                Function6 eventBundleCallback3 = AdConfig.getEventBundleCallback();
                String string4 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros3 = adValue.getValueMicros();
                String currencyCode3 = adValue.getCurrencyCode();
                Integer precisionType2 = adValue.getPrecisionType();
                String adUnitId2 = rewardedAd.getAdUnitId();
                eventBundleCallback3.invoke(string, string4, valueMicros3, currencyCode3, precisionType2, adUnitId2);
                return;
            }
            default: {
                Context context = (Activity) this.second;
                AppOpenAd appOpenAd = (AppOpenAd) this.third;
                Function6 eventBundleCallback4 = AdConfig.getEventBundleCallback();
                String string5 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros4 = adValue.getValueMicros();
                String currencyCode4 = adValue.getCurrencyCode();
                Integer precisionType3 = adValue.getPrecisionType();
                String adUnitId3 = appOpenAd.getAdUnitId();
                eventBundleCallback4.invoke(string, string5, valueMicros4, currencyCode4, precisionType3, adUnitId3);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.first;
        final Task task = (Task) this.second;
        final RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.third;
        // The fetched ConfigContainer is handed on together with the stored task and subscriber.
        RolloutsStateSubscriptionsHandler.eyd3OXAZgV(rolloutsStateSubscriptionsHandler, task, rolloutsStateSubscriber, (ConfigContainer) o);
    }
}
