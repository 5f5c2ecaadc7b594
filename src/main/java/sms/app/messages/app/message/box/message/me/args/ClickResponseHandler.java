package sms.app.messages.app.message.box.message.me.args;

import android.util.Log;

/**
 * Result handler of the push module's click reports, one class for two requests; kind says which:
 * 0 the click data DeferredAction posts, 3 a notification click (ClickTask). The servers' answers
 * carry nothing the module keeps, so a success ends the request and a failure is logged.
 */
public final class ClickResponseHandler extends CoroutineUtils.ResponseHandler {
    public final Object task;
    public final PreferenceStore preferenceStore;
    public final int kind;

    public ClickResponseHandler(Object task, PreferenceStore preferenceStore, int kind) {
        this.task = task;
        this.preferenceStore = preferenceStore;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        Log.w("ClickResponseHandler", "push click report " + kind + " failed: " + statusCode, throwable);
    }
}
