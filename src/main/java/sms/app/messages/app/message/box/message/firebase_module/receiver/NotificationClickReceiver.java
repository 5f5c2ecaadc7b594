/*
 * Handles a notification tap by reading an activity name and a URL from the broadcast's extras,
 * using the keys that NotificationConfig provides. Either value falls back to an empty string when
 * the extras or that entry are missing. When a name is present and a context exists,
 * NotificationConfig.loggerCallback turns the context, name and URL into an Intent, which is then
 * started. An unset callback raises an uninitialized-property exception, so it must be assigned
 * before any such broadcast arrives.
 */
package sms.app.messages.app.message.box.message.firebase_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.notification2.NotificationConfig;

public final class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent receivedIntent) {
        if (receivedIntent == null) return;
        BaseBundle intentExtra = receivedIntent.getExtras();

        String activityName;
        String url;

        if (intentExtra != null) {
            String activityValue = intentExtra.getString(NotificationConfig.getActivityName());
            activityName = activityValue != null ? activityValue : "";
        } else {
            activityName = "";
        }

        if (intentExtra != null) {
            String urlValue = intentExtra.getString(NotificationConfig.getWebUrl());
            url = urlValue != null ? urlValue : "";
        } else {
            url = "";
        }

        // An empty activity name means the tap opens nothing, whatever the URL holds.
        if (activityName.length() > 0 && context != null) {
                Function3 webToIntent = NotificationConfig.loggerCallback;
                if (webToIntent == null) Intrinsics.throwUninitializedPropertyAccessException("callbackForIntent");
                // Started from a receiver, outside any activity, so the screen needs a new task.
                context.startActivity(((Intent) webToIntent.invoke(context, activityName, url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
