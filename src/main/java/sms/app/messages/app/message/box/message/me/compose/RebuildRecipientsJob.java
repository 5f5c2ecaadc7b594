/*
 * Rebuilds the activity's three parallel lists (recipients, addresses and display names) from its
 * selectedContacts map. The map's keys are phone numbers and its values are optional pairs of
 * lookup key and name. Each entry reuses a matching Recipient from the conversation repository or
 * builds a new one, then appends exactly one item to each list, so index i in all three lists
 * refers to the same entry. Once the lists are complete, it launches SendAsGroupCoroutine in the
 * scope from AppUtils2.getMain().
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.Pair;
import kotlin.sequences.FilteringSequence;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.repository4.ContactRepository;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RebuildRecipientsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public RebuildRecipientsJob(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RebuildRecipientsJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((RebuildRecipientsJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // Recipients, addresses and names are cleared here, so each run starts from empty lists.
        ComposeActivity.access$getRecipients(composeActivity).clear();
        ComposeActivity.access$getAddresses(composeActivity).clear();
        ComposeActivity.access$getRecipientNames(composeActivity).clear();
        for (Map.Entry entry : ComposeActivity.access$getSelectedContacts(composeActivity).entrySet()) {
            String str = (String) entry.getKey();
            Pair pair2 = (Pair) entry.getValue();
            // A null pair leaves both the lookup key and the name null. The null key then matches
            // only repository recipients whose contact or lookup key is missing.
            String str2 = pair2 != null ? (String) pair2.getFirst() : null;
            String str3 = pair2 != null ? (String) pair2.getSecond() : null;
            // A missing name becomes an empty name rather than being skipped, so recipientNames
            // gets an entry for every recipient and stays aligned by index with the other two
            // lists.
            if (str3 == null) {
                str3 = "";
            }
            // Reuse a known recipient with the same lookup key and number, else build a new one
            Iterator filteredIterator = new FilteringSequence(CollectionsKt.asSequence(composeActivity.getConversationRepo().getRecipients()), true, new LookupKeyMatcher(str2, 1)).iterator();
            Object obj2;
            while (true) {
                if (!filteredIterator.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = filteredIterator.next();
                // The first candidate in repository order whose address is the same number as the
                // map key wins. For example, key 555-0100 with lookup key k reuses the first
                // recipient with key k whose address isSamePhoneNumber treats as equal to
                // 555-0100. If none qualifies, the loop ends with null.
                if (composeActivity.phoneNumberUtils.isSamePhoneNumber(((Recipient) obj2).getAddress(), str)) {
                    break;
                }
            }
            Recipient recipient = (Recipient) obj2;
            if (recipient == null) {
                Contact contact = null;
                // A contact is fetched only when a lookup key is known; with no key, the new
                // Recipient has no contact.
                if (str2 != null) {
                    ContactRepository contactRepository = composeActivity.contactRepo;
                    if (contactRepository != null) {
                        contact = contactRepository.getContact(str2);
                    } else {
                        // contactRepo is a late-initialized property. Reaching this line before it
                        // is set throws, which aborts the rebuild with the lists only partly
                        // refilled.
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                }
                // A new recipient takes the map key as its address and 0 for both numeric fields.
                recipient = new Recipient(0, str, contact, 0);
            }
            ComposeActivity.access$getRecipients(composeActivity).add(recipient);
            ComposeActivity.access$getAddresses(composeActivity).add(recipient.getAddress());
            ComposeActivity.access$getRecipientNames(composeActivity).add(str3);
        }
        // Launched only after the loop, so the group-send coroutine reads complete lists; this job
        // does not wait for it.
        BuildersKt.launch(AppUtils2.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAsGroupCoroutine(composeActivity, null));
        return Unit.INSTANCE;
    }
}
