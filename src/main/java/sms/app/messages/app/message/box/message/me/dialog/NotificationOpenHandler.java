/*
 * Handles the data of an opened notification. It logs an "opened" analytics event, parses the
 * payload as JSON, and starts the splash screen when the action type is "0" or missing.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

public final class NotificationOpenHandler {
    private final Context context;

    public NotificationOpenHandler(MessagesApplication messagesApplication) {
        context = messagesApplication;
    }

    public final void handleOpenedPayload(String payload) throws JSONException {
        Intrinsics.checkNotNullParameter(payload, "data");
        Bundle bundle = new Bundle();
        bundle.putString("bg_miretix_opened", "opened");
        AppUtils.logFirebaseEvent(bundle, "bg_miretix");
        // A payload that is not a JSON object throws JSONException here, after the event has
        // already been logged.
        JSONObject jsonObject = new JSONObject(payload);
        // A missing actionType counts as "0", so {} also opens the splash screen, while a value
        // such as "2" only logs.
        if (Intrinsics.areEqual(jsonObject.has("actionType") ? jsonObject.getString("actionType") : "0", "0")) {
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK is required because the activity is started from an application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
