package sms.app.messages.app.message.box.message.me.actions;

import android.telephony.SmsMessage;

/**
 * One received SMS as delivered by the system: its parts (several for a long message) and the
 * subscription id it arrived on.
 */
public final class IncomingSmsParams {
    private final int subId;
    /**
     * The array is held as given, not copied, so later changes to the caller's array show through
     * getMessages.
     */
    private final SmsMessage[] messages;

    public IncomingSmsParams(int subId, SmsMessage[] messages) {
        this.subId = subId;
        this.messages = messages;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final SmsMessage[] getMessages() {
        return this.messages;
    }
}
