/*
 * Gives named access to the column indexes of one Android Cursor over message rows, SMS and MMS
 * fields alike. The constructor only builds one Kotlin Lazy per column, each backed by a
 * ColumnNameLookup with a numeric key. The first call to a getter forces that Lazy, which calls
 * back into getColumnIndex and caches the result for the reader's lifetime. A missing column is
 * logged and cached as -1 rather than thrown. A second set of methods returns the same cached
 * indexes under other names.
 */
package sms.app.messages.app.message.box.message.me.cursor;

import kotlin.Lazy;
import android.database.Cursor;

import java.util.Arrays;

import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlin.LazyKt;

public final class MessageCursorReader {
    /**
     * Only the column layout is consulted here, through getColumnIndexOrThrow and getColumnNames.
     * No row data is read in this class.
     */
    private final Cursor cursor;
    /**
     * Each Lazy stores one column's index after its first getValue, and later calls reuse it
     * without touching the cursor. A -1 from a missing column is cached the same way, so the error
     * is logged at most once per column per reader.
     */
    private final Lazy date$delegate;
    private final Lazy dateSent$delegate;
    private final Lazy locked$delegate;
    private final Lazy mmsDeliveryReport$delegate;
    private final Lazy mmsErrorType$delegate;
    private final Lazy mmsMessageBox$delegate;
    private final Lazy mmsMessageType$delegate;
    private final Lazy mmsReadReport$delegate;
    private final Lazy mmsSeen$delegate;
    private final Lazy mmsStatus$delegate;
    private final Lazy mmsSubject$delegate;
    private final Lazy mmsSubjectCharset$delegate;
    private final Lazy msgId$delegate;
    private final Lazy msgType$delegate;
    private final Lazy read$delegate;
    private final Lazy simId$delegate;
    private final Lazy smsAddress$delegate;
    private final Lazy smsBody$delegate;
    private final Lazy smsErrorCode$delegate;
    private final Lazy smsSeen$delegate;
    private final Lazy smsStatus$delegate;
    private final Lazy smsType$delegate;
    private final Lazy subId$delegate;
    private final Lazy threadId$delegate;

    /**
     * Creating the 24 lazies does no cursor work. The second argument picks the column in
     * ColumnNameLookup, so 0 gives "transport_type", 16 gives "date", and 23 falls to that
     * switch's default, "address". Changing a number here silently points a getter at a different
     * column.
     */
    public MessageCursorReader(Cursor cursor) {
        this.cursor = cursor;
        this.msgType$delegate = LazyKt.lazy(new ColumnNameLookup(this, 0));
        this.msgId$delegate = LazyKt.lazy(new ColumnNameLookup(this, 11));
        this.date$delegate = LazyKt.lazy(new ColumnNameLookup(this, 16));
        this.dateSent$delegate = LazyKt.lazy(new ColumnNameLookup(this, 17));
        this.read$delegate = LazyKt.lazy(new ColumnNameLookup(this, 18));
        this.threadId$delegate = LazyKt.lazy(new ColumnNameLookup(this, 19));
        this.locked$delegate = LazyKt.lazy(new ColumnNameLookup(this, 20));
        this.subId$delegate = LazyKt.lazy(new ColumnNameLookup(this, 21));
        this.simId$delegate = LazyKt.lazy(new ColumnNameLookup(this, 22));
        this.smsAddress$delegate = LazyKt.lazy(new ColumnNameLookup(this, 23));
        this.smsBody$delegate = LazyKt.lazy(new ColumnNameLookup(this, 1));
        this.smsSeen$delegate = LazyKt.lazy(new ColumnNameLookup(this, 2));
        this.smsType$delegate = LazyKt.lazy(new ColumnNameLookup(this, 3));
        this.smsStatus$delegate = LazyKt.lazy(new ColumnNameLookup(this, 4));
        this.smsErrorCode$delegate = LazyKt.lazy(new ColumnNameLookup(this, 5));
        this.mmsSubject$delegate = LazyKt.lazy(new ColumnNameLookup(this, 6));
        this.mmsSubjectCharset$delegate = LazyKt.lazy(new ColumnNameLookup(this, 7));
        this.mmsSeen$delegate = LazyKt.lazy(new ColumnNameLookup(this, 8));
        this.mmsMessageType$delegate = LazyKt.lazy(new ColumnNameLookup(this, 9));
        this.mmsMessageBox$delegate = LazyKt.lazy(new ColumnNameLookup(this, 10));
        this.mmsDeliveryReport$delegate = LazyKt.lazy(new ColumnNameLookup(this, 12));
        this.mmsReadReport$delegate = LazyKt.lazy(new ColumnNameLookup(this, 13));
        this.mmsErrorType$delegate = LazyKt.lazy(new ColumnNameLookup(this, 14));
        this.mmsStatus$delegate = LazyKt.lazy(new ColumnNameLookup(this, 15));
    }

    /**
     * The first call resolves the column, so any failure is logged here rather than at
     * construction. The value is unboxed through Number because ColumnNameLookup returns it as an
     * Object holding an Integer.
     */
    public final int getMsgType() {
        return ((Number) this.msgType$delegate.getValue()).intValue();
    }

    public final int getMsgId() {
        return ((Number) this.msgId$delegate.getValue()).intValue();
    }

    public final int getDate() {
        return ((Number) this.date$delegate.getValue()).intValue();
    }

    public final int getDateSent() {
        return ((Number) this.dateSent$delegate.getValue()).intValue();
    }

    public final int getRead() {
        return ((Number) this.read$delegate.getValue()).intValue();
    }

    public final int getThreadId() {
        return ((Number) this.threadId$delegate.getValue()).intValue();
    }

    public final int getLocked() {
        return ((Number) this.locked$delegate.getValue()).intValue();
    }

    public final int getSubId() {
        return ((Number) this.subId$delegate.getValue()).intValue();
    }

    public final int getSimId() {
        return ((Number) this.simId$delegate.getValue()).intValue();
    }

    /**
     * Backed by key 23, which ColumnNameLookup handles in its default branch, giving the "address"
     * column.
     */
    public final int getSmsAddress() {
        return ((Number) this.smsAddress$delegate.getValue()).intValue();
    }

    public final int getSmsBody() {
        return ((Number) this.smsBody$delegate.getValue()).intValue();
    }

    public final int getSmsSeen() {
        return ((Number) this.smsSeen$delegate.getValue()).intValue();
    }

    public final int getSmsType() {
        return ((Number) this.smsType$delegate.getValue()).intValue();
    }

    public final int getSmsStatus() {
        return ((Number) this.smsStatus$delegate.getValue()).intValue();
    }

    public final int getSmsErrorCode() {
        return ((Number) this.smsErrorCode$delegate.getValue()).intValue();
    }

    public final int getMmsSubject() {
        return ((Number) this.mmsSubject$delegate.getValue()).intValue();
    }

    public final int getMmsSubjectCharset() {
        return ((Number) this.mmsSubjectCharset$delegate.getValue()).intValue();
    }

    public final int getMmsSeen() {
        return ((Number) this.mmsSeen$delegate.getValue()).intValue();
    }

    public final int getMmsMessageType() {
        return ((Number) this.mmsMessageType$delegate.getValue()).intValue();
    }

    public final int getMmsMessageBox() {
        return ((Number) this.mmsMessageBox$delegate.getValue()).intValue();
    }

    public final int getMmsDeliveryReport() {
        return ((Number) this.mmsDeliveryReport$delegate.getValue()).intValue();
    }

    public final int getMmsReadReport() {
        return ((Number) this.mmsReadReport$delegate.getValue()).intValue();
    }

    public final int getMmsErrorType() {
        return ((Number) this.mmsErrorType$delegate.getValue()).intValue();
    }

    public final int getMmsStatus() {
        return ((Number) this.mmsStatus$delegate.getValue()).intValue();
    }

    /**
     * Called by the ColumnNameLookup instances when a Lazy is first forced. It returns the
     * cursor's zero-based index, or -1 when the lookup throws.
     */
    public final int getColumnIndex(String columnName) {
        int index;
        try {
            // Android's getColumnIndexOrThrow throws IllegalArgumentException for an unknown name,
            // instead of returning -1 as getColumnIndex would. That makes the catch below the
            // single place where a missing column is detected and reported.
            index = this.cursor.getColumnIndexOrThrow(columnName);
        } catch (Exception e) {
            StringBuilder messageLog1 = new StringBuilder();
            messageLog1.append("Couldn't find column '");
            messageLog1.append(columnName);
            messageLog1.append("' in ");
            // The cursor's actual column list goes into the log to show what was available. For
            // example, asking for "date" on a cursor with _id and body logs "Couldn't find column
            // 'date' in [_id, body]".
            String[] columnNames = this.cursor.getColumnNames();
            messageLog1.append(Arrays.toString(columnNames));
            Logger2.logError("MessageAppLog", messageLog1.toString());
            // -1 is returned to the caller and cached by the Lazy, so later reads of this column
            // get -1 without another lookup or log.
            index = -1;
        }
        return index;
    }

    // The same column indexes under the names MessageQuery reads them by.
    public final int transportTypeIndex() {
        // Reads the same msgType Lazy as getMsgType, so whichever name is called first resolves
        // the column for both.
        return getMsgType();
    }

    public final int threadIdIndex() {
        return getThreadId();
    }

    public final int messageIdIndex() {
        return getMsgId();
    }

    public final int dateIndex() {
        return getDate();
    }

    public final int dateSentIndex() {
        return getDateSent();
    }

    public final int readIndex() {
        return getRead();
    }

    public final int lockedIndex() {
        return getLocked();
    }

    public final int subIdIndex() {
        return getSubId();
    }

    public final int simIdIndex() {
        return getSimId();
    }

    public final int smsAddressIndex() {
        return getSmsAddress();
    }

    public final int smsTypeIndex() {
        return getSmsType();
    }

    public final int smsSeenIndex() {
        return getSmsSeen();
    }

    public final int smsBodyIndex() {
        return getSmsBody();
    }

    public final int smsErrorCodeIndex() {
        return getSmsErrorCode();
    }

    public final int smsStatusIndex() {
        return getSmsStatus();
    }

    public final int mmsMessageBoxIndex() {
        return getMmsMessageBox();
    }

    public final int mmsSeenIndex() {
        return getMmsSeen();
    }

    public final int mmsDeliveryReportIndex() {
        return getMmsDeliveryReport();
    }

    public final int mmsErrorTypeIndex() {
        return getMmsErrorType();
    }

    public final int mmsReadReportIndex() {
        return getMmsReadReport();
    }

    public final int mmsMessageTypeIndex() {
        return getMmsMessageType();
    }

    public final int mmsStatusIndex() {
        return getMmsStatus();
    }

    public final int mmsSubjectCharsetIndex() {
        return getMmsSubjectCharset();
    }

    public final int mmsSubjectIndex() {
        return getMmsSubject();
    }
}
