/*
 * Coroutine body that tidies a contact's phone numbers and then hands them off for storage. When
 * it runs, it removes spaces in place from each number's contact address. It then makes those
 * numbers the contact's whole number list and launches ConversationSaver on the background scope
 * to save the same list. It returns without waiting for that save.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class ContactNormalizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact contact;
    /**
     * Holds PhoneNumber items that are edited in place, so the caller's objects change too.
     */
    public final List numbers;
    public final MessageSyncManager component;

    public ContactNormalizer(List numbers, Contact contact, MessageSyncManager component, Continuation continuation) {
        super(2, continuation);
        this.numbers = numbers;
        this.contact = contact;
        this.component = component;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Contact contact = this.contact;
        return new ContactNormalizer(this.numbers, contact, this.component, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactNormalizer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any number is touched.
        ResultKt.throwOnFailure(result);
        List list = this.numbers;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PhoneNumber phoneNumber = (PhoneNumber) it.next();
            String contactAddress = phoneNumber.getContactAddress();
            // Null or empty addresses are left as they are, and any other address loses every
            // space, e.g. "12 34 56" becomes "123456".
            if (contactAddress != null && contactAddress.length() != 0) {
                phoneNumber.setContactAddress(StringsKt.replace(phoneNumber.getContactAddress(), " ", "", false));
            }
        }
        // Clearing before addAll leaves the contact holding exactly the normalized list.
        this.contact.getNumbers().clear();
        this.contact.getNumbers().addAll(list);
        // Fire-and-forget: the save runs later on the background scope, and its outcome never
        // reaches this method.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSaver(this.component, list, null));
        return Unit.INSTANCE;
    }
}
