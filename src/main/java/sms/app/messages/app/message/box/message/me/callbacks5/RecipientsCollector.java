/*
 * Runs as a coroutine body that turns a map of addresses to optional contact lookup keys into a
 * list of Recipient objects and hands that list to a callback. Each entry with a lookup key is
 * resolved through the view model's contact repository, and entries without one get no contact.
 * The body never suspends, so one call to invokeSuspend does all the work and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;

// Builds recipients from address -> contact lookup key pairs and hands them to onResult.
public final class RecipientsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap recipientsByName;
    public final Function1 onResult;
    public final ContactViewModel contactViewModel;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public RecipientsCollector(HashMap recipientsByName, Function1 onResult, ContactViewModel contactViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.recipientsByName = recipientsByName;
        this.onResult = onResult;
        this.contactViewModel = contactViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance shares the same map, callback and view model but gets its own
        // continuation, as the coroutine runtime needs for each start.
        Function1 function1 = this.onResult;
        ContactViewModel contactViewModel = this.contactViewModel;
        return new RecipientsCollector(this.recipientsByName, function1, contactViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the body runs at once with Unit as its input.
        return ((RecipientsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

        Map map = this.recipientsByName;

        Collection arrayList = new ArrayList(map.size());

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String address = (String) entry.getKey();
            String lookupKey = (String) entry.getValue();

            // A null lookup key skips the repository, so that recipient carries a null contact.
            Contact contact = lookupKey != null ? ContactViewModel.getContactRepository(this.contactViewModel).findContact(lookupKey) : null;
            // The id and last update are left at zero. For example, a map of two addresses gives a list of two recipients in map
            // iteration order.
            arrayList.add(new Recipient(0L, address, contact, 0L));
        }

        // The callback runs on the thread the coroutine was dispatched to.
        this.onResult.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
