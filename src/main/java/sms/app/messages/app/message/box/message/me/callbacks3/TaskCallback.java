package sms.app.messages.app.message.box.message.me.callbacks3;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

/**
 * Task listener whose kind picks the handler. Kind 25 reports a failed Remote Config defaults
 * load (first: the failure callback, second: the context).
 */
public final class TaskCallback implements OnFailureListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFailure(Exception e) {
        // Kinds other than 25 drop the failure silently.
        switch (kind) {
            case 25:
                // For kind 25, first must be a Function0 and second a Context, or the casts throw;
                // the task's exception is passed on unchanged.
                RemoteConfigHelper.initialize$lambda$3((Function0) first, (Context) second, e);
                return;
            default:
                return;
        }
    }
}
