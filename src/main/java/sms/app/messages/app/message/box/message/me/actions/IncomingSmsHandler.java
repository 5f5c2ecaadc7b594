/*
 * Turns the segments of one incoming SMS into a stored message and then refreshes the conversation
 * that shows it. handleIncomingSms reads the sender and timestamp from the first segment and joins
 * the segment bodies. It then resolves a thread id and marks the message read when its thread is
 * the one currently open. Next it writes the message to the system SMS inbox and to the app's
 * SmsRepository, and it updates the conversation's snippet, date and unread count. The open thread
 * is read from the active-conversation holder at several steps, and it decides which EventBus
 * event is posted and whether a notification is raised. Blocked threads are stored without a
 * notification, or discarded when the "drop" preference is on.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.Locale;
import sms.app.messages.app.message.box.message.me.backup2.OtpMessageParser;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.content.ContentValuesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import sms.app.messages.app.message.box.message.me.events.ThreadPin;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.me.cursor.MessageStatus;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.actions2.WidgetRefresher;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class IncomingSmsHandler {

    private final Context context;
    private final SmsRepository convRepo;
    private final BlockingRepository blockingConversationRepository;
    /**
     * Cast to ActiveThreadHolder everywhere it is read, so the instance passed in must implement
     * that type, or every handling path throws ClassCastException.
     */
    private final MessageErrorType activeConversationManager;
    private final MessageType cursorToConversation;
    private final MessageStatus cursorToRecipient;
    private final MessageColumns notificationManager;
    private final PhoneNumberHelper phoneNumberUtils;
    private final WidgetRefresher updateBadge;
    private final AppPreference appPreference;

    public IncomingSmsHandler(
            Context context,
            SmsRepository convRepo,
            BlockingRepository blockingConversationRepository,
            MessageErrorType activeConversationManager,
            MessageType cursorToConversation,
            MessageStatus cursorToRecipient,
            MessageColumns notificationManager,
            PhoneNumberHelper phoneNumberUtils,
            WidgetRefresher updateBadge,
            AppPreference appPreference) {
        this.context = context;
        this.convRepo = convRepo;
        this.blockingConversationRepository = blockingConversationRepository;
        this.activeConversationManager = activeConversationManager;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.notificationManager = notificationManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.updateBadge = updateBadge;
        this.appPreference = appPreference;

    }

    /**
     * Static accessor that exposes the private field to code outside the instance;
     * getConversationMapper returns this same field.
     */
    public static final MessageType getCursorToConversation(IncomingSmsHandler handler) {
        return handler.cursorToConversation;
    }

    /**
     * Returns the same repository as getMessageRepository.
     */
    public static final SmsRepository getConvRepo(IncomingSmsHandler handler) {
        return handler.convRepo;
    }

    /**
     * Finishes handling once a conversation is available, following the same steps as the tail of
     * handleIncomingSms. It posts ThreadPin when the message's thread is not the open one and
     * NewMessageFlag otherwise. Unless the thread is blocked, it then refreshes the notification
     * and widgets and launches ConversationNotifyAction on the main scope.
     */
    public static Unit handleLoadedConversation(IncomingSmsHandler handler, Message message, boolean isBlocked,
            Conversation conversation) {
        Long activeThreadId = ((ActiveThreadHolder) handler.activeConversationManager).getActiveThreadId();
        long threadId = message.getThreadId();
        // A null active id means no thread is open, so the message is treated as arriving in the
        // background.
        if (activeThreadId == null || activeThreadId != threadId) {
            EventBus.getDefault().post(new ThreadPin(message.getThreadId()));
        } else {
            EventBus.getDefault().post(new NewMessageFlag(message.getThreadId(), true));
        }
        // Blocked messages still get the event above but no notification, widget refresh or notify
        // action.
        if (isBlocked) {
            return Unit.INSTANCE;
        }
        handler.updateNotification(message.getThreadId());
        handler.updateBadge.refreshWidgets();
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationNotifyAction(conversation, null));
        return Unit.INSTANCE;
    }

    /**
     * Returns the same field as getRecipientMapper.
     */
    public static final MessageStatus getCursorToRecipient(IncomingSmsHandler handler) {
        return handler.cursorToRecipient;
    }

    public static final MessageErrorType getActiveConversationManager(IncomingSmsHandler handler) {
        return handler.activeConversationManager;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(IncomingSmsHandler handler) {
        return handler.phoneNumberUtils;
    }

    public static final Context getContext(IncomingSmsHandler handler) {
        return handler.context;
    }

    public final void updateNotification(long threadId) {
        Long activeThreadId = ((ActiveThreadHolder) activeConversationManager).getActiveThreadId();
        // The open thread gets no notification; any other thread, or no open thread at all, does.
        if (activeThreadId == null || activeThreadId != threadId) {
            NotificationEventManager.applyWithDefaults(notificationManager, threadId, false, false, 14);
        }
    }

    public final void handleIncomingSms(IncomingSmsParams incomingSmsData) {
        SmsMessage[] smsMessageArray = incomingSmsData.getMessages();
        // Sender and timestamp come from the first segment only, so an empty segment array throws
        // here. A null or empty sender ends handling before anything is stored.
        String sender = smsMessageArray[0].getDisplayOriginatingAddress();
        if (sender == null || sender.length() == 0) {
            return;
        }

        // Held in a Ref so the same mutable sender can be handed to ActionRunner2 below after it
        // has been normalized.
        Ref.ObjectRef senderRef = new Ref.ObjectRef();
        senderRef.element = smsMessageArray[0].getDisplayOriginatingAddress();

        // Only digit-only senders without a leading plus are rewritten. The normalized form is
        // removed from the sender and the remainder is checked. Example: for sender 012345, if
        // normalizePhoneNumber returns 12345, the remainder is "0" and the sender becomes 12345.
        // If it returns the sender itself, the sender is kept. Any other result gives "+" followed
        // by the original sender.
        if (!StringsKt.startsWith((String) senderRef.element, "+", false)) {
            if (TextUtils.isDigitsOnly((CharSequence) senderRef.element)) {
                String normalized = phoneNumberUtils.normalizePhoneNumber((String) senderRef.element);
                String remainder = StringsKt.replace((String) senderRef.element, normalized, "", false);
                String mainPhone = StringsKt.trim(remainder).toString();

                if (!Objects.equals(mainPhone, "0")) {
                    if (Objects.equals(senderRef.element, normalized)) {
                        normalized = (String) senderRef.element;
                    } else {
                        normalized = "+" + senderRef.element;
                    }
                }
                senderRef.element = normalized;
            }
        }

        // dateSent is the first segment's timestamp, while date is set below to the local time of
        // receipt.
        long timestampMillis = smsMessageArray[0].getTimestampMillis();

        // Bodies are collected in segment order. Null and empty bodies are dropped before joining,
        // so a message with no text ends with mainBody left as the empty string.
        ArrayList bodies = new ArrayList();
        for (SmsMessage smsMessage : smsMessageArray) {
            String body = smsMessage.getDisplayMessageBody();
            if (body != null) {
                bodies.add(body);
            }
        }

        ArrayList nonEmptyBodies = new ArrayList();
        for (Object item : bodies) {
            if (((String) item).length() > 0) {
                nonEmptyBodies.add(item);
            }
        }

        List bodyList = nonEmptyBodies;
        String mainBody = "";
        if (!bodyList.isEmpty()) {
            Iterator iterator = bodyList.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            } else {
                Object accumulator = iterator.next();

                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    // Pieces are combined left to right, so segments a, b, c become plus(plus(a,
                    // b), c).
                    accumulator = com.facebook.login.StringHelpers.plus((String) accumulator, next);
                }

                mainBody = (String) accumulator;
            }
        }

        // Records whether this message arrived with an empty body.
        AppUtils.setCrashlyticsBooleanKey("receive_sms", mainBody.length() == 0);

        Message message = new Message();
        message.setAddress((String) senderRef.element);
        message.setBody(mainBody);
        message.setDateSent(timestampMillis);
        message.setDate(System.currentTimeMillis());
        message.setSubId(incomingSmsData.getSubId());
        long resolvedThreadId = 0L;
        try {
            resolvedThreadId = Telephony.Threads.getOrCreateThreadId(this.context, (String) senderRef.element);
        } catch (Exception e) {
            // Thread id stays 0 when it can't be resolved
        }
        message.setThreadId(resolvedThreadId);
        message.setBoxId(1);
        message.setType("sms");

        // Read and seen are true only when the resolved thread is the open one. If the thread id
        // could not be resolved it is 0, which matches only an active id of 0.
        Long currentThreadId = ((ActiveThreadHolder) activeConversationManager).getActiveThreadId();
        message.setRead(currentThreadId != null && currentThreadId == message.getThreadId());

        Long seenThreadId = ((ActiveThreadHolder) activeConversationManager).getActiveThreadId();
        message.setSeen(seenThreadId != null && seenThreadId == message.getThreadId());

        // For the open thread, the whole thread is marked read in the app repository and in the
        // system provider. There the selection "read = 0" limits the update to rows still unread.
        // A provider failure is logged and does not stop the insert below.
        if (message.getRead()) {
            SmsRepository convRepo2 = this.convRepo;
            long threadId = message.getThreadId();
            convRepo2.setThreadRead(threadId, true);
            SmsRepository repository = this.convRepo;
            threadId = message.getThreadId();
            boolean seen = message.getSeen();
            boolean read = message.getRead();
            repository.setThreadReadState(threadId, seen, read);
            AppUtils2.postDefaultEvent();
            long readThreadId = message.getThreadId();
            ContentValues readValues = new ContentValues();
            readValues.put("seen", Boolean.valueOf(true));
            readValues.put("read", Boolean.valueOf(true));
            try {
                Uri conversationUri = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, readThreadId);
                context.getContentResolver().update(conversationUri, readValues, "read = 0", (String[]) null);
            } catch (Exception e) {
                e.printStackTrace();
                com.facebook.login.StringHelpers.log("updateMessageReadInCursor: --------", e.getMessage(), "MessageAppLog");
            }
        }

        // Runs before the block check, so ActionRunner2 receives the final body, sender and
        // message even when the message is discarded next.
        AppUtils2.runSafely(new ActionRunner2(mainBody, 0, senderRef, message), true);

        // Blocked plus "drop" discards the message before anything is written. With drop off, a
        // blocked message is still stored but stays silent.
        boolean isBlocked = blockingConversationRepository.isThreadBlocked(message.getThreadId());
        boolean drop = appPreference.getBoolean("drop", false);
        if (isBlocked && drop) {
            return;
        }

        Object bodyObj = mainBody;
        Object timestampObj = timestampMillis;
        // The provider row carries address, body and date_sent; the local receive date set on the
        // message is not part of it.
        Pair[] valuePairs = new Pair[]{new Pair("address", senderRef.element), new Pair("body", bodyObj), new Pair("date_sent", timestampObj)};

        ContentValues values = ContentValuesKt.contentValuesOf(valuePairs);

        // sub_id is sent only when the canUseSubId preference is set. If the insert fails with it,
        // the catch below retries without it.
        if (this.appPreference.getBoolean("canUseSubId", false)) {
            values.put("sub_id", Integer.valueOf(message.getSubId()));
        }
        if (message.getRead()) {
            values.put("read", Integer.valueOf(1));
            values.put("seen", Integer.valueOf(1));
        }

        try {
            Uri uri = this.context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);

            if (uri != null) {

                // The new row id is the last path segment of the returned URI. It becomes the
                // content id, which the MMS part query below matches against mid. A null URI
                // leaves the content id unset.
                String lastPathSegment = uri.getLastPathSegment();

                if (lastPathSegment != null) {

                    message.setContentId(Long.parseLong(lastPathSegment));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Retry the insert without the subscription id
            try {
                values.remove("sub_id");

                Uri uri = this.context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);

                if (uri != null) {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {

                        message.setContentId(Long.parseLong(lastPathSegment));
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }


        // The message is classified as it arrives (transaction, OTP with its code, offer), with the
        // rules a restored backup uses: the category is logged below, the code is the notification's copy button.
        new OtpMessageParser(Locale.getDefault().getLanguage(), message.getBody(), result -> {
            // The parser's result is a Pair: first becomes the message category and second the OTP
            // code.
            message.setMessageCatType((Integer) ((Pair) result).getFirst());
            message.setOtpCode((String) ((Pair) result).getSecond());
            return Unit.INSTANCE;
        }, message.getAddress(), null).invokeSuspend(Unit.INSTANCE);
        // The app copy is inserted after the parser has been invoked, and its conversation is then
        // looked up by thread id.
        this.convRepo.insertMessage(message);
        Conversation conversation = this.convRepo.getConversation(message.getThreadId());
        // A missing conversation, or one whose id differs from the thread, is handled on the
        // background scope by ConversationUpdateAction with a ConversationCallback that carries
        // the blocked flag. Without SMS permissions nothing more happens. Either way, the snippet,
        // event and notification steps below are skipped on this path.
        if (conversation == null || conversation.getId() != message.getThreadId()) {
            if (new AndroidPermissions(this.context).hasSmsPermissions()) {
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationUpdateAction(this, message.getThreadId(), message, new ConversationCallback(this, 0, message, isBlocked), null));
                return;
            }
            return;
        }


        // For MMS, the snippet comes from the message's part rows, matched by mid equal to the
        // content id. The content type decides between reading the part's text and using a fixed
        // label.
        if (message.isMms()) {
            try {
                block7:  {
                    String str;
                    Cursor cursor = context.getContentResolver().query(Uri.parse("content://mms/part"), (String[]) null, "mid = " + message.getContentId(), (String[]) null, (String) null);
                    // With no cursor the snippet is left unchanged and nothing needs closing.
                    if (cursor == null) break block7;

                    // Only the last part row is examined, so if the last part is an image the
                    // snippet is "Photo" even when an earlier part holds text.
                    if (cursor.moveToLast()) {

                        String contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"));

                        String dataPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));

                        // Plain text stored in a file (_data set) is read from the part stream by
                        // its _id; otherwise the inline text column holds it.
                        if (Objects.equals(contentType, "text/plain")) {
                            if (dataPath != null) {

                                String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));

                                str = readMmsText(partId);
                            } else {

                                str = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                            }
                        } else if (Objects.equals(contentType, "text/x-vCard")) {

                            str = "Contact card";
                        } else {

                            if (StringsKt.startsWith(contentType, "image", false)) {
                                str = "Photo";
                            } else if (StringsKt.startsWith(contentType, "video", false)) {

                                str = "Video";
                            } else if (StringsKt.startsWith(contentType, "audio", false)) {

                                str = "Audio clip";
                            } else if (StringsKt.startsWith(contentType, "application/text", false)) {

                                String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));

                                str = readMmsText(partId);
                            } else if (StringsKt.startsWith(contentType, "application/pdf", false)) {

                                str = "Pdf";
                            } else if (StringsKt.startsWith(contentType, "application/msword", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {

                                str = "Doc";
                            } else if (StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {

                                str = "Presentation";
                            } else if (StringsKt.startsWith(contentType, "application/vnd.ms-excel", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {

                                str = "Sheet";
                            } else if (Objects.equals(contentType, "binary/octet-stream")) {

                                str = "APK";
                            } else if (Objects.equals(contentType, "application/html")) {

                                str = "HTML";
                            } else {

                                // Any content type not listed above falls back to the message
                                // body.
                                str = message.getBody();
                            }
                        }
                        conversation.setSnippet(str);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // Query or column failures are printed and leave the snippet as it was; the
                // conversation is still updated below.
                e.printStackTrace();

                String errorMessage = e.getMessage();
                System.out.print(errorMessage);
            }
        } else {

            // An SMS uses its own body as the snippet.
            conversation.setSnippet(message.getBody());
        }
        AppUtils2.runSafely(new SwitchedFunction0(3, message, conversation), true);
        conversation.setDate(message.getDate());
        conversation.setLastMessage(message);
        Long unreadThreadId = ((ActiveThreadHolder) activeConversationManager).getActiveThreadId();
        // Unread unless the thread is open. An unread conversation takes its count from
        // AppUtils.getUnreadCount for its id, while the open thread's count is set to 0.
        conversation.setUnread(unreadThreadId == null || unreadThreadId != message.getThreadId());
        conversation.setUnReadMessageCount(conversation.getUnread() ? AppUtils.getUnreadCount(conversation.getId(), this.context) : 0);
        // The conversation is saved before the events are posted.
        this.convRepo.updateConversation(conversation);
        Long eventThreadId = ((ActiveThreadHolder) activeConversationManager).getActiveThreadId();
        // Same choice as in handleLoadedConversation: ThreadPin for a background thread,
        // NewMessageFlag for the open one.
        if (eventThreadId == null || eventThreadId != message.getThreadId()) {
            EventBus.getDefault().post(new ThreadPin(message.getThreadId()));
        } else {
            EventBus.getDefault().post(new NewMessageFlag(message.getThreadId(), true));
        }
        // Blocked threads stop after the event; only unblocked ones get the notification, widget
        // refresh and publishConversation.
        if (isBlocked) {
            return;
        }
        updateNotification(message.getThreadId());
        this.updateBadge.refreshWidgets();
        AppUtils2.publishConversation(conversation);


    }

    /**
     * Reads an MMS text part as UTF-8 and returns "" when the stream can't be opened. The text is
     * copied character by character, so line breaks are kept.
     */
    public final String readMmsText(String partId) throws IOException {
        Uri uri = Uri.parse("content://mms/part/".concat(partId));
        InputStream inputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            try {
                inputStream = this.context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    // Reading stops at end of stream (-1). An IOException during the read is
                    // printed, and the characters read so far are returned.
                    for (int readChar = bufferedReader.read(); readChar != -1; readChar = bufferedReader.read()) {
                        stringBuilder.append((char) readChar);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            // A Throwable escaping the read closes the stream here and is then rethrown to the
            // caller.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    inputStream.close();
                }
            }
            throw th;
        }
        // On the normal path the stream is closed once reading has finished, before the text is
        // returned.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                inputStream.close();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the same field as getCursorToConversation.
     */
    public static final MessageType getConversationMapper(IncomingSmsHandler handler) {
        return handler.cursorToConversation;
    }

    /**
     * Returns the same field as getCursorToRecipient.
     */
    public static final MessageStatus getRecipientMapper(IncomingSmsHandler handler) {
        return handler.cursorToRecipient;
    }

    /**
     * Returns the same repository as getConvRepo.
     */
    public static final SmsRepository getMessageRepository(IncomingSmsHandler handler) {
        return handler.convRepo;
    }
}
