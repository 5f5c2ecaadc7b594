/*
 * Concrete MMS receiver that adds nothing to MmsReceiverBase and inherits all its behaviour.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import sms.app.messages.app.message.box.message.me.observer.MmsReceiverBase;

public final class MmsReceiver extends MmsReceiverBase {
}
