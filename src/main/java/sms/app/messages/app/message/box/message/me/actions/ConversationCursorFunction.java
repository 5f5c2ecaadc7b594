/*
 * Wraps a bound map method as a Function1 so it can be applied to each Cursor row: invoke
 * null-checks the Cursor and forwards it to the bound receiver's map.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;

public final class ConversationCursorFunction extends FunctionReferenceImpl implements Function1 {
    public ConversationCursorFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Cursor) obj, "p0");
        // The receiver must really be a ConversationCursorMapper even though the declared class is
        // MessageType; any other receiver fails this cast.
        return ((ConversationCursorMapper) ((MessageType) this.receiver)).map((Cursor) obj);
    }
}
