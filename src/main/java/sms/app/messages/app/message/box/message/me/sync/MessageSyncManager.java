/*
 * Reads SMS, MMS and contact data through the ContentResolver and the cursor readers given at
 * construction, turning rows into Message and Contact models. The public sync methods launch
 * coroutines on the background scope from AppUtils2, handing this manager and the caller's
 * callbacks to runner objects. The static helpers take the manager as an explicit argument and
 * expose its private fields and row-level work to code outside the instance. groupContacts merges
 * contacts that share a lookup key and drops duplicate numbers, groupMessagesByThread builds a
 * per-thread count, body and date, and readPartText loads an MMS part's text. When syncContacts or
 * syncConversations fails to launch, the exception is logged as an analytics event tagged with the
 * device id.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.behavior.SortComparator;
import sms.app.messages.app.message.box.message.me.coroutines.AppConstants;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import androidx.core.os.BundleKt;
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.actions.ActionRunner;
import sms.app.messages.app.message.box.message.me.actions.ContactHelper;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.cursor.MessageAddress;
import sms.app.messages.app.message.box.message.me.cursor.MessageBody;
import sms.app.messages.app.message.box.message.me.cursor.MessageBox;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.cursor.MessageFields;
import sms.app.messages.app.message.box.message.me.cursor.MessageStatus;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * Coordinates SMS/MMS and contact synchronisation over the {@link ContentResolver}, mapping cursor rows
 * to model objects.
 */
public final class MessageSyncManager implements MessageListener, SyncRepository {

    private final Context context;

    private final ContentResolver contentResolver;

    private final SmsRepository conversationRepository;

    /**
     * Used as a MessageMapper: it supplies the message cursor and maps each row with its column
     * reader, so any other MessageBody implementation fails the casts below.
     */
    private final MessageBody cursorToMessage;

    private final MessageFields cursorToSingleMessage;

    private final MessageAddress cursorToPart;

    private final MessageType cursorToConversation;

    private final MessageStatus cursorToRecipient;

    /**
     * Cast to ContactHelper wherever it is used, both for the contact cursor and for reading a
     * single contact row.
     */
    private final MessageBox cursorToContact;

    /**
     * Compares two contact addresses when duplicate numbers are dropped in groupContacts.
     */
    private final PhoneNumberHelper phoneNumberUtils;

    private final AppPreference appPreference;

    private final PermissionChecker permissionManager;

    /**
     * Creates a sync facade for message and contact reads with shared preferences and permission checks.
     */
    public MessageSyncManager(
            Context context,
            ContentResolver contentResolver,
            SmsRepository conversationRepository,
            MessageBody cursorToMessage,
            MessageFields cursorToSingleMessage,
            MessageAddress cursorToPart,
            MessageType cursorToConversation,
            MessageStatus cursorToRecipient,
            MessageBox cursorToContact,
            PhoneNumberHelper phoneNumberUtils,
            AppPreference appPreference,
            PermissionChecker permissionManager
    ) {
        // Every parameter except phoneNumberUtils and appPreference is checked, so a null in any
        // checked one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(cursorToMessage, "cursorToMessage");
        Intrinsics.checkNotNullParameter(cursorToSingleMessage, "cursorToSingleMessage");
        Intrinsics.checkNotNullParameter(cursorToPart, "cursorToPart");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(cursorToContact, "cursorToContact");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");

        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.cursorToMessage = cursorToMessage;
        this.cursorToSingleMessage = cursorToSingleMessage;
        this.cursorToPart = cursorToPart;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToContact = cursorToContact;
        this.phoneNumberUtils = phoneNumberUtils;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
    }

    /**
     * Groups contacts by lookup key, merges their phone numbers and marks the default ones.
     */
    public static final List groupContacts(MessageSyncManager messageSyncManager) {
        // Calling getClass throws NullPointerException for a null manager before any work starts.
        messageSyncManager.getClass();
        // Receives the ids of the default phone numbers; a number is marked default only if its id
        // appears here.
        ArrayList arrayList = new ArrayList();
        // The job that fills arrayList with default number ids runs undispatched, so it has
        // finished before the loop below reads the list.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CollectRecipientIdsLambda(arrayList, messageSyncManager, null));
        Cursor cursor = ((ContactHelper) messageSyncManager.cursorToContact).getCursor();
        List list;
        if (cursor != null) {
            // Each cursor row becomes a Contact; the cast at the next step relies on that.
            List list2 = CoroutineUtils.mapCursor(cursor, new CursorMapLambda(messageSyncManager, 0));
            // LinkedHashMap keeps groups in first-seen lookup-key order, and every contact with
            // the same key, a null key included, lands in one group.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String lookupKey = ((Contact) next).getLookupKey();
                Object arrayList2 = linkedHashMap.get(lookupKey);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                    linkedHashMap.put(lookupKey, arrayList2);
                }
                ((List) arrayList2).add(next);
            }
            // Sized for one output contact per lookup-key group.
            ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                ArrayList arrayList4 = new ArrayList();
                Iterable groupedContacts = (Iterable) entry.getValue();
                // Pools the numbers of every contact in the group, so duplicates across contacts
                // can be compared with each other.
                ArrayList allNumbers = new ArrayList();
                for (Contact groupedContact : (Iterable<Contact>) groupedContacts) {
                    CollectionsKt.addAll(allNumbers, groupedContact.getNumbers());
                }
                numbers:
                for (PhoneNumber phoneNumber : (List<PhoneNumber>) CollectionsKt.sortedWith(allNumbers, new SortComparator(11))) {
                    // z ends up true only when this number's id matches an entry in the default-id
                    // list; with an empty list, every number stays non-default.
                    boolean z = false;
                    if (!arrayList.isEmpty()) {
                        Iterator it4 = arrayList.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                if (((Number) it4.next()).longValue() == phoneNumber.getId()) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    phoneNumber.setDefault(z);
                    // Only kept numbers from a different account type are compared. For example,
                    // 555 under type x is kept first, and 555 under type y is skipped if
                    // isSamePhoneNumber matches them. A second 555 under type x is kept anyway.
                    if (!arrayList4.isEmpty()) {
                        for (PhoneNumber phoneNumber2 : (ArrayList<PhoneNumber>) arrayList4) {
                            if (!Intrinsics.areEqual(phoneNumber.getAccountType(), phoneNumber2.getAccountType())) {
                                PhoneNumberHelper phoneNumberUtils = messageSyncManager.phoneNumberUtils;
                                String contactAddress = phoneNumber.getContactAddress();
                                String otherAddress = "";
                                try {
                                    otherAddress = phoneNumber2.getContactAddress();
                                } catch (Exception e) {
                                    // an unreadable address is compared as empty
                                }
                                // same number already kept under another account type
                                if (phoneNumberUtils.isSamePhoneNumber(contactAddress, otherAddress)) {
                                    continue numbers;
                                }
                            }
                        }
                    }
                    // Reached only when no earlier kept number of another account type matched, so
                    // the first copy in sorted order is the one kept.
                    arrayList4.add(phoneNumber);
                }
                // The first contact of each group stands for the whole group; the normalizer sets
                // its numbers from arrayList4 here, before the contact is returned.
                Contact contact = (Contact) CollectionsKt.first((List) entry.getValue());
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ContactNormalizer(arrayList4, contact, messageSyncManager, null));
                arrayList3.add(contact);
            }
            list = arrayList3;
        } else {
            // With no contact cursor, the result is an empty list and no grouping is done.
            list = EmptyList.INSTANCE;
        }
        // The contact cursor is closed only after every group is built, by asking ContactHelper
        // for its cursor again.
        Cursor cursor2 = ((ContactHelper) messageSyncManager.cursorToContact).getCursor();
        if (cursor2 != null) {
            cursor2.close();
        }
        return list;
    }

    public static final AppPreference getAppPreference(MessageSyncManager messageSyncManager) {
        return messageSyncManager.appPreference;
    }

    /**
     * Reads one contact row through ContactHelper.readContact; the manager and the cursor must
     * both be non-null.
     */
    public static Contact toContact(MessageSyncManager messageSyncManager, Cursor cursor) {
        Intrinsics.checkNotNullParameter(messageSyncManager, "this$0");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return (Contact) ((ContactHelper) messageSyncManager.cursorToContact).readContact(cursor);
    }

    public static final MessageType getCursorToConversation(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToConversation;
    }

    public static final MessageBody getCursorToMessage(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToMessage;
    }

    public static final MessageAddress getCursorToPart(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToPart;
    }

    public static final MessageStatus getCursorToRecipient(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToRecipient;
    }

    /**
     * Reads the text of one MMS part by id, character by character, so line breaks are kept.
     */
    public static final String readPartText(MessageSyncManager messageSyncManager, String str) {
        // The part id is appended to the MMS part URI as given, so any id text produces a URI that
        // openInputStream may reject.
        Uri uri = Uri.parse("content://mms/part/".concat(str));
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        try {
            // A null stream leaves the builder empty, so the method returns an empty string.
            inputStream = messageSyncManager.contentResolver.openInputStream(uri);
            if (inputStream != null) {
                // Bytes are decoded as UTF-8 whatever charset the part declares.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                for (int readChar = bufferedReader.read(); readChar != -1; readChar = bufferedReader.read()) {
                    sb.append((char) readChar);
                }
            }
        } catch (IOException e) {
            // read failures keep whatever text was read so far
        } catch (Throwable th) {
            // Any other throwable closes the stream before it is rethrown, so the stream is not
            // left open.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
        // The normal path, including after a caught IOException, closes the stream here; a failure
        // to close is only printed.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final MessageFields getCursorToSingleMessage(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToSingleMessage;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(MessageSyncManager messageSyncManager) {
        return messageSyncManager.phoneNumberUtils;
    }

    public static final MessageBox getCursorToContact(MessageSyncManager messageSyncManager) {
        return messageSyncManager.cursorToContact;
    }

    public static final ContentResolver getContentResolver(MessageSyncManager messageSyncManager) {
        return messageSyncManager.contentResolver;
    }

    public static final SmsRepository getConversationRepository(MessageSyncManager messageSyncManager) {
        return messageSyncManager.conversationRepository;
    }

    /**
     * Updates the running summary for one message row. The map holds, per thread id, a Triple of
     * message count, first non-empty body and first non-zero date.
     */
    public static Unit updateConversationSummary(MessageSyncManager messageSyncManager, MessageCursorReader messageCursorReader, Map map, Cursor cursor) {
        Intrinsics.checkNotNullParameter(messageSyncManager, "this$0");
        Intrinsics.checkNotNullParameter(messageCursorReader, "$columns");
        Intrinsics.checkNotNullParameter(map, "$conversationMessageCount");
        Intrinsics.checkNotNullParameter(cursor, "messageCursor");
        // The row is mapped with the shared column reader, so columns are resolved once per cursor
        // rather than once per row.
        Message message = (Message) ((MessageMapper) messageSyncManager.cursorToMessage).mapMessage(new Pair(cursor, messageCursorReader));
        Triple regexSet = (Triple) map.get(message.getThreadId());
        if (regexSet == null) {
            // A thread seen for the first time starts as zero messages, an empty body and date 0.
            regexSet = new Triple(0, "", 0L);
        }
        int iIntValue = ((Number) regexSet.getFirst()).intValue();
        String str = (String) regexSet.getSecond();
        long jLongValue = ((Number) regexSet.getThird()).longValue();
        Long threadId = message.getThreadId();
        Integer numValueOf = Integer.valueOf(iIntValue + 1);
        // Body and date are only filled while still empty or zero, so the earliest qualifying row
        // in cursor order wins. For thread 7, rows with bodies "hi" at date 100 and "yo" at date
        // 90 give (1,"hi",100) and then (2,"hi",100). If the first body were empty, the second row
        // would set the body to "yo" while the date stays 100.
        if (str.length() == 0) {
            str = message.getBody();
        }
        if (jLongValue == 0) {
            jLongValue = message.getDate();
        }
        map.put(threadId, new Triple(numValueOf, str, jLongValue));
        return Unit.INSTANCE;
    }

    public static final Context getContext(MessageSyncManager messageSyncManager) {
        return messageSyncManager.context;
    }

    public static final LinkedHashMap groupMessagesByThread(MessageSyncManager messageSyncManager) {
        // getClass serves as the null check on the manager.
        messageSyncManager.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Cursor cursor = ((MessageMapper) messageSyncManager.cursorToMessage).getCursor();
        if (cursor != null) {
            try {
                // One column reader is built per cursor and shared by every row's mapping.
                MessageCursorReader messageCursorReader = new MessageCursorReader(cursor);
                // The list returned by mapCursor is discarded; the result is whatever the per-row
                // action puts into linkedHashMap.
                CoroutineUtils.mapCursor(cursor, new ActionRunner(messageSyncManager, 2, messageCursorReader, linkedHashMap));
            } catch (Throwable th) {
                // On failure the cursor is closed with the exception attached, then the exception
                // propagates.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // On success the cursor is closed with no cause.
            CloseableKt.closeFinally(cursor, null);
        } else {
            // With no message cursor, the caller gets a fresh empty map.
            linkedHashMap = new LinkedHashMap();
        }
        return linkedHashMap;
    }

    /**
     * Only exceptions thrown while launching are caught here; failures inside the
     * ConversationRefresher coroutine are not handled by this try.
     */
    public final void syncContacts(Function0 successAddDatabase, Function1 contactsReceived) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        try {
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationRefresher(null, successAddDatabase, contactsReceived, this));
        } catch (Exception e) {
            // The crash bundle carries the exception text and the device id, logged under the
            // "sync_contact_cr_2" event name.
            Bundle bundleCreateCrashBundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
            bundleCreateCrashBundle.putString("device_id", getDeviceId());
            AppUtils.logFirebaseEvent(bundleCreateCrashBundle, "sync_contact_cr_2");
        }
    }

    public final String getDeviceId() {
        // Reads the Settings.Secure "android_id" value; a null result throws at the check below
        // instead of returning null.
        String string = Settings.Secure.getString(this.contentResolver, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * isMms and both callbacks go unchanged to ConversationSyncRunner on the background scope.
     */
    public final void syncConversations(boolean isMms, Function1 callback, Function0 successAddDatabase) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSyncRunner(this, successAddDatabase, callback, isMms, null));
        } catch (Exception e) {
            // Same crash logging as syncContacts, but under the "sync_conv_cr_1" event name.
            Bundle bundleCreateCrashBundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
            bundleCreateCrashBundle.putString("device_id", getDeviceId());
            AppUtils.logFirebaseEvent(bundleCreateCrashBundle, "sync_conv_cr_1");
        }
    }

    public final void launchSync(Function0 successAddDatabase) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        CoroutineScope scope = AppUtils2.getBackgroundScope();
        int i = AppConstants.DEFAULT;
        // Unlike the other launches, which use an empty context and so the scope's own dispatcher,
        // this one forces Dispatchers.IO.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MessageSyncRunner(this, successAddDatabase, null));
    }

    public final void fetchMessagesForUri(Uri uri, List addresses, Function1 callback) {
        String str = "mms";
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        // Without READ_SMS permission the callback gets null at once on the calling thread, and
        // nothing is launched.
        if (!((AndroidPermissions) permissionManager).hasReadSmsPermission()) {
            callback.invoke(null);
            return;
        }
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        if (!StringsKt.contains(string, "mms", false)) {
            String string2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            if (StringsKt.contains(string2, "sms", false)) {
                str = "sms";
            } else {
                callback.invoke(null);
                return;
            }
        }
        // Only the successful path answers asynchronously, from LoadMessageLambda on the
        // background scope.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessageLambda(callback, str, this, uri, addresses, null));
    }

    /**
     * Reads the message at uri (SMS or MMS, from the uri text) and hands it to callback; null when
     * it can't be read.
     */
    public final void syncMessage(Uri uri, List addresses, Function1 callback) {
        fetchMessagesForUri(uri, addresses, callback);
    }

    /**
     * The caller's successAddDatabase is not passed to syncContacts; it goes to LambdaDispatcher
     * with this manager, so it runs only if that dispatcher invokes it once contacts are received.
     */
    public final void runAfterSync(Function0 successAddDatabase) {
        // the contacts sync with its default successAddDatabase; the matched recipients go to the conversations
        syncContacts(() -> Unit.INSTANCE, new LambdaDispatcher(5, this, successAddDatabase));
    }

    public final void refreshAll() {
        // No try/catch surrounds this launch, so a failure to launch propagates to the caller,
        // unlike syncContacts and syncConversations.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadCursorLambda(this, null));
    }

    public final void queryConversations(HomeActivityActionRunner homeActivityActionRunner, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The action runner and the callback are passed as they are, and the runner is not
        // null-checked here.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSyncJob(null, homeActivityActionRunner, callback, this));
    }

    public final void handleEvent(ClickEventDispatcher clickEventDispatcher) {
        // Launched with default start, so the coroutine runs later on the scope's dispatcher
        // rather than before handleEvent returns.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSyncCoroutine(this, clickEventDispatcher, null));
    }
}
