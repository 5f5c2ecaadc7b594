/*
 * Adapts a MessageType's map method into a Kotlin Function1 that turns a Cursor into a
 * Conversation. The receiver given to the constructor is later cast to the actions package's
 * ConversationCursorMapper, so it must be an instance of that class. Every mode value, including
 * the default branch, takes the same path: null-check the cursor, call map on the receiver, and
 * cast the result to Conversation.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import kotlin.jvm.internal.FunctionReference;

public final class ConversationCursorMapper extends FunctionReference implements Function1 {
    /**
     * Selects a switch branch, but each branch in both methods does the same thing.
     */
    public final int mode;

    public ConversationCursorMapper(MessageType messageType, int mode) {
        // Arity 1, the declaring class, the name map and its signature are recorded by
        // FunctionReference for the wrapped method; the trailing 0 is passed unchanged.
        super(1, messageType, MessageType.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.mode = mode;
    }

    public final Conversation convertCursor(Cursor cursor) {
        switch (mode) {
            case 0:
                // A null cursor fails here, before map is reached.
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper) this.receiver).map(cursor);
            case 1:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper) this.receiver).map(cursor);
            case 2:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper) this.receiver).map(cursor);
            default:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper) this.receiver).map(cursor);
        }
    }

    @Override
    public final Object invoke(Object cursor) {
        switch (mode) {
            case 0:
                return convertCursor((Cursor) cursor);
            case 1:
                return convertCursor((Cursor) cursor);
            case 2:
                return convertCursor((Cursor) cursor);
            default:
                return convertCursor((Cursor) cursor);
        }
    }
}
