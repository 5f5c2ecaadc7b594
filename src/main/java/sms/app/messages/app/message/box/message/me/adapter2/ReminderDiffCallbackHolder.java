/*
 * Holds one shared ReminderDiffCallback, created in the static initializer, for ReminderAdapter to
 * pass to its superclass.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

public abstract class ReminderDiffCallbackHolder {
    private static final ReminderDiffCallback diffCallback;

    static {
        diffCallback = new ReminderDiffCallback();
    }

    public static final ReminderDiffCallback getReminderDiffCallback() {
        return diffCallback;
    }
}
