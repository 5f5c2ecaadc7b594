package sms.app.messages.app.message.box.message.me.args;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.dialog.NotificationOpenHandler;

/**
 * What the push module is started with (Analytics.initialize): the application context and the
 * handler that opened push payloads are handed to.
 */
public final class TaskRequest {
    /**
     * A plain holder; nothing here checks either field for null.
     */
    public Context context;
    public NotificationOpenHandler notificationOpenHandler;
}
