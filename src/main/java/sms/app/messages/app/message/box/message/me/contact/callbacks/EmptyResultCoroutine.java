/*
 * Coroutine body that hands the activity's current contact item list to a supplied callback and
 * then sets the empty-state message to the no-matching-records text. It follows the Kotlin
 * suspend-lambda pattern: invoke builds a fresh instance through create and runs invokeSuspend
 * once, and the body never suspends.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class EmptyResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Function1 function;

    public EmptyResultCoroutine(Function1 function1, ContactActivity contactActivity, Continuation continuation) {
        super(2, continuation);
        this.function = function1;
        this.activity = contactActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, sharing the same callback
        // and activity.
        return new EmptyResultCoroutine(this.function, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the callback nor the
        // message update runs in that case.
        ResultKt.throwOnFailure(obj);
        this.function.invoke(ContactActivity.getContactItemList(this.activity));
        ContactActivity contactActivity = this.activity;
        String string = contactActivity.getString(R.string.no_matching_records_found);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Set after the callback on every run, whatever the list passed to it contains.
        contactActivity.updateEmptyState(string);
        return Unit.INSTANCE;
    }
}
