/*
 * Marks binder interfaces for the notification side channel and holds the interface token both
 * ends share.
 */
package sms.app.messages.app.message.box.message.me.sidechannel;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

}
