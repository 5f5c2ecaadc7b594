/*
 * Records the outcome of an outgoing MMS once the platform reports it. onReceive decodes the send
 * details from JSON, joins the recipient list and counts active SIM subscriptions. It then
 * branches on the broadcast result code to onSendSuccess or onSendFailed. Each branch moves the
 * message to a different box in the MMS provider, notifies the user for scheduled sends, logs an
 * analytics event tied to the message source and hands off a follow-up task. onReceive then
 * launches one more background job whatever the outcome. Every collaborator field must be non-null
 * before a broadcast arrives, or accessing it throws.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.app.Activity;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;

import com.facebook.login.StringHelpers;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.me.actions2.ContextRepositoryBundle;
import sms.app.messages.app.message.box.message.me.actions2.MarkMessageSentCoroutine;
import sms.app.messages.app.message.box.message.me.actions2.SendTask;
import sms.app.messages.app.message.box.message.me.actions2.SendTaskDispatcher;
import sms.app.messages.app.message.box.message.me.receivers.MmsSendReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.MmsSendLambda;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.mms.MmsPreferences;
import com.google.android.mms.MmsException;
import com.google.android.mms.util.SqliteWrapper;

/**
 * Handles the result broadcast for an outgoing MMS. The send details come from the JSON stored
 * under MMS_PREFERENCES in the intent, or else in the app's preferences (the latest send).
 */
public final class MmsSendReceiver extends MmsSendReceiverInjector {

    public static final int RESULT_CODE_OK;
    /**
     * Used by onSendSuccess to build the background job that marks the message sent.
     */
    public ContextRepositoryBundle markSent;
    /**
     * Cast to NotificationHelper before use, and used only when messageFrom is "sched".
     */
    public MessageColumns notificationManager;

    /**
     * Receives the failure SendTask built at the end of onSendFailed.
     */
    public SendTaskDispatcher markFailed;

    /**
     * Source of the MMS_PREFERENCES JSON when the intent does not carry that extra.
     */
    public AppPreference appPreference;

    /**
     * The size of its active subscription list is reported as sim_count in analytics.
     */
    public SimCardLoader subscriptionManagerCompat;

    public ChatRepository syncMessage;

    static {
        RESULT_CODE_OK = 0;
    }

    public final void onSendFailed(Context context, Uri uri, int resultCode, long threadId, int simCount, String messageFrom, String receiver) {
        long messageId = 0;
        try {
            // the provider helper may throw this checked exception without declaring it
            if (false) {
                throw (MmsException) null;
            }
            messageId = ContentUris.parseId(uri);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put("msg_box", Integer.valueOf(5));
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(messageId)});
            ContentValues contentValues2 = new ContentValues(1);
            contentValues2.put("err_type", (Integer) 10);
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.MmsSms.PendingMessages.CONTENT_URI, contentValues2, "msg_id = ?", new String[]{String.valueOf(messageId)});
        } catch (MmsException e) {
            e.printStackTrace();
        }
        // Only scheduled sends notify; the last argument is "f" here and "s" in onSendSuccess.
        if (Intrinsics.areEqual(messageFrom, "sched")) {
            MessageColumns manager = this.notificationManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            ((NotificationHelper) manager).notifyNewMessage(threadId, receiver, "mms", "f");
        }
        // Built from messageFrom and the "_send_mms" suffix, the same call as in onSendSuccess, so
        // both outcomes share one event name and differ by the status field.
        String eventName = StringHelpers.plus(messageFrom, "_send_mms");
        Bundle bundle = new Bundle();
        bundle.putString("status", "fail");
        // Only the failure event carries result_code, the raw code the broadcast reported.
        bundle.putInt("result_code", resultCode);
        bundle.putInt("sim_count", simCount);
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(context));
        bundle.putString("receiver", receiver);
        AppUtils.logFirebaseEvent(bundle, eventName);
        SendTaskDispatcher sendTaskDispatcher = this.markFailed;
        if (sendTaskDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markFailed");
            throw null;
        }
        // The boolean flags a scheduled send, and box 5 matches the provider update above.
        sendTaskDispatcher.dispatch(new SendTask(messageId, 5, threadId, uri, "mms", receiver, Intrinsics.areEqual(messageFrom, "sched"), new DialogStyle(27)));
    }

    /**
     * Moves the message to box 2 (sent) by updating uri directly with no selection, so uri must
     * point at the single MMS row. messageId here is the intent's "id" extra rather than an id
     * parsed from uri, and it goes only to the background MarkMessageSentCoroutine.
     */
    public final void onSendSuccess(Context context, Uri uri, long threadId, long messageId, int simCount, String messageFrom, String receiver) {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("msg_box", Integer.valueOf(2));
        SqliteWrapper.update(context, context.getContentResolver(), uri, contentValues, null, null);
        if (Intrinsics.areEqual(messageFrom, "sched")) {
            MessageColumns manager = this.notificationManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            ((NotificationHelper) manager).notifyNewMessage(threadId, receiver, "mms", "s");
        }
        String eventName = StringHelpers.plus(messageFrom, "_send_mms");
        Bundle bundle = new Bundle();
        bundle.putString("status", "success");
        bundle.putInt("sim_count", simCount);
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(context));
        bundle.putString("receiver", receiver);
        AppUtils.logFirebaseEvent(bundle, eventName);
        ContextRepositoryBundle contextRepositoryHolder = this.markSent;
        if (contextRepositoryHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markSent");
            throw null;
        }
        DialogStyle dialogStyle = new DialogStyle(26);
        // Launched on the shared background scope, so this method returns without waiting for the
        // sent mark.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkMessageSentCoroutine(contextRepositoryHolder, messageId, "mms", uri, dialogStyle, null));
    }

    /**
     * The intent extra takes precedence, and the stored preference is read only when the extra is
     * absent. Any exception in parsing or handling is caught and logged, and then neither branch
     * nor the follow-up job runs. This includes the null Gson returns when no JSON is stored,
     * which makes the first getter throw.
     */
    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Defaults to 0 when absent, and is used only as the success path's message id.
        long longExtra = intent.getLongExtra("id", 0L);
        try {
            AppPreference appPreference = this.appPreference;
            if (appPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                throw null;
            }
            MmsPreferences mmsPreferences = GsonExtensionsKt.getGson().fromJson(intent.hasExtra("MMS_PREFERENCES") ? intent.getStringExtra("MMS_PREFERENCES") : appPreference.getString("MMS_PREFERENCES", ""), MmsPreferences.class);
            long threadId = mmsPreferences.getThreadId();
            String contentUri = mmsPreferences.getContentUri();
            String filePath = mmsPreferences.getFilePath();
            List<String> address = mmsPreferences.getAddress();
            String messageFrom = mmsPreferences.getMessageFrom();
            // A limit of -1 means no truncation, so every address is joined: ["555", "777"]
            // becomes "555, 777". This string is what analytics, notifications and the send task
            // receive as receiver.
            String receiverWithDelimiter = CollectionsKt.joinToString(address, ", ", "", "", -1, "...", null);
            SimCardLoader subscriptionManagerCompat = this.subscriptionManagerCompat;
            if (subscriptionManagerCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManagerCompat");
                throw null;
            }
            // Counted on each broadcast and reported as sim_count.
            int size = subscriptionManagerCompat.getActiveSubscriptions().size();
            // Only Activity.RESULT_OK counts as success. Any other code, including the local
            // RESULT_CODE_OK of 0, is treated as a failure.
            if (getResultCode() == Activity.RESULT_OK) {
                onSendSuccess(context, Uri.parse(contentUri), threadId, longExtra, size, messageFrom, receiverWithDelimiter);
            } else {
                onSendFailed(context, Uri.parse(contentUri), getResultCode(), threadId, size, messageFrom, receiverWithDelimiter);
            }
            // Runs after either branch with the raw content uri string, thread id, addresses and
            // file path, so this work is started regardless of success or failure.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsSendLambda(this, context, contentUri, threadId, address, filePath, null));
        } catch (Exception e) {
            Logger2.error("Exception: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }
}
