/*
 * Turns a SIM state broadcast into an EventBus StateChange event. It reads the "ss" extra and
 * posts its value to the default bus only when it is ABSENT, NOT_READY or LOADED, ignoring every
 * other value.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.StateChange;

public final class SimChangedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        // A missing bundle or a missing "ss" leaves the empty string, which matches no branch, so
        // nothing is posted.
        String str = "";
        if (extras != null) {
            String string = extras.getString("ss");
            if (string != null) {
                str = string;
            }
        }
        String valueOf = String.valueOf(str);
        int hashCode = valueOf.hashCode();
        // Each hash test only narrows the choice; the equals call confirms the exact string before
        // posting.
        if (hashCode != -2044189691) {
            if (hashCode != 1034051831) {
                if (hashCode == 1924388665 && valueOf.equals("ABSENT")) {
                    EventBus.getDefault().post(new StateChange(valueOf));
                }
            } else if (valueOf.equals("NOT_READY")) {
                EventBus.getDefault().post(new StateChange(valueOf));
            }
        } else if (valueOf.equals("LOADED")) {
            EventBus.getDefault().post(new StateChange(valueOf));
        }
    }
}
