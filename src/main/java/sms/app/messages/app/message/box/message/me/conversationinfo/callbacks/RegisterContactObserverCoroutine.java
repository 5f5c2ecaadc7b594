/*
 * Suspend lambda that walks every recipient of a thread and opens a contacts screen for each one.
 * It opens the edit screen when the recipient's contact has a lookup key, and otherwise the insert
 * screen prefilled with the recipient's address. Before the loop it stores CONTACT_CHANGE as true
 * in the activity's preferences. For recipients with a key, it also registers the activity's
 * contact observer on the contacts URI when the read-contacts permission is held. Everything runs
 * in one step on the launching dispatcher.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import android.provider.ContactsContract;

import com.facebook.login.StringHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that, for each recipient of the given thread, registers the contact observer and
 * opens the contact editor, or opens the insert-contact screen when the recipient has no contact.
 */
public final class RegisterContactObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;

    public final long threadId;

    public RegisterContactObserverCoroutine(ConversationInfoActivity conversationInfoActivity, long j, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RegisterContactObserverCoroutine(activity, threadId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterContactObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Fetched synchronously; an empty list leaves only the preference write below.
        ArrayList<Recipient> recipients = conversationInfoActivity.getViewModel().getRecipients(threadId);
        // Written before any recipient is checked, so it is set even when no screen opens.
        conversationInfoActivity.getPreferences().putBoolean("CONTACT_CHANGE", true);
        for (Recipient recipient : recipients) {
            Contact contact = recipient.getContact();
            // A missing contact and a null lookup key both end up as an empty string, so the
            // single length check below picks the path. For example, a recipient with no saved
            // contact goes to the insert screen.
            String lookupKey = contact != null ? contact.getLookupKey() : null;
            if (lookupKey == null) {
                lookupKey = "";
            }
            if (lookupKey.length() > 0) {
                try {
                    boolean hasReadContactsPermission = ((AndroidPermissions) conversationInfoActivity.getPermissions()).hasReadContactsPermission();
                    if (hasReadContactsPermission) {
                        // notifyForDescendants is true, so changes under any contact row reach the
                        // observer.
                        conversationInfoActivity.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, conversationInfoActivity.getContactObserver());
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                    StringHelpers.log("setContactContentObserver: Error ", e.getMessage(), "TAG");
                }
                // Runs once per recipient with a key, so a group thread can start several editor
                // screens in a row.
                ActivityLauncher.editContact(conversationInfoActivity, lookupKey);
            } else {
                AppUtils.logFirebaseEvent(null, "conver_info_add_to_contacts");
                ActivityLauncher.insertContact(conversationInfoActivity, recipient.getAddress());
            }
        }
        return Unit.INSTANCE;
    }
}
