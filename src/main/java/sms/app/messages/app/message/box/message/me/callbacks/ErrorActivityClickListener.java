/*
 * Dispatches a click to one of three static DefaultErrorActivity methods, chosen by the action
 * fixed at construction. Action 0 calls OooOoo, 1 calls OooOooO, and any other value, negatives
 * included, calls OooOoo0. The stored activity is passed unchanged as the only argument.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

// Shared click listener; `action` selects which activity handler runs.
public final class ErrorActivityClickListener implements View.OnClickListener {
    public final int action;
    public final DefaultErrorActivity activity;

    public ErrorActivityClickListener(DefaultErrorActivity defaultErrorActivity, int i) {
        this.action = i;
        this.activity = defaultErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DefaultErrorActivity defaultErrorActivity = this.activity;
        switch (i) {
            case 0:
                DefaultErrorActivity.OooOoo(defaultErrorActivity);
                break;
            case 1:
                DefaultErrorActivity.OooOooO(defaultErrorActivity);
                break;
            default:
                DefaultErrorActivity.OooOoo0(defaultErrorActivity);
                break;
        }
    }
}
