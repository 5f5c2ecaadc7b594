/*
 * Lists saved SMS backups, restores one, and refreshes a conversation's snippet and category
 * afterwards. Local backups come from a Downloads/messages/Backups folder, and drive backups come
 * from a document tree whose URI is stored under the "downloadUri" preference. A restore first
 * sets the restore LiveData to a running state, reads and parses the whole JSON on the calling
 * thread, and then hands the messages to a background coroutine. Stop requests set volatile flags,
 * which outside code reads and clears through the static accessors. Conversation refresh loads
 * messages in pages, classifies the latest text asynchronously, and saves the snippet both in the
 * app repository and in the system threads table.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.BackupMetadata;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import androidx.documentfile.provider.DocumentFile;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.events.NotificationRequest;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.cursor.MessageFields;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.me.actions.MessageQuery;
import sms.app.messages.app.message.box.message.me.backup.BackupMessage;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import kotlin.io.FilesKt;
import sms.app.messages.app.message.box.message.behavior.SortComparator;


/**
 * Holds the collaborators and shared state for backup and restore: two progress LiveData, two stop
 * flags, and handler and runnable slots that outside code reads and writes through the static
 * accessors below.
 */
public final class BackupManager implements AppUpdateRequestBuilder {
    public static final int VERSION = 0;

    /**
     * Resolved once, when the class is loaded, from the public Downloads directory, so every path
     * built here sits under that folder.
     */
    private static final String BACKUP_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/messages/Backups";
    private final Context context;
    private final ContentResolver contentResolver;
    private final SmsRepository conversationRepository;
    private final SyncRepository syncRepo;
    private final sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepository;
    private final MessageFields cursorToSingleMessage;
    /**
     * Must be assigned before getAppPreference is called, and therefore before listDriveBackups or
     * restoreBackup run; the constructor does not set it.
     */
    public AppPreference appPreference;
    private final MutableLiveData<BackupProgress> restoreProgressLiveData;
    private final MutableLiveData<BackupProgress> backupProgressLiveData;

    /**
     * Both flags are volatile because they are set by the request methods and read by jobs that
     * may run on other threads. A write becomes visible to those readers without locking.
     */
    private volatile boolean stopFlag;
    private volatile boolean stopBackupFlag;

    /**
     * These handler and runnable slots are only stored here. This class never posts them; other
     * code gets and sets them through the static accessors.
     */
    private Handler stopHandler;
    private Handler finishHandler;
    private Runnable myRunnable;
    private Runnable finishRunnable;

    public BackupManager(
            Context context,
            ContentResolver contentResolver,
            SmsRepository conversationRepository,
            SyncRepository syncRepo,
            sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepository,
            MessageFields cursorToSingleMessage
    ) {
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.syncRepo = syncRepo;
        this.messageRepository = messageRepository;
        this.cursorToSingleMessage = cursorToSingleMessage;
        // Both progress streams start as IdleProgress, so an observer sees a non-null value before
        // any backup or restore begins.
        this.backupProgressLiveData = new MutableLiveData<>(new IdleProgress());
        this.restoreProgressLiveData = new MutableLiveData<>(new IdleProgress());
    }

    public final MutableLiveData<BackupProgress> getBackupProgressLiveData() {
        return backupProgressLiveData;
    }

    public final MutableLiveData<BackupProgress> getRestoreProgressLiveData() {
        return restoreProgressLiveData;
    }


    public static final List<BackupFile> listBackupFiles(BackupManager manager) {
        File directory = new File(BACKUP_DIRECTORY);
        File[] files = directory.listFiles();
        // listFiles returns null when the folder is missing or cannot be listed, and this turns
        // that case into an empty result instead of a failure.
        if (files == null) files = new File[0];

        List<BackupFile> backups = new ArrayList<>();

        for (File file : files) {
            BackupFile backupFile = null;
            try {
                // Each entry is read whole into memory. An unreadable entry, a subdirectory, bad
                // JSON, or a null parse result (which throws at getMessageCount) lands in the
                // catch, so that entry is left out of the list.
                String jsonContent = FilesKt.readText(file, Charsets.UTF_8);
                BackupMetadata backup = GsonExtensionsKt.getGson().fromJson(jsonContent, BackupMetadata.class);
                String path = file.getPath();
                long lastModified = file.lastModified();
                // The message count comes from the JSON, while the time and byte size come from
                // the file itself.
                backupFile = new BackupFile(path, lastModified, backup.getMessageCount(), file.length());
            } catch (Exception ignored) {
            }

            if (backupFile != null)
                backups.add(backupFile);
        }

        // Returns a new sorted list; the order is defined by the SortComparator built here.
        return CollectionsKt.sortedWith(backups,
                new SortComparator(9));
    }

    public static final ArrayList<BackupFile> listDriveBackups(BackupManager manager) {
        ArrayList<BackupFile> backups = new ArrayList<>();
        try {
            Context context = manager.context;
            // With no saved tree URI the default is empty. Any failure to resolve or list the
            // tree, including a null DocumentFile, is caught by the outer handler and yields an
            // empty list.
            Uri treeUri = Uri.parse(manager.getAppPreference().getString("downloadUri", ""));

            DocumentFile fileFetcher = DocumentFile.fromTreeUri(context, treeUri);
            DocumentFile[] allLocalFiles = fileFetcher.listFiles();
            for (DocumentFile allLocalFile : allLocalFiles) {
                try {
                    // Time and size are taken from a file of the same name in the local backup
                    // folder, not from the document. If no such file exists, File reports 0 for
                    // both.
                    File localFile = new File(BACKUP_DIRECTORY + "/" + allLocalFile.getName());
                    String backupJson = null;
                    // The resolver may return null, in which case no text is read and the count
                    // below falls back to 0.
                    InputStream inputStream = manager.context.getContentResolver().openInputStream(allLocalFile.getUri());
                    BufferedReader buffered = (inputStream != null)
                            ? new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                            : null;
                    if (buffered != null) {
                        try {
                            backupJson = TextStreamsKt.readText(buffered);
                        } catch (Throwable throwable) {
                            // Closes the reader with the original error attached as suppressed,
                            // then rethrows. The per-file catch then skips this document but keeps
                            // the others.
                            CloseableKt.closeFinally(buffered, throwable);
                            throw throwable;
                        }
                        CloseableKt.closeFinally(buffered, null);
                    }

                    Backup backup = null;
                    if (backupJson != null)
                        backup = GsonExtensionsKt.getGson().fromJson(backupJson, Backup.class);
                    String path = allLocalFile.getUri().toString();
                    long lastModified = localFile.lastModified();
                    // The path is the document's content URI string. This is the form
                    // restoreBackup expects when scoped storage and a tree URI are in use.
                    backups.add(new BackupFile(path, lastModified,
                            (backup != null) ? backup.getMessageCount() : 0, localFile.length()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backups;
    }

    /**
     * The casts require syncRepo to be a MessageSyncManager; any other implementation throws
     * ClassCastException here. The four sync calls are made in the order written.
     */
    public final void initSyncObserver() {

        ((MessageSyncManager) this.syncRepo).refreshAll();

        ((MessageSyncManager) this.syncRepo).launchSync(
                new ActionInvoker(this, 7)
        );

        ((MessageSyncManager) this.syncRepo).syncConversations(
                true, new CallbackFunction(this, 4), new ClickEventDispatcher(0)
        );

        ((MessageSyncManager) this.syncRepo).syncContacts(new ClickEventDispatcher(0), new MultiActionFunction(13));

    }

    /**
     * Only records the request; the running backup must poll the flag and stop itself. The flag
     * stays true until it is cleared through access$resetStopBackupFlag or stopBackup.
     */
    public final void requestStopBackup() {
        stopBackupFlag = true;
    }

    /**
     * fileUri must match the storage mode. It is a content URI string when scoped storage is on
     * and a tree URI is saved, as listDriveBackups returns; otherwise it is a plain file path, as
     * listBackupFiles returns.
     */
    public final void restoreBackup(final String fileUri, LifecycleOwner lifecycleOwner, MultiActionFunction callback) {
        try {
            // setValue is LiveData's main-thread setter, so this method has to be called on the
            // main thread.
            getRestoreProgressLiveData().setValue(new ProgressUpdate(true, 2));

            org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationRequest());

            Backup backup;

            // Chooses the source. With scoped storage and a saved tree URI the backup is read
            // through the ContentResolver; otherwise it is read directly from the file system.
            if (NotificationEventManager.isScopedStorage() && getAppPreference().getString("downloadUri", "").length() != 0) {

                InputStream inputStream = (contentResolver.openInputStream(Uri.parse(fileUri)));
                String b = null;
                BufferedReader buffered = (inputStream != null)
                        ? new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                        : null;
                if (buffered != null) {
                    try {
                        b = TextStreamsKt.readText(buffered);
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(buffered, throwable);
                        throw throwable;
                    }
                    // Closes the reader after a successful read; the catch above closes it on
                    // failure with the error attached.
                    CloseableKt.closeFinally(buffered, null);
                }

                if (b != null)
                    backup = GsonExtensionsKt.getGson().fromJson(b, Backup.class);
                else
                    backup = null;
            } else {

                // Reads and parses the whole file on the caller's thread, so a large backup blocks
                // that thread before the coroutine starts.
                String b = FilesKt.readText(new File(fileUri), Charsets.UTF_8);
                backup = GsonExtensionsKt.getGson().fromJson(b, Backup.class);
            }

            // Falls back to 0 when parsing gave null or the backup has no message list. For
            // example, a backup with 1200 messages gives totalMessages 1200.
            int totalMessages = (backup != null) ? (backup.getMessages() != null ? backup.getMessages().size() : 0) : 0;
            // Starts at 0 and is passed by reference, so the coroutine can advance one shared
            // count against totalMessages.
            Ref.IntRef counter = new Ref.IntRef();
            String uniqueDeviceId = (backup != null && backup.getUniqueDeviceId() != null) ? backup.getUniqueDeviceId() : "";
            // ANDROID_ID identifies the current device. Together with the backup's device id it is
            // handed to the coroutine, with empty strings standing in for nulls.
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Only the message restore runs in the background scope; the backup object, which may
            // be null, is passed on as parsed.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreMessagesCoroutine(backup, this, uniqueDeviceId,
                    androidId != null ? androidId : "", counter, totalMessages, callback, null));
        } catch (Throwable throwable) {
            // Read or parse failures reach the caller as the original throwable, unwrapped. The
            // restore progress is left at the running value set above.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Like requestStopBackup, this only sets a flag for the restore coroutine to see; it is
     * cleared by resetStopFlag or access$resetStopFlag.
     */
    public final void requestStopRestore() {
        stopFlag = true;
    }

    public final AppPreference getAppPreference() {
        AppPreference preference = this.appPreference;
        if (preference != null) {
            return preference;
        } else {
            // Throws Kotlin's UninitializedPropertyAccessException naming the property. The
            // following throw only tells the Java compiler that this branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
    }

    /**
     * Builds a backup record from the message.
     * */
    public final BackupMessage toBackupRecord(Message message) {
        // Copies ten fields in the constructor's positional order. Reordering either this call or
        // the constructor's parameters would silently swap values of the same type, such as the
        // two dates.
        BackupMessage record = new BackupMessage(
                message.getBoxId(),
                message.getAddress(),
                message.getDate(),
                message.getDateSent(),
                message.getRead(),
                message.getDeliveryStatus(),
                message.getBody(),
                message.getLocked(),
                message.getSubId(),
                message.getContentId());

        return record;
    }

    public final void updateThreadSnippet(long date, long threadId, String snippet) {

        // Only snippet and date are written; all other columns of the thread row are left
        // unchanged.
        ContentValues values = new ContentValues();
        values.put("snippet", snippet);
        values.put("date", date);

        try {
            String[] selectionArgs = {String.valueOf(threadId)};
            // Targets the single system thread whose _id equals threadId. If no row matches,
            // nothing changes.
            context.getContentResolver().update(
                    Telephony.Threads.CONTENT_URI,
                    values,
                    "_id = ?",
                    selectionArgs
            );
        } catch (Exception e) {

            // Any exception from the provider, such as a refused write, is logged and swallowed,
            // so the app-side snippet save still counts as done.
            com.facebook.login.StringHelpers.log("updateSnippetInSystem: snippet not update ", e.getMessage(), "MessageAppLog");
        }

    }

    /**
     * Chooses a snippet source. If messages were loaded, the last one is used. If the list is
     * empty, the newest message is queried from the store. MMS snippets are saved at once with the
     * conversation's existing category, while text snippets wait for the classifier.
     */
    public static Unit applyMessagesToConversation$lambda$8(final BackupManager this$0, final Conversation conversation, final boolean isGroup, final ArrayList msgList) {

        if (!msgList.isEmpty()) {
            // For MMS the summary is used instead of the body, and no classification is run.
            if (((Message) CollectionsKt.last(msgList)).isMms()) {

                this$0.conversationRepository.saveSnippet(
                        ((Message) CollectionsKt.last(msgList)).getSummary(),
                        ((Message) CollectionsKt.last(msgList)).getDate(),
                        conversation.getId(),
                        conversation.getMessageCatType(), isGroup);


                this$0.updateThreadSnippet(
                        ((Message) CollectionsKt.last(msgList)).getDate(),
                        conversation.getId(),
                        ((Message) CollectionsKt.last(msgList)).getSummary());

            } else {
                final String latestSnippet = ((Message) CollectionsKt.last(msgList)).getBody();
                final String latestAddress = conversation.getTitle();

                // The lambda reads the list's last element again when it runs later. The list is
                // not changed after this call, so it is the same message.
                Function1<Pair, Unit> onCategorized = result -> applyMessagesToConversation$lambda$8$lambda$7(
                        conversation, this$0, latestSnippet, msgList, isGroup, result);

                // The snippet is saved only inside the callback. Its Pair carries the category
                // first and an OTP string second.
                AppUtils.sendMessageWithCallback(
                        latestSnippet, classifyInLanguage(latestSnippet, latestAddress, onCategorized));
            }

        } else {
            // The empty case arises when the conversation had no pages loaded or the first page
            // failed. If the cursor is null or has no row, nothing is updated.
            Cursor cursor = ((MessageQuery) this$0.cursorToSingleMessage).queryLatestMessage(conversation.getId());
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {

                        Message latestMessage = ((MessageQuery) this$0.cursorToSingleMessage).buildMessage(cursor, new MessageCursorReader(cursor));

                        // Date and last message are set on the in-memory conversation right away,
                        // before classification finishes.
                        conversation.setDate(latestMessage.getDate());
                        conversation.setLastMessage(latestMessage);

                        final String latestSnippet = latestMessage.getBody();
                        final String latestAddress = conversation.getTitle();

                        // DeferredActionInvoker takes the place of the lambda as the result
                        // handler and receives the conversation, manager, queried message and
                        // group flag.
                        DeferredActionInvoker onCategorized = new DeferredActionInvoker(conversation, this$0, latestMessage, isGroup);
                        AppUtils.sendMessageWithCallback(
                                latestSnippet, classifyInLanguage(latestSnippet, latestAddress, onCategorized));
                    }
                } catch (Throwable throwable) {
                    // Closes the cursor with the failure attached, then rethrows it out of this
                    // method.
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        }

        return Unit.INSTANCE;
    }

    public static Unit backupConversation$lambda$4(BackupManager this$0, Conversation it) {

        boolean isGroup = false;

        // A conversation counts as a group when its first recipient's address holds a comma. For
        // example, "5551,5552" gives true, while no recipients or a null address gives false.
        Recipient recipient = (Recipient) (CollectionsKt.firstOrNull(it.getRecipients()));
        if (recipient != null) {
            isGroup = recipient.getAddress() != null && StringsKt.contains(recipient.getAddress(),
                    ",", false);
        }

        long id = it.getId();

        int i = 0;
        ArrayList msgList = new ArrayList();
        // Loads the conversation in pages of 300 until a shorter page comes back; a failure keeps what was loaded.
        try {
            ArrayList listMessages;
            do {
                // Offset i advances by 300 per page. For 650 messages the pages have 300, 300 and
                // 50 items at offsets 0, 300 and 600, and the loop stops on the short page. For
                // exactly 600 messages a fourth call returns 0 items and ends the loop.
                listMessages = this$0.messageRepository.getMessagesByType(i, id);
                msgList.addAll(listMessages);
                i += 300;
            } while (listMessages.size() >= 300);

        } catch (Exception e) {

        }

        // Runs with whatever was loaded, which may be empty, partial after a failure, or complete.
        applyMessagesToConversation$lambda$8(this$0, it, isGroup, msgList);

        // Launched after the snippet work has been started, not after it finishes, since
        // classification completes asynchronously.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateUpdater(this$0, null));

        return Unit.INSTANCE;
    }

    /**
     * Checks whether the system SMS store already holds a message with the same address, body and timestamps.
     */
    public static final boolean isMessageInSystem(BackupManager manager, BackupMessage backupMessage) {
        String addressParam = backupMessage.getAddress();
        String bodyParam = backupMessage.getBody();
        // Dates are compared as decimal strings against the provider columns, so both timestamps
        // must match exactly to the millisecond.
        String sentParam = String.valueOf(backupMessage.getDateSent());
        String timeParam = String.valueOf(backupMessage.getDate());

        final String[] selectionArgs = new String[]{addressParam, bodyParam, sentParam, timeParam};
        Ref.BooleanRef response = new Ref.BooleanRef();
        Context context = manager.context;
        Uri uri = Telephony.Sms.CONTENT_URI;
        String[] projection = new String[]{"_id"};
        String selection = "address = ? AND body = ? AND date_sent = ? AND date = ?";

        // The callback is given the BooleanRef. If no row matches or the query fails, it is never
        // called and the result stays false.
        CallbackFunction block = new CallbackFunction(response, 5);

        try {
            Cursor cursor = context.getContentResolver().query(uri,
                    projection, selection, selectionArgs, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            block.invoke(cursor);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception exception) {
        }

        return response.element;
    }

    public static Unit applyMessagesToConversation$lambda$8$lambda$7(Conversation conversation, BackupManager this$0, String latestSnippet, ArrayList msgList, boolean isGroup, Pair it) {
        // The pair's first value is the category number and its second value is the OTP text. An
        // empty OTP leaves the conversation's existing code untouched.
        int catType = ((Number) it.getFirst()).intValue();
        String otpString = (String) it.getSecond();

        if (otpString.length() > 0) {
            conversation.setOtpCode(otpString);
        }

        // The snippet is saved with the category from the classifier rather than the
        // conversation's stored one, then mirrored into the system thread with the same date.
        this$0.conversationRepository.saveSnippet(
                latestSnippet,
                ((Message) CollectionsKt.last(msgList)).getDate(),
                conversation.getId(),
                catType, isGroup);

        String snippet = ((Message) CollectionsKt.last(msgList)).getBody();
        this$0.updateThreadSnippet(
                ((Message) CollectionsKt.last(msgList)).getDate(),
                conversation.getId(),
                snippet);

        return Unit.INSTANCE;
    }

    /**
     * Handles the empty-list case's result shape. The OTP and category are taken from the pair,
     * and the summary is updated with the queried message instead of a snippet string.
     */
    public static Unit applyOtpToMessage$lambda$2(final Conversation conversation, BackupManager this$0, final Message message, final boolean isGroup, Pair it) {
        int catType = ((Number) it.getFirst()).intValue();
        String otpString = (String) it.getSecond();

        if (otpString.length() > 0) {
            conversation.setOtpCode(otpString);
        }

        this$0.conversationRepository.updateConversationSummary(
                message.getDate(),
                message,
                conversation.getId(),
                catType, isGroup);

        return Unit.INSTANCE;
    }

    /**
     * These static accessors give outside code access to the private fields. Within this class,
     * stopBackupFlag is cleared only here, through access$resetStopBackupFlag, and in stopBackup.
     */
    public static final boolean access$getStopBackupFlag$p(BackupManager manager) {
        return manager.stopBackupFlag;
    }

    public static final void access$setFinishHandler$p(BackupManager manager, Handler finishHandler) {
        manager.finishHandler = finishHandler;
    }

    public static final Context access$getContext$p(BackupManager manager) {
        return manager.context;
    }

    public static final SmsRepository access$getConversationRepository$p(BackupManager manager) {
        return manager.conversationRepository;
    }

    public static final Handler access$getFinishHandler$p(BackupManager manager) {
        return manager.finishHandler;
    }

    public static final Runnable access$getFinishRunnable$p(BackupManager manager) {
        return manager.finishRunnable;
    }

    public static final MutableLiveData<BackupProgress> access$getRestoreProgressLiveData$p(BackupManager manager) {
        return manager.restoreProgressLiveData;
    }

    public static final Runnable access$getMyRunnable$p(BackupManager manager) {
        return manager.myRunnable;
    }

    public static final boolean access$getStopFlag$p(BackupManager manager) {
        return manager.stopFlag;
    }

    public static final Handler access$getStopHandler$p(BackupManager manager) {
        return manager.stopHandler;
    }

    /**
     * Clearing the slot lets a later run store a new finish runnable; this does not remove
     * anything already posted to a handler.
     */
    public static final void access$clearFinishRunnable(BackupManager manager) {
        manager.finishRunnable = null;
    }

    public static final void access$clearMyRunnable(BackupManager manager) {
        manager.myRunnable = null;
    }

    public static final void access$resetStopBackupFlag(BackupManager manager) {
        manager.stopBackupFlag = false;
    }

    public static final void access$setStopHandler$p(BackupManager manager, Handler stopHandler) {
        manager.stopHandler = stopHandler;
    }

    public static final void access$resetStopFlag(BackupManager manager) {
        manager.stopFlag = false;
    }

    public static final MutableLiveData<BackupProgress> access$getBackupProgressLiveData$p(BackupManager manager) {
        return manager.backupProgressLiveData;
    }

    public static final String getBackupDirectory() {
        return BACKUP_DIRECTORY;
    }

    public final Context getContext() {
        return context;
    }

    public final Handler getStopHandler() {
        return stopHandler;
    }

    public final void setStopHandler(Handler handler) {
        stopHandler = handler;
    }

    public final Handler getFinishHandler() {
        return finishHandler;
    }

    public final void setFinishHandler(Handler handler) {
        finishHandler = handler;
    }

    // Static forms used by the backup and restore jobs.
    public static final Context getContext(BackupManager manager) {
        return manager.context;
    }

    public static final SmsRepository getConversationRepository(BackupManager manager) {
        return manager.conversationRepository;
    }

    public static final MutableLiveData<BackupProgress> getRestoreProgressLiveData(BackupManager manager) {
        return manager.restoreProgressLiveData;
    }

    public static final MutableLiveData<BackupProgress> getProgress(BackupManager manager) {
        return manager.backupProgressLiveData;
    }

    /**
     * Reads the restore stop flag set by requestStopRestore.
     */
    public static final boolean isStopFlag(BackupManager manager) {
        return manager.stopFlag;
    }

    public static final void resetStopFlag(BackupManager manager) {
        manager.stopFlag = false;
    }

    /** True while a stop of the running backup has been asked for and not yet handled. */
    public static final boolean isBackupRunning(BackupManager manager) {
        return manager.stopBackupFlag;
    }

    /**
     * Clears the stop request, exactly as access$resetStopBackupFlag does; it does not stop
     * anything itself.
     */
    public static final void stopBackup(BackupManager manager) {
        manager.stopBackupFlag = false;
    }

    public static final Handler getHandler(BackupManager manager) {
        return manager.stopHandler;
    }

    /**
     * The cancel task is the myRunnable slot and the finish task is the finishRunnable slot; each
     * has a get, set and release form here.
     */
    public static final Runnable getCancelTask(BackupManager manager) {
        return manager.myRunnable;
    }

    public static final void setCancelTask(BackupManager manager, Runnable task) {
        manager.myRunnable = task;
    }

    public static final void releaseCancelTask(BackupManager manager) {
        manager.myRunnable = null;
    }

    public static final Runnable getFinishTask(BackupManager manager) {
        return manager.finishRunnable;
    }

    public static final void setFinishTask(BackupManager manager, Runnable task) {
        manager.finishRunnable = task;
    }

    public static final void releaseFinishTask(BackupManager manager) {
        manager.finishRunnable = null;
    }

    /**
     * Static entry points that forward to the lambda bodies above with the same arguments.
     */
    public static final Unit backupConversation(BackupManager manager, Conversation conversation) {
        return backupConversation$lambda$4(manager, conversation);
    }

    public static final Unit importMmsConversation(BackupManager manager, Conversation conversation, boolean isGroup, ArrayList msgList) {
        return applyMessagesToConversation$lambda$8(manager, conversation, isGroup, msgList);
    }

    public static final Unit applyOtpToMessage(Conversation conversation, BackupManager manager, Message message, boolean isGroup, Pair it) {
        return applyOtpToMessage$lambda$2(conversation, manager, message, isGroup, it);
    }

    /**
     * Gets the language of the snippet and classifies it with that language's patterns
     * (OtpMessageParser); onCategorized gets the (category, OTP) pair.
     */
    public static final Function1 classifyInLanguage(String snippet, String address, Function1 onCategorized) {
        // Each call of the returned function starts a new coroutine in the background scope. The
        // language argument must be a String, or the cast throws before anything is launched.
        return language -> BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpMessageParser((String) language, snippet, onCategorized, address, null));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw, since the method never
        // returns normally.
        throw (T) thrown;
    }

}
