/*
 * Restores messages from a Backup into the system SMS provider one at a time, in the order given
 * by SortComparator(10). For each message it checks the manager's stop flag, posts progress
 * through PostProgressCoroutine and skips messages already in the provider; otherwise it writes a
 * ContentValues row by insert, falling back to an update or a re-insert. Failures are counted in a
 * Ref.IntRef shared with FinishBackupCoroutine, which is launched at the end to report the result.
 * A stop request returns early and never launches it, so the callback is not called on that path.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.content.ContentValuesKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.backup.BackupMessage;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.behavior.SortComparator;
import kotlin.Pair;


public final class RestoreMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Backup $backup;
    /**
     * Shared failure counter; incremented once for each message whose restore threw, and read by
     * FinishBackupCoroutine.
     */
    public final Ref.IntRef $backupCounter;
    /**
     * Compared with $mainTag in the insert fallback to choose between update and re-insert.
     */
    public final String $defaultPhone;
    public final String $mainTag;
    public final Function1 $onFinished;
    public final int $total;
    public final BackupManager repository;

    public RestoreMessagesCoroutine(Backup backup, BackupManager BackupManager, String str, String str2, Ref.IntRef backupCounter, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$backup = backup;
        this.repository = BackupManager;
        this.$mainTag = str;
        this.$defaultPhone = str2;
        this.$backupCounter = backupCounter;
        this.$total = i;
        this.$onFinished = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RestoreMessagesCoroutine(this.$backup, this.repository, this.$mainTag, this.$defaultPhone, this.$backupCounter, this.$total, this.$onFinished, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Backup messageBackups = this.$backup;
        // A null backup or a null message list skips the loop, but FinishBackupCoroutine is still
        // launched below.
        if (messageBackups != null) {
            List<BackupMessage> messages = messageBackups.getMessages();
            if (messages != null) {
                Iterable sortedMessages = (Iterable) CollectionsKt.sortedWith((Iterable) messages, new SortComparator(10));
                String str = this.$mainTag;
                String str2 = this.$defaultPhone;
                int i2 = 0;
                for (Object backupMessage : sortedMessages) {
                    int i3 = i2 + 1;
                    // i2 counts positions from 0; a negative value means the int index overflowed.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BackupMessage backupMessage2 = (BackupMessage) backupMessage;
                    BackupManager manager = this.repository;
                    // Checked before each message. On a stop request the flag is cleared, the sync
                    // observer is restarted, and the method returns without launching
                    // FinishBackupCoroutine, so $onFinished is not called.
                    if (BackupManager.isStopFlag(manager)) {
                        BackupManager.resetStopFlag(manager);
                        manager.initSyncObserver();
                        return Unit.INSTANCE;
                    }
                    // Posted before the message is processed, using its zero-based index, so the
                    // last of 10 messages posts 9 and the position never reaches $total here.
                    BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostProgressCoroutine(manager, this.$total, i2, null));
                    // Only messages not already present in the SMS provider are restored
                    if (!BackupManager.isMessageInSystem(manager, backupMessage2)) {
                        try {
                            long j;
                            Context context = BackupManager.getContext(manager);
                            String address = backupMessage2.getAddress();
                            // These checks throw on null, and the outer catch counts that as a
                            // failed message.
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(address, "address");
                            try {
                                // If the provider cannot resolve a thread for the address, 0 is
                                // used as thread_id and the restore carries on.
                                j = Telephony.Threads.getOrCreateThreadId(context, address);
                            } catch (Exception unused) {
                                j = 0;
                            }
                            // seen is always written as 1, whatever the backup held; the other
                            // columns are copied from the backup message.
                            Pair[] pair = new Pair[]{new Pair("thread_id", Long.valueOf(j)), new Pair("type", Integer.valueOf(backupMessage2.getType())), new Pair("address", backupMessage2.getAddress()), new Pair("date", Long.valueOf(backupMessage2.getDate())), new Pair("date_sent", Long.valueOf(backupMessage2.getDateSent())), new Pair("read", backupMessage2.isRead()), new Pair("seen", Integer.valueOf(1)), new Pair("status", Integer.valueOf(backupMessage2.getStatus())), new Pair("body", backupMessage2.getBody()), new Pair("protocol", Integer.valueOf(backupMessage2.getProtocol())), new Pair("service_center", backupMessage2.getServiceCenter()), new Pair("locked", backupMessage2.isLocked())};
                            ContentValues contentValues = ContentValuesKt.contentValuesOf(pair);
                            // sub_id is added unless the "canUseSubId" preference is false; the
                            // preference defaults to true.
                            if (manager.getAppPreference().getBoolean("canUseSubId", true)) {
                                contentValues.put("sub_id", Integer.valueOf(backupMessage2.getSubId()));
                            }
                            // A message with an empty body is skipped and not counted as a
                            // failure.
                            if (backupMessage2.getBody().length() > 0) {
                                try {
                                    ContentResolver contentResolver = BackupManager.getContext(manager).getContentResolver();
                                    Uri CONTENT_URI = Telephony.Sms.CONTENT_URI;
                                    // A rejected insert falls back to updating the row with the message's id
                                    if (contentResolver.insert(CONTENT_URI, contentValues) == null) {
                                        contentResolver = BackupManager.getContext(manager).getContentResolver();
                                        contentResolver.update(ContentUris.withAppendedId(CONTENT_URI, backupMessage2.getContentId()), contentValues, null, null);
                                    }
                                } catch (Exception e) {
                                    // When the insert throws and $mainTag equals $defaultPhone,
                                    // the existing row with the message's content id is updated.
                                    // Otherwise the values are inserted again after any _id key is
                                    // removed.
                                    if (Intrinsics.areEqual(str, str2)) {
                                        ContentResolver contentResolver2 = BackupManager.getContext(manager).getContentResolver();
                                        Uri CONTENT_URI2 = Telephony.Sms.CONTENT_URI;
                                        int update = contentResolver2.update(ContentUris.withAppendedId(CONTENT_URI2, backupMessage2.getContentId()), contentValues, null, null);
                                        new Integer(update);
                                    } else {
                                        contentValues.remove("_id");
                                        BackupManager.getContext(manager).getContentResolver().insert(Telephony.Sms.CONTENT_URI, contentValues);
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            // Any exception not handled above, including one thrown by the
                            // fallback in the inner catch, logs its message and counts one
                            // failure.
                            com.facebook.login.StringHelpers.log("Error----", e2.getMessage(), "MessageAppLog");
                            this.$backupCounter.element++;
                        }
                    }
                    // The index advances only after processing, so the progress index matches the
                    // message position.
                    i2 = i3;
                }
            }
        }
        // Runs on the main scope after every message has been handled, when the counter holds its
        // final value.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishBackupCoroutine(this.$backupCounter, this.$onFinished, this.$total, this.repository, null));
        return Unit.INSTANCE;
    }
}
