/*
 * Packs a case number and up to four untyped arguments into a Runnable so a caller can hand a
 * static call to an executor and have it made later. When run, the kind picks one branch, which
 * casts each captured argument back to the type it expects and forwards them to a single method. A
 * wrong type surfaces only then, as a ClassCastException. ExecutorResultCallback builds kind 0 to
 * reschedule work after a state change, and the other kinds forward to AppLovin SDK helpers, push
 * handling, an HTTP request, file transfer and broadcast handling.
 */
package sms.app.messages.app.message.box.message.me.work;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a;
import com.applovin.impl.d5;
import com.applovin.impl.gc;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb;
import com.applovin.impl.v;
import com.applovin.sdk.AppLovinAd;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FirebaseMessaging;
import com.miretix.fcmreceiver.mireTixReceiver;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.api.JsonDispatcher;
import sms.app.messages.app.message.box.message.me.callbacks3.TaskCallback;
import sms.app.messages.app.message.box.message.me.config.WorkConfiguration;
import sms.app.messages.app.message.box.message.me.handler.RecordHandler;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.model.WorkId;
import sms.app.messages.app.message.box.message.me.push.HttpRequestTask;
import sms.app.messages.app.message.box.message.me.push.RequestCallback;
import sms.app.messages.app.message.box.message.me.args.SyncRepository;
import sms.app.messages.app.message.box.message.me.push.TokenCallback;
import sms.app.messages.app.message.box.message.me.receiver.BroadcastHandler;
import sms.app.messages.app.message.box.message.me.records.RecordCallback;
import sms.app.messages.app.message.box.message.me.records.SessionRecord;
import sms.app.messages.app.message.box.message.me.scheduling.WorkScheduler;
import sms.app.messages.app.message.box.message.me.session.SessionState;
import sms.app.messages.app.message.box.message.me.state.Result;
import sms.app.messages.app.message.box.message.me.state.TransferState;
import sms.app.messages.app.message.box.message.me.store.StorageProvider;
import sms.app.messages.app.message.box.message.me.transfer.FileTransfer;
import sms.app.messages.app.message.box.message.me.transfer.TransferListener;
import sms.app.messages.app.message.box.message.me.transfer.TransferRequest;
import sms.app.messages.app.message.box.message.me.transfer.TransferRunner;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

// Runs one of several deferred actions, selected by kind, with up to four captured arguments.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 14 each have their own case, and any other
     * value, negative ones included, falls to the broadcast handler.
     */
    public final int kind;

    /**
     * What these slots mean depends entirely on kind, and run casts them without checking, so a
     * caller must store each argument in the slot its branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores each argument in the slot named by its parameter.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the List in first even though it is the fourth parameter. Java picks this overload
     * over the all-Object one only when the fourth argument's static type is List, so new
     * ActionRunnable(x, y, z, someList, 3) puts someList in first, which is where cases 3 and 9
     * read it.
     */
    public ActionRunnable(Object second, Object third, Object fourth, List first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Tells every scheduler the work spec id first, then asks SchedulerUtils to schedule
            // with the same configuration, database and list. An empty list skips the loop but
            // still reaches the schedule call.
            case 0: {
                List<Scheduler> list = (List<Scheduler>) first;
                WorkId workId = (WorkId) second;
                WorkConfiguration configuration = (WorkConfiguration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                for (Scheduler scheduler : list) {
                    scheduler.notifyWorkId(workId.getWorkSpecId());
                }
                SchedulerUtils.schedule(configuration, workDatabase, list);
                break;
            }
            case 1: {
                d5.HISPj7KHQ7((d5) first, (a) second, (Activity) third, (String) fourth);
                break;
            }
            case 2: {
                gc.OooOOOO((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                break;
            }
            case 3: {
                // The list from the second constructor sits in first, yet it is passed as the last
                // argument.
                ma.HISPj7KHQ7((ma) second, (la) third, fourth, (List) first);
                break;
            }
            case 4: {
                ImageViewUtils.cWbN6pumKk((j) first, (String) second, (ImageView) third, (Uri) fourth);
                break;
            }
            case 5: {
                // Argument order differs from slot order here: second, the ViewGroup, is passed
                // last.
                tb.eyd3OXAZgV((tb) first, (Context) third, (AppLovinFullscreenAdViewObserver) fourth, (ViewGroup) second);
                break;
            }
            case 6: {
                v.HISPj7KHQ7((v) first, (v.b) second, (String) third, (String) fourth);
                break;
            }
            case 7: {
                JsonDispatcher.dispatch((JSONObject) first, (String) second, (JsonDispatcher) third, (String) fourth);
                break;
            }
            case 8: {
                RecordHandler.handleRecord((RecordHandler) first, (SessionRecord) second, (SessionState) third, (RecordCallback) fourth);
                break;
            }
            case 9: {
                // As in case 3, the List held in first is passed last.
                UserMetadata.HISPj7KHQ7((UserMetadata) second, (String) third, (Map) fourth, (List) first);
                break;
            }
            case 10: {
                mireTixReceiver mireTixReceiver = (mireTixReceiver) first;
                Context context = (Context) second;
                Bundle bundle = (Bundle) third;
                String str = (String) fourth;
                int i = mireTixReceiver.Wja3o2vx62;
                // Any exception from eyd3OXAZgV is caught and handed to CursorUtil.logException
                // together with the receiver's HISPj7KHQ7 field and the name processIntent, so a
                // failure here never propagates out of run.
                try {
                    Log.e("Push Notification", "Five");
                    mireTixReceiver.eyd3OXAZgV(context, str, bundle);
                } catch (Exception e) {
                    CursorUtil.logException(context, e.toString(), mireTixReceiver.HISPj7KHQ7, "processIntent");
                }
                break;
            }
            case 11: {
                SyncRepository syncRepository = (SyncRepository) first;
                String senderID = (String) second;
                Context context2 = (Context) third;
                TokenCallback callback = (TokenCallback) fourth;
                try {
                    // initFirebase must run before firebaseApp is read. The token request then
                    // completes asynchronously, and its outcome goes to a TaskCallback of kind 0
                    // that holds the context and the callback.
                    syncRepository.initFirebase(senderID);
                    syncRepository.firebaseApp.get(FirebaseMessaging.class).getToken()
                            .addOnCompleteListener(new TaskCallback(0, context2, callback));
                } catch (Exception e) {
                    // A failure in either step is logged through CursorUtil. The message also goes
                    // to Logger2, but only when a callback was supplied, and the callback itself
                    // is not invoked here.
                    CursorUtil.logException(context2, e.toString(), "FCMTokenGenerator", "getToken");
                    if (callback != null) {
                        Logger2.log(6, "mireTix", e.getMessage());
                    }
                }
                break;
            }
            case 12: {
                String url = (String) first;
                Map headers = (Map) second;
                JSONObject jsonObj = (JSONObject) third;
                RequestCallback callbacks = (RequestCallback) fourth;
                // Each run creates a new single-thread executor and submits one POST request to
                // it, so run returns without waiting for the response. The callbacks are handed to
                // HttpRequestTask.
                Executors.newSingleThreadExecutor()
                        .submit(new HttpRequestTask(url, "POST", headers, jsonObj, callbacks, 60000));
                break;
            }
            case 13: {
                // The file, handler, result and listener are forwarded in slot order.
                FileTransfer.handleFile((File) first, (FileTransfer) second, (Result) third, (TransferListener) fourth);
                break;
            }
            case 14: {
                // The request, storage provider, state and scheduler are forwarded in slot order.
                TransferRunner.execute((TransferRequest) first, (StorageProvider) second, (TransferState) third, (WorkScheduler) fourth);
                break;
            }

            default:
                // Reached for any kind outside 0 to 14. The slots must then hold the handler,
                // context, pending result and intent, in that order.
                BroadcastHandler.handleBroadcast((BroadcastHandler) first, (Context) second, (BroadcastReceiver.PendingResult) third, (Intent) fourth);
                break;
        }
    }
}
