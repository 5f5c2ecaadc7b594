/*
 * Coroutine body that records a picked contact and the id of one of its phone numbers in the
 * activity's contact selection. It follows the suspend-lambda pattern of create plus invokeSuspend
 * and completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class SelectContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public SelectContactCoroutine(ContactActivity activity, Contact contact, PhoneNumber number, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.contact = contact;
        this.number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a fresh instance per run with the same activity, contact and number, bound to
        // the new continuation.
        return new SelectContactCoroutine(this.activity, this.contact, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the selection changes.
        ResultKt.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        // The contact is stored first, so a null number makes getId throw with the contact already
        // set and the number id unchanged.
        contactActivity.getContactSelection().setSelectedContact(this.contact);
        contactActivity.getContactSelection().setSelectedNumberId(this.number.getId());
        return Unit.INSTANCE;
    }
}
