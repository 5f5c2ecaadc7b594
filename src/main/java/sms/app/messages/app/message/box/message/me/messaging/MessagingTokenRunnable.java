/*
 * Runs one of two static FirebaseMessaging helpers on a captured instance when executed: type 0
 * calls DxDJysLV5r and any other value calls OooO00o.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTokenRunnable implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;

    /**
     * No null check; a null instance is passed straight to the helper.
     */
    public MessagingTokenRunnable(FirebaseMessaging messaging, int i) {
        this.type = i;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        int i = this.type;
        FirebaseMessaging messaging = this.messaging;
        switch (i) {
            case 0:
                FirebaseMessaging.DxDJysLV5r(messaging);
                return;
            default:
                FirebaseMessaging.OooO00o(messaging);
                return;
        }
    }
}
