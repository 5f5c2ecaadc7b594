/*
 * Adapts an AndroidX activity-result callback to a static handler, passing the stored target along
 * with each ActivityResult.
 */
package sms.app.messages.app.message.box.message.me.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

/**
 * Result callback of the set-as-default screen's role request.
 */
public final class ResultCallbackAdapter implements ActivityResultCallback<ActivityResult> {
    /**
     * Declared as Object but must be a SetAsDefaultScreenActivity; any other type throws
     * ClassCastException when a result is delivered.
     */
    public final Object target;

    public ResultCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        SetAsDefaultScreenActivity.handleActivityResult((SetAsDefaultScreenActivity) this.target, obj);
    }
}
