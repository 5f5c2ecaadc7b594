/*
 * Immutable holder that pairs a subscription id with the SmsMessage parts received together; the
 * array must not be null.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.telephony.SmsMessage;

import kotlin.jvm.internal.Intrinsics;


public final class IncomingSms {
    private final int subId;
    private final SmsMessage[] messages;

    public IncomingSms(int i, SmsMessage[] smsMessageArr) {
        Intrinsics.checkNotNullParameter(smsMessageArr, "messages");
        this.subId = i;
        this.messages = smsMessageArr;
    }

    public final SmsMessage[] getMessages() {
        return this.messages;
    }

    public final int getSubId() {
        return this.subId;
    }
}
