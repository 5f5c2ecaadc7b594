/*
 * Rebuilds the compose activity's recipient, address and name lists from its recipient-pairs map,
 * then launches a main-scope visibility update and a background recipient load. Each map key is an
 * address. Each value is a pair whose first element drives matching and contact lookup and whose
 * second element becomes the name. A known recipient from the repository is reused when its
 * address matches the key; otherwise a new Recipient is built. The three lists fill in parallel in
 * map iteration order and are swapped into the activity only after the loop ends.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.Iterator;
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
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.repository4.ContactRepository;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RebuildRecipientsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public RebuildRecipientsCoroutine(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RebuildRecipientsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RebuildRecipientsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This list collects recipients, arrayList3 their addresses and arrayList2 their names, so
        // index i in each refers to the same map entry.
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        final ArrayList arrayList3 = new ArrayList();
        ComposeActivity composeActivity = this.activity;
        Iterator it = ComposeActivity.getRecipientPairs(composeActivity).entrySet().iterator();
        while (it.hasNext()) {
            Contact contact = null;
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Pair pair2 = (Pair) entry.getValue();
            String str2 = pair2 != null ? (String) pair2.getFirst() : null;
            String str4 = pair2 != null ? (String) pair2.getSecond() : null;
            // A missing pair or second element yields an empty name, so the name list keeps one
            // entry per recipient.
            if (str4 == null) {
                str4 = "";
            }
            // Reuse a known recipient whose address matches the key
            Iterator matches = new FilteringSequence(CollectionsKt.asSequence(composeActivity.getSmsRepository().getArchivedConversations()), true, new LookupKeyMatcher(str2, 0)).iterator();
            Recipient recipient = null;
            while (matches.hasNext()) {
                Recipient candidate = (Recipient) matches.next();
                PhoneNumberHelper phoneNumberHelper = composeActivity.phoneNumberUtils;
                // phoneNumberUtils is checked only when there is at least one candidate; if it is
                // unset, this throws UninitializedPropertyAccessException.
                if (phoneNumberHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
                // Addresses are compared through the helper rather than with equals, so the
                // address list gets the reused recipient's own address, not the key.
                if (phoneNumberHelper.compare(candidate.getAddress(), str)) {
                    recipient = candidate;
                    break;
                }
            }
            if (recipient == null) {
                // A null first element skips the contact lookup and leaves the contact null;
                // contactRepo is needed only in the non-null case.
                if (str2 != null) {
                    ContactRepository contactRepository = composeActivity.contactRepo;
                    if (contactRepository != null) {
                        contact = contactRepository.getContact(str2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                }
                // For example, key A with pair (k, "Bo") and no match gives Recipient(0, A,
                // contact for k, 0), address A and name Bo.
                recipient = new Recipient(0L, str, contact, 0L);
            }
            arrayList.add(recipient);
            arrayList3.add(recipient.getAddress());
            arrayList2.add(str4);
        }
        // Each list is cleared and refilled instead of reassigned, so the activity keeps the same
        // list objects with new contents.
        ComposeActivity.getRecipients(composeActivity).clear();
        ComposeActivity.getRecipients(composeActivity).addAll(arrayList);
        ComposeActivity.getRecipientAddresses(composeActivity).clear();
        ComposeActivity.getRecipientAddresses(composeActivity).addAll(arrayList3);
        ComposeActivity.getRecipientNames(composeActivity).clear();
        ComposeActivity.getRecipientNames(composeActivity).addAll(arrayList2);
        // Both follow-ups launch after the lists are replaced; they use different scopes, so this
        // code does not fix their relative order.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAsGroupVisibilityCoroutine(composeActivity, null));
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipientsLoadCoroutine(composeActivity, null));
        return Unit.INSTANCE;
    }
}
