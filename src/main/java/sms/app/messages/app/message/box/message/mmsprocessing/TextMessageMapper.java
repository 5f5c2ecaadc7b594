/*
 * Wraps a stored callback, thread id, ActionScope, subId and text, so that each invoke with a
 * Message forwards all of them to ActionScope. Mode 0 calls sendWithText and every other mode
 * value calls resendWithText; both paths return Unit. It works like MessageMapper but carries a
 * text string in place of a date.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;

public final class TextMessageMapper implements Function1 {
    public final int mode;
    public final Function1 mapper;
    public final long threadId;
    public final ActionScope sendMessage;
    public final int subId;
    public final String text;

    public TextMessageMapper(IndexedCallback indexedCallback, long threadId, ActionScope actionScope, int subId, String text, int mode) {
        this.mode = mode;
        this.mapper = indexedCallback;
        this.threadId = threadId;
        this.sendMessage = actionScope;
        this.subId = subId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object message) {
        switch (mode) {
            case 0:
                // A non-Message argument fails at the cast with ClassCastException before
                // ActionScope is called.
                ActionScope.sendWithText(mapper, threadId, sendMessage, subId, text, (Message) message);
                return Unit.INSTANCE;
            default:
                ActionScope.resendWithText(mapper, threadId, sendMessage, subId, text, (Message) message);
                return Unit.INSTANCE;
        }
    }
}
