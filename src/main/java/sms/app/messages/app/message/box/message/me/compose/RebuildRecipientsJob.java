package sms.app.messages.app.message.box.message.me.compose;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.pair.Pair2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterable;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterator;
import sms.app.messages.app.message.box.message.me.collections.ContactList;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Rebuilds the recipients and recipient names from the selected contacts, then continues with
 * SendAsGroupCoroutine.
 */
public final class RebuildRecipientsJob extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public RebuildRecipientsJob(ComposeActivity composeActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RebuildRecipientsJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation = (Continuation2) obj2;
        return ((RebuildRecipientsJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // Addresses are not cleared here, so each run appends to whatever addresses were already
        // present.
        ComposeActivity.access$getRecipients(composeActivity).clear();
        ComposeActivity.access$getRecipientNames(composeActivity).clear();
        for (Map.Entry entry : ComposeActivity.access$getSelectedContacts(composeActivity).entrySet()) {
            String str = (String) entry.getKey();
            Pair2 pair2 = (Pair2) entry.getValue();
            // The entry value holds the lookup key first and the display name second. The key is
            // the phone number.
            String str2 = pair2 != null ? (String) pair2.getFirst() : null;
            String str3 = pair2 != null ? (String) pair2.getSecond() : null;
            if (str3 == null) {
                // A missing name becomes "" so the names list stays index-aligned with the
                // recipients list.
                str3 = "";
            }
            // Reuse a known recipient with the same lookup key and number, else build a new one
            FilteredIterator filteredIterator = new FilteredIterator(new FilteredIterable(new ContactList(composeActivity.getConversationRepo().getRecipients(), 0), true, new LookupKeyMatcher(str2, 1)));
            Object obj2;
            while (true) {
                if (!filteredIterator.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = filteredIterator.next();
                // The first stored recipient with a matching lookup key and the same phone number
                // is reused.
                if (composeActivity.phoneNumberUtils.isSamePhoneNumber(((Recipient) obj2).getAddress(), str)) {
                    break;
                }
            }
            Recipient recipient = (Recipient) obj2;
            if (recipient == null) {
                Contact contact = null;
                if (str2 != null) {
                    ContactRepository contactRepository = composeActivity.contactRepo;
                    if (contactRepository != null) {
                        contact = contactRepository.getContact(str2);
                    } else {
                        // Fails when the injected repository has not been set, and only when there
                        // is a lookup key to resolve.
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                }
                // A new recipient is built from the number, with a contact only when a lookup key
                // was present.
                recipient = new Recipient(0, str, contact, 0, 9, null);
            }
            ComposeActivity.access$getRecipients(composeActivity).add(recipient);
            ComposeActivity.access$getAddresses(composeActivity).add(recipient.getAddress());
            // Recipients, addresses and names are appended together, so index i refers to the same
            // selected entry in each.
            ComposeActivity.access$getRecipientNames(composeActivity).add(str3);
        }
        CoroutineUtils.launch(AppUtils2.getMain(), null, new SendAsGroupCoroutine(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
