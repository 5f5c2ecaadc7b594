package sms.app.messages.app.message.box.message.me.cursor;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.utils.AdUtils;

/**
 * Lazy initializer for one MessageCursorReader column; columnKey chooses which column name it
 * resolves.
 */
public final class ColumnNameLookup implements Function0 {
    public final int columnKey;
    public final MessageCursorReader reader;

    public ColumnNameLookup(MessageCursorReader messageCursorReader, int i) {
        this.columnKey = i;
        this.reader = messageCursorReader;
    }

    // Maps the key to a column name and resolves its index in the reader's cursor
    @Override
    public final Object invoke() {
        // The keys here must match the ones the MessageCursorReader constructor passes in. Keys 2
        // and 8 both resolve "seen", one for the SMS getter and one for the MMS getter.
        int key = this.columnKey;
        MessageCursorReader messageCursorReader = this.reader;
        switch (key) {
            case 0:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "transport_type");
            case 1:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "body");
            case 2:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "seen");
            case 3:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "type");
            case 4:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "status");
            case 5:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "error_code");
            case 6:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "sub");
            case 7:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "sub_cs");
            case 8:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "seen");
            case 9:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "m_type");
            case 10:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "msg_box");
            case 11:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "_id");
            case 12:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "d_rpt");
            case 13:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "rr");
            case 14:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "err_type");
            case 15:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "st");
            case 16:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "date");
            case 17:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "date_sent");
            case 18:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "read");
            case 19:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "thread_id");
            case 20:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "locked");
            case 21:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "sub_id");
            case 22:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "sim_id");
            // Key 23, and any key not listed above, falls through to "address". An unexpected key
            // therefore resolves "address" instead of failing.
            default:
                return AdUtils.columnIndexOf(messageCursorReader, "this$0", "address");
        }
    }
}
