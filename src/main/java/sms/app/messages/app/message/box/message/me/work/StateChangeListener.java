/*
 * Callback for a work request's state change, with an extra boolean flag.
 */
package sms.app.messages.app.message.box.message.me.work;

import sms.app.messages.app.message.box.message.me.model.WorkRequest;

public interface StateChangeListener {
    public void notifyStateChanged(WorkRequest workRequest, boolean flag);
}
