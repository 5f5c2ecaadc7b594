/*
 * Runs one of three static FirebaseMessaging helpers, each given the captured messaging instance
 * and a TaskCompletionSource, so that work posted to an executor can report through that source.
 * Type 0 runs OooO0O0, 1 runs eyd3OXAZgV, and any other value runs BsUTWEAMAI.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;
    /**
     * A raw type, so the value the helper sets on it is not checked at compile time.
     */
    public final TaskCompletionSource source;

    public MessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int i) {
        this.type = i;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        int i = this.type;
        TaskCompletionSource source = this.source;
        FirebaseMessaging messaging = this.messaging;
        switch (i) {
            case 0:
                FirebaseMessaging.OooO0O0(messaging, source);
                return;
            case 1:
                FirebaseMessaging.eyd3OXAZgV(messaging, source);
                return;
            default:
                // Every type other than 0 or 1, including negatives, reaches this branch.
                FirebaseMessaging.BsUTWEAMAI(messaging, source);
                return;
        }
    }
}
