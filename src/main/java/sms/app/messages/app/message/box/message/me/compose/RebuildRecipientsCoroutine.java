package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.tuples.Pair2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterable;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterator;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.scopes.CoroutineScope;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.collections.ContactList;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Rebuilds the recipient, address and name lists from the activity's recipient pairs, then
 * refreshes the group row and reloads recipients.
 */
public final class RebuildRecipientsCoroutine extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public RebuildRecipientsCoroutine(ComposeActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RebuildRecipientsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RebuildRecipientsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Results go into local lists first so the activity's lists are replaced only after every
        // entry is resolved.
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        final ArrayList arrayList3 = new ArrayList();
        ComposeActivity composeActivity = this.activity;
        Iterator it = ComposeActivity.getRecipientPairs(composeActivity).entrySet().iterator();
        while (it.hasNext()) {
            Contact contact = null;
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Pair2 pair2 = (Pair2) entry.getValue();
            String str2 = pair2 != null ? (String) pair2.getFirst() : null;
            String str4 = pair2 != null ? (String) pair2.getSecond() : null;
            // A missing name becomes an empty string so the names list stays the same length as
            // the recipients list.
            if (str4 == null) {
                str4 = "";
            }
            // Reuse a known recipient whose address matches the key
            FilteredIterator matches = new FilteredIterator(new FilteredIterable(new ContactList(composeActivity.getSmsRepository().getArchivedConversations(), 0), true, new LookupKeyMatcher(str2, 0)));
            Recipient recipient = null;
            while (matches.hasNext()) {
                Recipient candidate = (Recipient) matches.next();
                PhoneNumberHelper phoneNumberHelper = composeActivity.phoneNumberUtils;
                // An uninitialized phone number helper throws rather than skipping the match.
                if (phoneNumberHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
                // The first candidate whose address compares equal to the key is reused; later
                // matches are ignored.
                if (phoneNumberHelper.compare(candidate.getAddress(), str)) {
                    recipient = candidate;
                    break;
                }
            }
            if (recipient == null) {
                // With no first pair value, no contact lookup happens and the new recipient has a
                // null contact.
                if (str2 != null) {
                    ContactRepository contactRepository = composeActivity.contactRepo;
                    if (contactRepository != null) {
                        contact = contactRepository.getContact(str2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                }
                // The new recipient is built from the key address; the other constructor arguments
                // are passed as given.
                recipient = new Recipient(0L, str, contact, 0L, 9, null);
            }
            // The three lists are appended together, so index i in each refers to the same entry.
            arrayList.add(recipient);
            arrayList3.add(recipient.getAddress());
            arrayList2.add(str4);
        }
        // Each list is cleared and refilled from the local copies, keeping the three in step.
        ComposeActivity.getRecipients(composeActivity).clear();
        ComposeActivity.getRecipients(composeActivity).addAll(arrayList);
        ComposeActivity.getRecipientAddresses(composeActivity).clear();
        ComposeActivity.getRecipientAddresses(composeActivity).addAll(arrayList3);
        ComposeActivity.getRecipientNames(composeActivity).clear();
        ComposeActivity.getRecipientNames(composeActivity).addAll(arrayList2);
        // Group visibility is updated on the main scope, while the recipient reload runs on the
        // background scope.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new SendAsGroupVisibilityCoroutine(composeActivity, null), 3);
        CoroutineUtils.launch(AppUtils2.getBackgroundScope(), null, new RecipientsLoadCoroutine(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
