package com.miretix;

import com.huawei.hms.push.HmsMessageService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.args.NotificationPayload;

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

}
