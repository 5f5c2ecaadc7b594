package sms.app.messages.app.message.box.message.me.args;

import android.util.Log;

import java.util.HashMap;

/**
 * Result handler of the push module's reports, one class for several requests; kind says which:
 * 2 a notification click (ClickTask), 4 the last-viewed profile update, 5 an error report, 7 the
 * payload's view-tracking ("rv") URL. The servers' answers carry nothing the module keeps, so a
 * success ends the request and a failure is logged.
 */
public final class RequestCallback extends CoroutineUtils.ResponseHandler {
    public final int kind;
    public final ClickTask task;
    public final PreferenceStore preferenceStore;
    public final HashMap params;

    /**
     * For requests that log only their kind; the task, store and params stay null.
     */
    public RequestCallback(int kind) {
        this(null, kind, null, null);
    }

    public RequestCallback(ClickTask task, int kind, PreferenceStore preferenceStore, HashMap params) {
        this.task = task;
        this.kind = kind;
        this.preferenceStore = preferenceStore;
        this.params = params;
    }

    /**
     * Empty on purpose: a success leaves nothing to keep.
     */
    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        // The params are appended only when present, so a failed report logs what it sent.
        Log.w("RequestCallback", "push request " + kind + " failed: " + statusCode
                + (params != null ? " " + params : ""), throwable);
    }
}
