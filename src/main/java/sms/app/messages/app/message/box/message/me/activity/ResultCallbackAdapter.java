package sms.app.messages.app.message.box.message.me.activity;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;

import sms.app.messages.app.message.box.message.me.ThreadOpener.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

/**
 * Adapter whose target type depends on which interface is called: an activity for results, a latch
 * for task continuations.
 */
public final class ResultCallbackAdapter implements ActivityResultCallback, Continuation {
    public final Object target;

    public ResultCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // sms.app.messages.app.message.box.message.me.ThreadOpener.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A target that is not a SetAsDefaultScreenActivity throws ClassCastException here.
        SetAsDefaultScreenActivity.handleActivityResult((SetAsDefaultScreenActivity) this.target, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // A target that is not a CountDownLatch throws ClassCastException here.
        return Utils.HISPj7KHQ7((CountDownLatch) this.target, task);
    }
}
