/*
 * Reads every SMS and MMS in one cursor and maps each row to a Message. getMessagesCursor, also
 * available as getCursor, queries fresh each time, sorted by normalized_date with the newest
 * first, or returns null without permission. map takes a Pair of the cursor and a
 * MessageCursorReader holding column indexes, where -1 marks a column the cursor lacks. It first
 * settles "sms" or "mms", then reads that kind's fields. mapMessage and toMessage both forward to
 * map.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Pair;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.cursor.MessageBody;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Reads every SMS and MMS of the device (content://mms-sms/complete-conversations, one row per
 * message with a transport_type column) and turns a row into a Message; the sync passes the row
 * as a pair of the cursor and its MessageCursorReader.
 */
public final class MessageMapper implements MessageBody {
    /**
     * SMS columns (address, body, type, status, error_code) and MMS columns (sub, m_type, msg_box,
     * d_rpt, rr, err_type, st) share this one projection, because a single cursor holds both
     * kinds.
     */
    public static final String[] PROJECTION = {"transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked",
            "address", "body", "seen", "type", "status", "error_code", "sub", "sub_cs", "m_type", "msg_box", "d_rpt",
            "rr", "err_type", "st", "sub_id"};
    private final Context context;
    private final AppPreference appPreference;
    private final PermissionChecker permissionManager;

    public MessageMapper(Context context, AppPreference appPreference, PermissionChecker permissionManager) {
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
    }

    // null without the SMS read permission
    public final Cursor getMessagesCursor() {
        if (!((AndroidPermissions) this.permissionManager).hasReadSmsPermission()) {
            return null;
        }
        return this.context.getContentResolver().query(Uri.parse("content://mms-sms/complete-conversations"),
                PROJECTION, null, null, "normalized_date desc");
    }

    public final Cursor getCursor() {
        return getMessagesCursor();
    }

    public final Object map(Object row) {
        Pair pair = (Pair) row;
        Cursor cursor = (Cursor) pair.getFirst();
        MessageCursorReader columns = (MessageCursorReader) pair.getSecond();
        Message message = new Message();
        // The type comes from the transport-type column when the reader found it. If that column
        // is missing or null, a non-null msg_box marks the row "mms"; otherwise it is "sms".
        String type = columns.getMsgType() != -1 ? cursor.getString(columns.getMsgType()) : null;
        if (type == null) {
            type = columns.getMmsMessageBox() != -1 && !cursor.isNull(columns.getMmsMessageBox()) ? "mms" : "sms";
        }
        message.setType(type);
        message.setContentId(cursor.getLong(columns.getMsgId()));
        message.setThreadId(cursor.getLong(columns.getThreadId()));
        // msg id, thread id, read and date are read without a -1 check, and so are the box and
        // seen columns below. The reader must therefore have found all of them.
        message.setRead(cursor.getInt(columns.getRead()) != 0);
        message.setLocked(columns.getLocked() != -1 && cursor.getInt(columns.getLocked()) != 0);
        // A missing or null sub_id gives -1, the same value the empty Message constructor uses.
        message.setSubId(columns.getSubId() != -1 && !cursor.isNull(columns.getSubId()) ? cursor.getInt(columns.getSubId()) : -1);
        long date = cursor.getLong(columns.getDate());
        // A missing date_sent column gives 0, which stays 0 after the MMS scaling.
        long dateSent = columns.getDateSent() != -1 ? cursor.getLong(columns.getDateSent()) : 0L;
        // For MMS, address, body and parts are not read here and keep the empty defaults from
        // Message().
        if (message.isMms()) {
            // The MMS store keeps seconds
            message.setDate(date * 1000L);
            // For example, a stored date of 1700000000 seconds becomes 1700000000000 ms, the unit
            // SMS rows already use.
            message.setDateSent(dateSent * 1000L);
            message.setBoxId(cursor.getInt(columns.getMmsMessageBox()));
            message.setSeen(cursor.getInt(columns.getMmsSeen()) != 0);
            // Each optional MMS column has a fallback when the reader lacks it: the subject and
            // the report strings become "", and message type, status and error type become 0.
            String subject = columns.getMmsSubject() != -1 ? cursor.getString(columns.getMmsSubject()) : null;
            message.setSubject(subject == null ? "" : subject);
            message.setMessageType(columns.getMmsMessageType() != -1 ? cursor.getInt(columns.getMmsMessageType()) : 0);
            message.setMmsStatus(columns.getMmsStatus() != -1 ? cursor.getInt(columns.getMmsStatus()) : 0);
            message.setErrorType(columns.getMmsErrorType() != -1 ? cursor.getInt(columns.getMmsErrorType()) : 0);
            String deliveryReport = columns.getMmsDeliveryReport() != -1 ? cursor.getString(columns.getMmsDeliveryReport()) : null;
            // Message.isDelivered compares this string with "delivered", so an empty string reads
            // as not delivered.
            message.setMmsDeliveryStatusString(deliveryReport == null ? "" : deliveryReport);
            String readReport = columns.getMmsReadReport() != -1 ? cursor.getString(columns.getMmsReadReport()) : null;
            message.setReadReportString(readReport == null ? "" : readReport);
        } else {
            message.setDate(date);
            message.setDateSent(dateSent);
            String address = cursor.getString(columns.getSmsAddress());
            message.setAddress(address == null ? "" : address);
            String body = cursor.getString(columns.getSmsBody());
            message.setBody(body == null ? "" : body);
            // For SMS, boxId takes the type column. isMe, isSending and isFailedMessage test this
            // value against the Telephony.Sms MESSAGE_TYPE constants.
            message.setBoxId(cursor.getInt(columns.getSmsType()));
            message.setSeen(cursor.getInt(columns.getSmsSeen()) != 0);
            // A missing status column gives -1, which is not STATUS_COMPLETE, so isDelivered is
            // false for that SMS.
            message.setDeliveryStatus(columns.getSmsStatus() != -1 ? cursor.getInt(columns.getSmsStatus()) : -1);
            message.setErrorCode(columns.getSmsErrorCode() != -1 ? cursor.getInt(columns.getSmsErrorCode()) : 0);
        }
        return message;
    }

    /**
     * mapMessage and toMessage pass the same Pair straight to map and return its Message as an
     * Object.
     */
    public final Object mapMessage(Pair row) {
        return map(row);
    }

    public final Object toMessage(Pair row) {
        return map(row);
    }
}
