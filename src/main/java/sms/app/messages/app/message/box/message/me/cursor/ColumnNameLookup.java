/*
 * Resolves a column index on demand for a MessageCursorReader. Each instance carries a numeric key
 * fixed at construction, and invoke maps that key to one column name. It then asks the reader's
 * cursor for that column's index. The reader wraps each instance in a Kotlin Lazy, so invoke
 * normally runs at most once per key per reader. Its boxed Integer result is later unboxed by the
 * reader's getters.
 */
package sms.app.messages.app.message.box.message.me.cursor;

import kotlin.jvm.functions.Function0;


public final class ColumnNameLookup implements Function0 {
    /**
     * Chooses which branch of invoke runs. The keys 0 to 22 each name a column, and every other
     * value, including the 23 the reader passes for the address, takes the default branch.
     */
    public final int columnKey;
    /**
     * The reader that both supplies the cursor lookup and receives the cached result. Any error
     * log or -1 result therefore comes from its getColumnIndex.
     */
    public final MessageCursorReader reader;

    public ColumnNameLookup(MessageCursorReader messageCursorReader, int i) {
        this.columnKey = i;
        this.reader = messageCursorReader;
    }

    // Maps the key to a column name and resolves its index in the reader's cursor
    @Override
    public final Object invoke() {
        // The key is copied once, and the switch below returns an autoboxed Integer, because
        // Function0.invoke returns Object. For example, key 16 returns the boxed index of "date",
        // or -1 if the cursor lacks it.
        int key = this.columnKey;
        MessageCursorReader messageCursorReader = this.reader;
        switch (key) {
            case 0:
                return messageCursorReader.getColumnIndex("transport_type");
            case 1:
                return messageCursorReader.getColumnIndex("body");
            case 2:
                return messageCursorReader.getColumnIndex("seen");
            case 3:
                return messageCursorReader.getColumnIndex("type");
            case 4:
                return messageCursorReader.getColumnIndex("status");
            case 5:
                return messageCursorReader.getColumnIndex("error_code");
            case 6:
                return messageCursorReader.getColumnIndex("sub");
            case 7:
                return messageCursorReader.getColumnIndex("sub_cs");
            case 8:
                return messageCursorReader.getColumnIndex("seen");
            case 9:
                return messageCursorReader.getColumnIndex("m_type");
            case 10:
                return messageCursorReader.getColumnIndex("msg_box");
            case 11:
                return messageCursorReader.getColumnIndex("_id");
            case 12:
                return messageCursorReader.getColumnIndex("d_rpt");
            case 13:
                return messageCursorReader.getColumnIndex("rr");
            case 14:
                return messageCursorReader.getColumnIndex("err_type");
            case 15:
                return messageCursorReader.getColumnIndex("st");
            case 16:
                return messageCursorReader.getColumnIndex("date");
            case 17:
                return messageCursorReader.getColumnIndex("date_sent");
            case 18:
                return messageCursorReader.getColumnIndex("read");
            case 19:
                return messageCursorReader.getColumnIndex("thread_id");
            case 20:
                return messageCursorReader.getColumnIndex("locked");
            case 21:
                return messageCursorReader.getColumnIndex("sub_id");
            case 22:
                return messageCursorReader.getColumnIndex("sim_id");
            // Reached for key 23 and for any key outside 0 to 22, so an unexpected key still
            // resolves the "address" column rather than failing.
            default:
                return messageCursorReader.getColumnIndex("address");
        }
    }
}
