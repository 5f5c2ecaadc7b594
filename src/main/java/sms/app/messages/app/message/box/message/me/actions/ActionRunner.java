package sms.app.messages.app.message.box.message.me.actions;

import android.database.Cursor;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;

/**
 * One Function1 serves several callbacks; kind selects the case. Kind 0 gets the language tag of
 * an incoming message's body and keeps it on the message; kind 2 gets one row of the message
 * cursor and adds it to the per-thread summary map.
 */
public final class ActionRunner implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Message) this.third).setMessageLanguage((String) value);
                return Unit.INSTANCE;
            case 2:
                return MessageSyncManager.updateConversationSummary((MessageSyncManager) this.first, (MessageCursorReader) this.second, (Map) this.third, (Cursor) value);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
