package com.miretix;

import com.huawei.hms.push.HmsMessageService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.args.HmsTokenHandler;
import sms.app.messages.app.message.box.message.me.args.NotificationPayload;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;

/***
 * HUAWEI PUSH SDK
 */
public class mireTixHmsMessagingService extends HmsMessageService {
/**
 * Executor service is used to run asynchronous tasks.
 */
    // Only one worker thread is created and reused
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();


/*
* Notification payload held by this service.
*/
   private NotificationPayload payload;
   /**
    * Label for payload failures, kept as a constant so every error report carries the same name.
    */
   private final String IZ_ERROR_NAME = "Payload Error";

    /**
     * A new HMS push token: stored as "hms_token", as the FCM path stores "deviceToken", and handed
     * to HmsTokenHandler.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        PreferenceStore.getInstance(this).setStringValue("hms_token", token);
        new HmsTokenHandler(this).onTokenReceived(token);
    }
}
