package sms.app.messages.app.message.box.message.me.args;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;

// Cursor mapping and message-sending helpers shared by the sync, receiver and compose code.
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    // Maps every row of the cursor, in order, with the given mapper. The cursor is left open.
    public static <T> ArrayList<T> mapRows(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        ArrayList<T> list = new ArrayList<>(cursor.getCount());
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            list.add(mapper.invoke(cursor));
        }
        return list;
    }

    public static <T> ArrayList<T> mapCursor(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    public static <T> List<T> map(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    public static <T> List<T> use(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    /**
     * Sends through ActionScope.sendMessage. Bits of mask mark the arguments left at their
     * defaults: 16 attachments (none), 32 delay (0), 64 messageFrom (""); resend is always false.
     */
    public static void sendWithArgs(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                    List<Attachment> attachments, int delay, String messageFrom,
                                    Function1<? super Long, Unit> onTaskFinish, int mask) {
        if ((mask & 16) != 0 || attachments == null) {
            attachments = CollectionsKt.emptyList();
        }
        if ((mask & 32) != 0) {
            delay = 0;
        }
        if ((mask & 64) != 0 || messageFrom == null) {
            messageFrom = "";
        }
        scope.sendMessage(subId, threadId, addresses, body, attachments, delay, messageFrom, false, onTaskFinish);
    }

    public static void sendMessage(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                   List<Attachment> attachments, int delay, String messageFrom,
                                   Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }

    public static void executeSendMessage(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                          List<Attachment> attachments, int delay, String messageFrom,
                                          Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }

    public static void sendMessageWithDefaults(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                               List<Attachment> attachments, int delay, String messageFrom,
                                               Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }
}
