/*
 * Reacts to a downloaded MMS identified by a content URI. It parses the message id from the URI's
 * last path segment, reads that message's addresses from its MMS addr table, and passes the URI
 * and address list to the receiveMms coordinator for conversation sync. A Crashlytics key records
 * whether a URI arrived, and an analytics event is logged on every call, even when the URI is
 * null.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.actions.AddressedUri;
import sms.app.messages.app.message.box.message.me.actions.MessageSyncCoordinator;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.receivers.MmsReceivedReceiverInjector;

public final class MmsReceivedReceiver extends MmsReceivedReceiverInjector {
    public Context context;
    public MessageSyncCoordinator receiveMms;

    @Override
    public final void onMessageReceived(Uri uri) {
        super.onMessageReceived(uri);
        AppUtils.setCrashlyticsBooleanKey("receive_mms", uri != null);
        if (uri != null) {
            String mmsIdString = uri.getLastPathSegment();
            // A missing or non-numeric last segment gives null; the sync then still runs, with an
            // empty address list.
            Long mmsId = mmsIdString != null ? StringsKt.toLongOrNull(mmsIdString) : null;
            List addressList;
            if (mmsId != null) {
                Uri addrUri = Uri.parse("content://mms/" + mmsId + "/addr");
                String[] projection = {"address"};
                String[] args = {mmsId.toString()};
                ArrayList addresses = new ArrayList();
                addressList = addresses;
                Context receiverContext = this.context;
                if (receiverContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The resolver may return null, in which case the address list stays empty.
                Cursor query = receiverContext.getContentResolver().query(addrUri, projection, "msg_id=?", args, null);
                if (query != null) {
                    try {
                        while (query.moveToNext()) {
                            String string = query.getString(query.getColumnIndexOrThrow("address"));
                            // A null address value throws; the catch closes the cursor before
                            // rethrowing.
                            Intrinsics.checkNotNull(string);
                            addresses.add(string);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    // Closes the cursor on the normal path after every row has been read.
                    CloseableKt.closeFinally(query, null);
                }
            } else {
                addressList = EmptyList.INSTANCE;
            }
            MessageSyncCoordinator messageSyncCoordinator = this.receiveMms;
            if (messageSyncCoordinator != null) {
                messageSyncCoordinator.syncConversation(new AddressedUri(uri, addressList));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("receiveMms");
                throw null;
            }
        }
        // Logged whether or not a URI was supplied.
        AppUtils.logFirebaseEvent(null, "message_mms_received");
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        super.onReceive(context2, intent);
    }
}
