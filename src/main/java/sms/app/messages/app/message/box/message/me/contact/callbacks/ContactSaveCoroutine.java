package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutinebase.SuspendBlock;
import sms.app.messages.app.message.box.message.me.coroutinescope.LaunchScope;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineMarkers;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that updates the contact and then selects the chosen number in the view model.
 */
public final class ContactSaveCoroutine extends SuspendBlock implements Function2 {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public ContactSaveCoroutine(ContactActivity contactActivity, Contact contact, PhoneNumber phoneNumber, Continuation2 continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.contact = contact;
        this.number = phoneNumber;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Contact contact = this.contact;
        PhoneNumber phoneNumber = this.number;
        return new ContactSaveCoroutine(this.activity, contact, phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactSaveCoroutine) create((LaunchScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        // The contact is updated before the number is selected, so the selection refers to the
        // updated contact.
        contactActivity.getContactViewModel().updateContact(this.contact);
        // A null number throws a NullPointerException here, after the contact has already been
        // updated.
        contactActivity.getContactViewModel().selectPhoneNumber(this.number.getId());
        return Unit.INSTANCE;
    }
}
