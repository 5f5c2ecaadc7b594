package sms.app.messages.app.message.box.message.me.args;

import android.util.Log;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

/**
 * Receives the content fetched for a push (kind 0): the response's values are filled into the
 * payload, which is then shown. A payload without a title has nothing to fill, so it is dropped
 * instead of being fetched again.
 */
public final class AdResponseCallback extends CoroutineUtils.ResponseHandler {
    public final NotificationPayload payload;
    public final int kind;

    public AdResponseCallback(NotificationPayload payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String response) {
        // An empty or null response is dropped before parsing, and the push is not shown.
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The response is recorded once it parses as JSON, even when the payload has no title
            // and nothing is filled.
            AppScope.responseList.add(response);
            if (payload.getTitle() != null && !payload.getTitle().isEmpty()) {
                NotificationEventManager.parseNotificationJson(payload, jsonObject);
            }
        } catch (Exception e) {
            // Any parse or fill error is logged, and the push is not shown.
            Log.w("AdResponseCallback", "fetched push content is not JSON", e);
        }
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        Log.w("AdResponseCallback", "push content fetch failed: " + statusCode, throwable);
    }
}
