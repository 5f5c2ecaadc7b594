/*
 * Pairs a CallerReminderFragment with an int index under the Observer2 type; it declares no
 * methods, only these two final fields.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import sms.app.messages.app.message.box.message.me.markers.Observer2;

public final class ClickTargetImpl implements Observer2 {
    public final int index;
    public final CallerReminderFragment fragment;
    public ClickTargetImpl(CallerReminderFragment callerReminderFragment, int i) {
        this.index = i;
        this.fragment = callerReminderFragment;
    }
}
