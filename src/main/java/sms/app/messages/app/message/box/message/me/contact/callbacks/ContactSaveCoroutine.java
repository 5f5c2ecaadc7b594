/*
 * Suspend block that stores a contact in the ContactActivity's view model and then selects one of
 * its phone numbers by ID. It does not suspend: invokeSuspend makes both calls and returns Unit.
 * For each new continuation, create builds a fresh copy that holds the same activity, contact and
 * number, and invoke runs that copy with Unit as its input.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public ContactSaveCoroutine(ContactActivity contactActivity, Contact contact, PhoneNumber phoneNumber, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.contact = contact;
        this.number = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Contact contact = this.contact;
        PhoneNumber phoneNumber = this.number;
        return new ContactSaveCoroutine(this.activity, contact, phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the view model is touched.
        ResultKt.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        // The contact is updated first, so the number selection that follows is applied after the
        // view model already holds this contact.
        contactActivity.getContactViewModel().updateContact(this.contact);
        // The number must be non-null, since its ID is read directly.
        contactActivity.getContactViewModel().selectPhoneNumber(this.number.getId());
        return Unit.INSTANCE;
    }
}
