/*
 * Reads the newest message of a conversation from the combined SMS/MMS provider and turns a cursor
 * row into a Message. queryLatestMessage first makes sure the canUseSubId preference reflects a
 * sub_id probe, then asks for one row sorted by normalized_date descending, trying the projection
 * with sim_id before the one without it. buildMessage works out from the row's columns whether it
 * is SMS or MMS, reads the shared fields and then the transport-specific ones, and for MMS makes a
 * second provider query for the sender address. readMessage simply delegates to buildMessage.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.Arrays;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.args.NotificationChannelFactory;
import kotlin.NoWhenBranchMatchedException;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.cursor.MessageFields;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.database.ContentQuery;
import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduPersister;


public final class MessageQuery implements MessageFields {
    private final Context context;
    private final AppPreference appPreference;
    private final PermissionChecker permissionManager;
    private final Uri uriMessage;
    private final String[] projection;
    private final String[] projectionSim;

    public MessageQuery(Context context, AppPreference appPreference, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionManager");
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionChecker;
        this.uriMessage = Uri.parse("content://mms-sms/conversations/");
        // Column names from both the SMS and MMS tables, as the combined provider returns them, 22
        // entries in all.
        this.projection = new String[]{"transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "address", "body", "seen", "type", "status", "error_code", "sub", "sub_cs", "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"};
        // The same list with sim_id inserted after error_code, 23 entries; queryLatestMessage
        // tries it first and falls back to projection if the provider throws.
        this.projectionSim = new String[]{"transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "address", "body", "seen", "type", "status", "error_code", "sim_id", "sub", "sub_cs", "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"};
    }

    // Returns TRUE when the uri can be queried for the "sub_id" column, null otherwise
    public static Boolean canQuerySubId(MessageQuery messageQuery, Uri uri) {
        Intrinsics.checkNotNullParameter(messageQuery, "this$0");
        Context context = messageQuery.context;
        Intrinsics.checkNotNull(uri);
        String[] columns = {"sub_id"};
        Boolean result = null;
        // The cursor's rows are never read: only whether the provider returned a cursor matters,
        // and it is closed before the result is returned.
        Cursor cursor = ContentQuery.query2(context, uri, columns, null, 56);
        if (cursor != null) {
            try {
                result = Boolean.TRUE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return result;
    }

    public final Message buildMessage(Cursor cursor, MessageCursorReader reader) {
        String transportType;
        // Column checks run in order: a transport_type column supplies the type, otherwise a sub
        // (MMS subject) column means mms, otherwise an address column means sms, and anything else
        // is unknown.
        if (cursor.getColumnIndex("transport_type") != -1) {
            transportType = cursor.getString(reader.transportTypeIndex());
        } else if (cursor.getColumnIndex("sub") != -1) {
            transportType = "mms";
        } else if (cursor.getColumnIndex("address") != -1) {
            transportType = "sms";
        } else {
            transportType = "unknown";
        }
        // These shared fields are read for every transport, unknown included, so the reader's
        // indices for them must be valid on this cursor.
        long threadId = cursor.getLong(reader.threadIdIndex());
        long messageId = cursor.getLong(reader.messageIdIndex());
        long date = cursor.getLong(reader.dateIndex());
        long dateSent = cursor.getLong(reader.dateSentIndex());
        boolean read = cursor.getInt(reader.readIndex()) != 0;
        boolean locked = cursor.getInt(reader.lockedIndex()) != 0;
        int subId;
        // sub_id becomes -1 when the reader has no such column, and a stored 0 is replaced by
        // sim_id; for example, sub_id 0 with sim_id 2 gives 2, and -1 when sim_id is absent.
        if (reader.subIdIndex() != -1) {
            subId = cursor.getInt(reader.subIdIndex());
        } else {
            subId = -1;
        }
        if (subId == 0) {
            if (reader.simIdIndex() != -1) {
                subId = cursor.getInt(reader.simIdIndex());
            } else {
                subId = -1;
            }
        }
        int noSubId = -1;
        String body;
        int errorCode;
        int status;
        int errorType;
        int messageType;
        int mmsStatus;
        boolean seen;
        String deliveryReport;
        String readReport;
        String subject;
        String address;
        int boxId;
        if (Intrinsics.areEqual(transportType, "sms")) {
            address = cursor.getString(reader.smsAddressIndex());
            if (address == null) {
                address = "";
            }
            boxId = cursor.getInt(reader.smsTypeIndex());
            seen = cursor.getInt(reader.smsSeenIndex()) != 0;
            // A body index of -1 means there is no body column, which leaves the body empty, as a
            // null body does.
            Number bodyIndex = reader.smsBodyIndex();
            if (bodyIndex.intValue() == -1) {
                bodyIndex = null;
            }
            if (bodyIndex == null || (body = cursor.getString(bodyIndex.intValue())) == null) {
                body = "";
            }
            errorCode = cursor.getInt(reader.smsErrorCodeIndex());
            status = cursor.getInt(reader.smsStatusIndex());
            // MMS-only fields get neutral values for SMS rows.
            errorType = 0;
            messageType = 0;
            mmsStatus = 0;
            deliveryReport = "";
            readReport = "";
            subject = "";
        } else if (Intrinsics.areEqual(transportType, "mms")) {
            Uri uri = Telephony.Mms.CONTENT_URI.buildUpon().appendPath(String.valueOf(messageId)).appendPath("addr").build();
            String[] columns = {"address", "charset"};
            // type 137 is the sender ("from") address of the MMS
            Cursor addressCursor = context.getContentResolver().query(uri, columns, "type = 137", null, null);
            if (addressCursor != null) {
                try {
                    if (addressCursor.moveToFirst()) {
                        address = addressCursor.getString(0);
                        if (address == null) {
                            address = "";
                        }
                    } else {
                        address = "";
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(addressCursor, e);
                    }
                }
                CloseableKt.closeFinally(addressCursor, null);
            } else {
                address = "";
            }
            boxId = cursor.getInt(reader.mmsMessageBoxIndex());
            // MMS dates are stored in seconds
            date *= 1000L;
            dateSent *= 1000L;
            seen = cursor.getInt(reader.mmsSeenIndex()) != 0;
            deliveryReport = cursor.getString(reader.mmsDeliveryReportIndex());
            if (deliveryReport == null) {
                deliveryReport = "";
            }
            // err_type is optional; without that column the error type is 0.
            errorType = reader.mmsErrorTypeIndex() != -1 ? cursor.getInt(reader.mmsErrorTypeIndex()) : 0;
            readReport = cursor.getString(reader.mmsReadReportIndex());
            if (readReport == null) {
                readReport = "";
            }
            messageType = cursor.getInt(reader.mmsMessageTypeIndex());
            mmsStatus = cursor.getInt(reader.mmsStatusIndex());
            // The subject is decoded with the row's sub_cs charset: a null or blank subject gives
            // an empty string, otherwise PduPersister.getBytes turns it into bytes and
            // EncodedStringValue decodes them.
            int subjectCharset = cursor.getInt(reader.mmsSubjectCharsetIndex());
            String rawSubject = cursor.getString(reader.mmsSubjectIndex());
            if (rawSubject != null) {
                if (StringsKt.isBlank(rawSubject)) {
                    rawSubject = null;
                }
                if (rawSubject != null) {
                    byte[] subjectBytes = PduPersister.getBytes(rawSubject);
                    if (subjectBytes != null) {
                        subject = new EncodedStringValue(subjectCharset, subjectBytes).getString();
                    } else {
                        subject = "";
                    }
                } else {
                    subject = "";
                }
            } else {
                subject = "";
            }
            // No message text is read for MMS rows here, so the body stays empty and status is -1.
            body = "";
            errorCode = 0;
            status = -1;
        } else {
            // Unknown rows keep the shared fields read above and get empty or zero values for the
            // rest, with status -1.
            body = "";
            deliveryReport = "";
            readReport = "";
            subject = "";
            seen = false;
            errorCode = 0;
            status = -1;
            errorType = 0;
            messageType = 0;
            mmsStatus = 0;
            address = "";
            boxId = 0;
        }
        Intrinsics.checkNotNull(transportType);
        return new Message(threadId, messageId, address, boxId, transportType, date, dateSent, seen, read, locked, subId, false, body, errorCode, status, deliveryReport, readReport, errorType, 0, messageType,
                0, mmsStatus, subject, "", null, null, 50331648, null);
    }

    public final Cursor queryLatestMessage(long threadId) {
        Uri uri = Uri.withAppendedPath(uriMessage, String.valueOf(threadId));
        // The probe runs only while the stored flag is false. A true result is kept and skips
        // later probes, while false, or null from runSafely, is stored as false and probed again
        // on the next call.
        if (!appPreference.getBoolean("canUseSubId", false)) {
            Boolean canUseSubId = (Boolean) AppUtils2.runSafely(new SwitchedFunction0(1, this, uri), true);
            appPreference.putBoolean("canUseSubId", canUseSubId != null ? canUseSubId.booleanValue() : false);
        }
        boolean useSubId = appPreference.getBoolean("canUseSubId", false);
        String[] columns;
        if (useSubId) {
            // With the flag set a copy of the projection extended by the "sub_id" column is passed
            // instead of the field array.
            columns = (String[]) Arrays.copyOf(projection, projection.length + 1);
            columns[projection.length] = "sub_id";
        } else {
            if (useSubId) {
                throw new NoWhenBranchMatchedException();
            }
            columns = projection;
        }
        boolean useSubIdSim = appPreference.getBoolean("canUseSubId", false);
        String[] columnsSim;
        if (useSubIdSim) {
            // As for columns: with the flag set, projectionSim's 23 names become 24 with sub_id
            // last; without it, both arrays are used as they are.
            columnsSim = (String[]) Arrays.copyOf(projectionSim, projectionSim.length + 1);
            columnsSim[projectionSim.length] = "sub_id";
        } else {
            if (useSubIdSim) {
                throw new NoWhenBranchMatchedException();
            }
            columnsSim = projectionSim;
        }
        Bundle bundle = new Bundle();
        // For API 26 and up the limits go in query arguments: at most one row, sorted by
        // normalized_date, with direction 1 being descending in ContentResolver's constants, so
        // the newest message comes first. Older versions say the same through the sort string.
        bundle.putInt("android:query-arg-limit", 1);
        bundle.putStringArray("android:query-arg-sort-columns", new String[]{"normalized_date"});
        bundle.putInt("android:query-arg-sort-direction", 1);
        // permissionManager must be an AndroidPermissions or this cast throws; without SMS
        // permission no query runs and null is returned.
        boolean hasPermission = ((AndroidPermissions) permissionManager).hasSmsPermission();
        Cursor cursor = null;
        if (hasPermission) {
            try {
                // If the sim_id query throws, for instance on a column the provider does not know,
                // the plain projection is tried once more, and a second failure leaves the result
                // null.
                cursor = Build.VERSION.SDK_INT >= 26
                        ? NotificationChannelFactory.query(context.getContentResolver(), uri, columnsSim, bundle)
                        : context.getContentResolver().query(uri, columnsSim, null, null, "normalized_date desc LIMIT 1");
            } catch (Exception e) {
                e.printStackTrace();
                // retry without the sim column
                try {
                    cursor = Build.VERSION.SDK_INT >= 26
                            ? NotificationChannelFactory.query(context.getContentResolver(), uri, columns, bundle)
                            : context.getContentResolver().query(uri, columns, null, null, "normalized_date desc LIMIT 1");
                } catch (Exception retryError) {
                    retryError.printStackTrace();
                }
            }
        } else if (hasPermission) {
            throw new NoWhenBranchMatchedException();
        }
        // May be null; a returned cursor belongs to the caller, who must close it.
        return cursor;
    }

    public final Message readMessage(Cursor cursor, MessageCursorReader reader) {
        return buildMessage(cursor, reader);
    }
}
