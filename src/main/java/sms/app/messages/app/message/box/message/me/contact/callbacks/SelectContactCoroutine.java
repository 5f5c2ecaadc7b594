package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineSupport;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineState;
import sms.app.messages.app.message.box.message.me.suspend.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that records the chosen contact and phone number on the activity's contact
 * selection. It never suspends, so it completes in a single call.
 */
public final class SelectContactCoroutine extends SuspendBlock implements Function2 {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public SelectContactCoroutine(ContactActivity activity, Contact contact, PhoneNumber number, SuspendContinuation continuation) {
        this.activity = activity;
        this.contact = contact;
        this.number = number;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new SelectContactCoroutine(this.activity, this.contact, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so one instance's fields are never
        // reused across launches.
        return ((SelectContactCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        // The contact is set before the number id so the selection holds both once the body
        // returns. A null number fails here, after the contact is already stored.
        contactActivity.getContactSelection().setSelectedContact(this.contact);
        contactActivity.getContactSelection().setSelectedNumberId(this.number.getId());
        return Unit.INSTANCE;
    }
}
