/*
 * Coroutine body that rebuilds the stored conversation list from the device's recipient,
 * conversation and message cursors and then reports sync statistics. It first loads stored
 * conversations into a map by id and fills localNumbers by matching recipient rows against grouped
 * contacts. ConversationLoader then walks the conversation cursor with the per-thread counters,
 * the stored map and those numbers, filling syncedConversations and reporting progress through
 * $onProgress. After that, $onDone runs, an ExportRequest is posted, and the synced conversations
 * are counted by category and by named contact for an analytics event. All four cursors are closed
 * on the normal, null-cursor and thrown paths.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import android.database.Cursor;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.actions.ContactHelper;
import sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;
import sms.app.messages.app.message.box.message.me.events.ExportRequest;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

/**
 * Captured state is fixed at construction, and create copies it, so each coroutine start gets its
 * own instance with the same manager, callbacks and flag.
 */
public final class ConversationSyncRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager this$0;
    public final Function0 $onDone;
    public final Function1 $onProgress;
    public final boolean $firstRun;

    public ConversationSyncRunner(MessageSyncManager messageSyncManager, Function0 onDone, Function1 onProgress, boolean firstRun, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageSyncManager;
        this.$onDone = onDone;
        this.$onProgress = onProgress;
        this.$firstRun = firstRun;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored because this body takes no argument beyond the scope.
        return new ConversationSyncRunner(this.this$0, this.$onDone, this.$onProgress, this.$firstRun, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body is built and then run at once with Unit as the resumed result; invokeSuspend
        // has no suspension points, so the whole sync finishes in this call.
        return ((ConversationSyncRunner) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any cursor is opened.
        ResultKt.throwOnFailure(result);
        MessageSyncManager manager = this.this$0;
        // Each of the four cursors can be null; every later use and close checks for that.
        Cursor recipientCursor = ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(manager)).getCursor();
        Cursor contactCursor = ((ContactHelper) MessageSyncManager.getCursorToContact(manager)).getCursor();
        Cursor conversationCursor = ((ConversationCursorMapper) MessageSyncManager.getCursorToConversation(manager)).getCursor();
        Cursor messageCursor = ((MessageMapper) MessageSyncManager.getCursorToMessage(manager)).getMessagesCursor();
        ArrayList localNumbers = new ArrayList<>();
        ArrayList syncedConversations = new ArrayList<>();
        // Timing starts here, so the reported seconds include the repository load, contact
        // grouping, recipient matching, the loader pass, $onDone and the export post, but not
        // cursor creation.
        long startTime = System.currentTimeMillis();
        ArrayList conversations = MessageSyncManager.getConversationRepository(manager).getAllConversations();
        // Sizes the map so it needs no rehash: for 3 stored conversations the capacity is 3 / 0.75
        // + 1 = 5, which is raised to the floor of 16; for 30 it is 41.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(conversations, 10));
        Map conversationsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object element : conversations) {
            // If two conversations share an id, the later one replaces the earlier.
            conversationsById.put(((Conversation) element).getId(), element);
        }
        // A separate mutable copy goes to ConversationLoader, so changes it makes do not touch
        // conversationsById.
        LinkedHashMap existingConversations = (LinkedHashMap) MapsKt.toMutableMap(conversationsById);
        List contacts = MessageSyncManager.groupContacts(manager);
        ArrayList contactList = new ArrayList<>();
        contactList.addAll((Collection) contacts);
        try {
            // A null recipient cursor gives no matches, and localNumbers stays empty.
            ArrayList matched = recipientCursor != null
                    ? CoroutineUtils.mapCursor(recipientCursor, new RecipientContactMatcher(manager, contactList, 1))
                    : null;
            localNumbers.addAll(matched == null ? new ArrayList() : matched);
        } catch (Exception e) {
            Bundle bundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
            bundle.putString("device_id", manager.getDeviceId());
            AppUtils.logFirebaseEvent(bundle, "sync_conv_cr_2");
        }
        // The recipient cursor is finished with here, so it is closed before the conversation pass
        // rather than with the others.
        closeCursor(recipientCursor);

        DateFormat startFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        Date startDate = new Date();
        startDate.setTime(System.currentTimeMillis());
        Logger2.debug("SyncRepo", "Start Time : " + startFormat.format(startDate));
        LinkedHashMap counters = MessageSyncManager.groupMessagesByThread(manager);
        // With no conversation cursor, nothing is synced: $onDone is not called and no event is
        // logged; only the remaining cursors are closed.
        if (conversationCursor != null) {
            try {
                CoroutineUtils.mapCursor(conversationCursor, new ConversationLoader(manager, syncedConversations, this.$onProgress, counters, existingConversations, localNumbers, this.$firstRun));
                // $onDone runs only after every conversation row has been mapped, and before the
                // export request and the statistics.
                this.$onDone.invoke();
                EventBus.getDefault().post(new ExportRequest());
                // Whole seconds, truncated: 2900 ms reports 2.
                long timeTookInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);
                int totalConversation = syncedConversations.size();
                // The message cursor is only read for its row count here; a null cursor counts as
                // 0 messages.
                int totalMessage = messageCursor == null ? 0 : messageCursor.getCount();

                // Message categories: 1 transactional, 2 OTP, 3 offers
                ArrayList transactional = new ArrayList<>();
                // A conversation whose category is none of 1, 2 or 3 is counted in none of the
                // three totals.
                for (Object element : syncedConversations) {
                    if (((Conversation) element).getMessageCatType() == 1) {
                        transactional.add(element);
                    }
                }
                int transactionalCount = transactional.size();

                ArrayList otp = new ArrayList<>();
                for (Object element : syncedConversations) {
                    if (((Conversation) element).getMessageCatType() == 2) {
                        otp.add(element);
                    }
                }
                int otpCount = otp.size();

                ArrayList offers = new ArrayList<>();
                for (Object element : syncedConversations) {
                    if (((Conversation) element).getMessageCatType() == 3) {
                        offers.add(element);
                    }
                }
                int offerCount = offers.size();

                // Conversations with at least one recipient saved as a named contact
                ArrayList personal = new ArrayList<>();
                for (Object element : syncedConversations) {
                    for (Recipient recipient : ((Conversation) element).getRecipients()) {
                        Contact contact = recipient.getContact();
                        if (contact != null) {
                            String name = contact.getName();
                            if (name != null && name.length() > 0) {
                                personal.add(element);
                                // The break counts a conversation once, even when several of its
                                // recipients have named contacts.
                                break;
                            }
                        }
                    }
                }
                int personalCount = personal.size();

                // The preference set means this is the first sync after the flag was raised. That
                // branch clears the flag, so only one later sync reports first_time true and uses
                // the _f contact event.
                if (!MessageSyncManager.getAppPreference(manager).getBoolean("firstTimeSetAsDefault", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", false);
                    bundle.putLong("time", timeTookInSeconds);
                    bundle.putInt("conv", totalConversation);
                    bundle.putInt("msg", totalMessage);
                    bundle.putInt("tran", transactionalCount);
                    bundle.putInt("otp", otpCount);
                    bundle.putInt("pers", personalCount);
                    bundle.putInt("offer", offerCount);
                    AppUtils.logFirebaseEvent(bundle, "home_sync_cmplt");
                    Bundle contactBundle = new Bundle();
                    // With no contact cursor, the count is null and is sent as the text "null".
                    Integer contactCount = contactCursor != null ? Integer.valueOf(contactCursor.getCount()) : null;
                    contactBundle.putString("contacts_count", String.valueOf(contactCount));
                    AppUtils.logFirebaseEvent(contactBundle, "home_contact_sync_cmplt");
                } else {
                    MessageSyncManager.getAppPreference(manager).putBoolean("firstTimeSetAsDefault", false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", true);
                    bundle.putLong("time", timeTookInSeconds);
                    bundle.putInt("conv", totalConversation);
                    bundle.putInt("msg", totalMessage);
                    bundle.putInt("tran", transactionalCount);
                    bundle.putInt("otp", otpCount);
                    bundle.putInt("pers", personalCount);
                    bundle.putInt("offer", offerCount);
                    AppUtils.logFirebaseEvent(bundle, "home_sync_cmplt");
                    Bundle contactBundle = new Bundle();
                    Integer contactCount = contactCursor != null ? Integer.valueOf(contactCursor.getCount()) : null;
                    contactBundle.putString("contacts_count", String.valueOf(contactCount));
                    AppUtils.logFirebaseEvent(contactBundle, "home_contact_sync_cmplt_f");
                }

                DateFormat endFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                Date endDate = new Date();
                endDate.setTime(System.currentTimeMillis());
                Logger2.debug("SyncRepo", "End Time : " + endFormat.format(endDate));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(conversationCursor, e);
                    closeCursor(contactCursor);
                    closeCursor(messageCursor);
                }
            }
            // On success the conversation cursor is closed with no cause, followed by the contact
            // and message cursors.
            CloseableKt.closeFinally(conversationCursor, null);
            closeCursor(contactCursor);
            closeCursor(messageCursor);
            return Unit.INSTANCE;
        }
        closeCursor(contactCursor);
        closeCursor(messageCursor);
        return Unit.INSTANCE;
    }

    /**
     * Null-tolerant close shared by every exit path above.
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
