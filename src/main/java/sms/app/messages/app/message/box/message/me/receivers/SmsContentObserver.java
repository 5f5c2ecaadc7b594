/*
 * Watches an SMS content URI and turns a changed row into a Message. onChange returns early once
 * onChangeCalled is set; otherwise it launches a ResolveUriCoroutine in the background scope.
 * handleNewMessage, also reached through processNewMessage, queries the URI and reads the first
 * row. It skips the row when its _id equals contentIdG; otherwise it builds a Message and launches
 * an InsertMessageCoroutine with the caller's ActionInvoker. Static accessors expose the private
 * context, repository and sendMessage to the coroutine classes.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public final class SmsContentObserver extends ContentObserver {
    private final Context context;
    private final SmsRepository conversationRepo;
    private final ActionScope sendMessage;
    /**
     * Once set to true it is never reset here, so every later onChange returns early.
     */
    private boolean onChangeCalled;

    /**
     * Holds the _id of the last message handed off by handleNewMessage. It starts at 0, and a
     * repeated notification for the same row is dropped by comparing against it.
     */
    private long contentIdG;

    public SmsContentObserver(Context context, Handler handler, SmsRepository conversationRepo, ActionScope sendMessage) {
        super(handler);
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.sendMessage = sendMessage;
    }

    public static final void markOnChangeCalled(SmsContentObserver observer) {
        observer.onChangeCalled = true;
    }

    public static final ActionScope getSendMessage(SmsContentObserver observer) {
        return observer.sendMessage;
    }

    public static final Context getContext(SmsContentObserver observer) {
        return observer.context;
    }

    public static final SmsRepository getConversationRepo(SmsContentObserver observer) {
        return observer.conversationRepo;
    }

    // Đọc tin nhắn mới nhất từ URI và xử lý nếu chưa được xử lý trước đó
    public static final void handleNewMessage(SmsContentObserver observer, Uri uri, Long id, ActionInvoker callback) {
        // Nothing happens unless both uri and id are non-null.
        if (uri != null && id != null) {
            try {
                String[] projection = {"_id", "thread_id", "address", "body", "date", "date_sent", "seen", "read", "type",
                        "locked", "status", "error_code", "sub_id"};
                // The projection lists the columns read below. getColumnIndexOrThrow throws
                // IllegalArgumentException for any absent column, and the catch turns that into a
                // log line. Only sub_id is looked up with getColumnIndex, so its absence is
                // tolerated.
                Cursor cursor = observer.context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
                            long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            // contentIdG is updated before the Message is built. Two change
                            // notifications for the same _id, say 42 then 42, therefore lead to
                            // one insert.
                            if (messageId != observer.contentIdG) {
                                observer.contentIdG = messageId;
                                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                                long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                                long dateSent = cursor.getLong(cursor.getColumnIndexOrThrow("date_sent"));
                                boolean seen = cursor.getInt(cursor.getColumnIndexOrThrow("seen")) != 0;
                                boolean read = cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0;
                                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                                boolean locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked")) != 0;
                                int columnIndex = cursor.getColumnIndex("sub_id");
                                int noSubId = -1;
                                int rawSubId;
                                if (columnIndex != -1) {
                                    rawSubId = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                                } else {
                                    rawSubId = -1;
                                }
                                // Trace: a missing column gives rawSubId -1, kept as -1; a value
                                // of 2 gives 2; a value of 0 reads the column again and keeps 0.
                                int subId = rawSubId == 0
                                        ? cursor.getColumnIndex("sub_id") != -1
                                        ? cursor.getInt(cursor.getColumnIndexOrThrow("sub_id")) : noSubId : rawSubId;
                                int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                                int errorCode = cursor.getInt(cursor.getColumnIndexOrThrow("error_code"));
                                cursor.close();
                                // A null address becomes an empty string. body must be non-null:
                                // checkNotNull throws NullPointerException, which is caught and
                                // logged below.
                                String safeAddress = address == null ? "" : address;
                                Intrinsics.checkNotNull(body);
                                Message message = new Message(threadId, messageId, safeAddress, type, "sms", date, dateSent, seen, read, locked, subId, false,
                                        body, errorCode, status, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67076096,
                                        null);
                                // Insertion runs on the background scope, so this method returns
                                // without waiting. InsertMessageCoroutine receives the observer,
                                // message id, Message, thread id and the caller's callback.
                                BuildersKt.launch(AppUtils2.getBackgroundScope(),
                                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertMessageCoroutine(observer, messageId, message, threadId, callback, null));
                            } else {
                                // On a thrown exception this cursor is closed by the finally
                                // block below.
                                cursor.close();
                            }
                        }
                    } catch (Exception e) {
                        // Read errors are logged here, and handleNewMessage returns normally.
                        Logger2.logMessage("MessageAppLog",
                                "onChange: " + e.getMessage());
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // This outer catch covers failures from the query itself and logs them under the
                // same tag.
                com.facebook.login.StringHelpers.log("Error while getting data: ", e.getMessage(), "MessageAppLog");
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The base call runs before the guard. URI resolution happens off this thread in
        // ResolveUriCoroutine, which is given this observer.
        super.onChange(selfChange, uri);
        // Bỏ qua nếu phương thức này đã được gọi trước đó
        if (onChangeCalled) return;
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveUriCoroutine(uri, this, null));
    }

    /**
     * Delegates straight to handleNewMessage with the same arguments.
     */
    public static final void processNewMessage(SmsContentObserver observer, Uri uri, Long id, ActionInvoker callback) {
        handleNewMessage(observer, uri, id, callback);
    }
}
