/*
 * Adds nothing to IInterface, so implementers only supply asBinder.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
