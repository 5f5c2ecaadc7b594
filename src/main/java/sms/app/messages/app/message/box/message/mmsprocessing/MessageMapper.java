/*
 * Turns a stored callback into a send step for a Message. Each invoke forwards the callback,
 * thread id, ActionScope, subId and date, plus the incoming message, to ActionScope. Mode 0 goes
 * to sendWithDate; every other mode value goes to resendWithDate. No state is kept beyond the
 * constructor values.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;

public final class MessageMapper implements Function1 {
    public final int mode;
    public final Function1 mapper;
    public final long threadId;
    public final ActionScope sendMessage;
    public final int subId;
    public final long date;

    public MessageMapper(IndexedCallback indexedCallback, long threadId, ActionScope actionScope, int subId, long date, int mode) {
        this.mode = mode;
        this.mapper = indexedCallback;
        this.threadId = threadId;
        this.sendMessage = actionScope;
        this.subId = subId;
        this.date = date;
    }

    @Override
    public final Object invoke(Object message) {
        switch (mode) {
            case 0:
                // A non-Message argument fails at the cast with ClassCastException before
                // ActionScope is called.
                ActionScope.sendWithDate(mapper, threadId, sendMessage, subId, date, (Message) message);
                return Unit.INSTANCE;
            default:
                ActionScope.resendWithDate(mapper, threadId, sendMessage, subId, date, (Message) message);
                return Unit.INSTANCE;
        }
    }
}
