/*
 * Suspend block that passes a contact list, a callback and two ArrayLists to
 * ContactActivity.buildContactItems and returns Unit without suspending. The lists are passed by
 * reference, so any change buildContactItems makes to them can be seen by every other holder of
 * the same lists. For each new continuation, create builds a fresh copy with the same captured
 * values, and invoke runs that copy with Unit as its input.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    /**
     * May be null when the block is built; that is caught only when the block runs.
     */
    public final List contacts;
    /**
     * Handed through unchanged to buildContactItems.
     */
    public final Function1 publishContactsSubject;
    public final ArrayList chipList;
    public final ArrayList selectedConversation;

    public ContactSelectionCoroutine(ContactActivity contactActivity, List list, Function1 function1, ArrayList list2, ArrayList list3, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.contacts = list;
        this.publishContactsSubject = function1;
        this.chipList = list2;
        this.selectedConversation = list3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactSelectionCoroutine(this.activity, this.contacts, this.publishContactsSubject, this.chipList, this.selectedConversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactSelectionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value.
        ResultKt.throwOnFailure(obj);
        List list = this.contacts;
        // Throws a NullPointerException here if contacts is null, rather than passing null to
        // buildContactItems.
        Intrinsics.checkNotNull(list);
        ContactActivity.buildContactItems(this.activity, list, this.publishContactsSubject, this.chipList, this.selectedConversation);
        return Unit.INSTANCE;
    }
}
