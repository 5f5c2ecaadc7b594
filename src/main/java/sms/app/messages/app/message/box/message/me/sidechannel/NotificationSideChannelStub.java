/*
 * Abstract Binder base for the receiving end; it adds only a zero-valued constant.
 */
package sms.app.messages.app.message.box.message.me.sidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
    public static final int NO_TRANSACTION = 0;
}
