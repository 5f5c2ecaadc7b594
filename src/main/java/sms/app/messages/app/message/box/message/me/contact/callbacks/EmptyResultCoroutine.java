package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineSupport;
import sms.app.messages.app.message.box.message.me.runtime.Checks;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineState;
import sms.app.messages.app.message.box.message.me.suspend.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that publishes the current contact item list to the given callback and then shows
 * the no-matching-records empty state.
 */
public final class EmptyResultCoroutine extends SuspendBlock implements Function2 {
    public final ContactActivity activity;
    public final Function1 function;

    public EmptyResultCoroutine(Function1 function1, ContactActivity contactActivity, SuspendContinuation continuation) {
        this.function = function1;
        this.activity = contactActivity;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new EmptyResultCoroutine(this.function, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyResultCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        // The list is delivered before the empty-state text is set, so the callback runs first
        // even if the list is empty.
        this.function.invoke(ContactActivity.getContactItemList(this.activity));
        ContactActivity contactActivity = this.activity;
        String string = contactActivity.getString(R.string.no_matching_records_found);
        Checks.requireValue(string, "getString(...)");
        contactActivity.updateEmptyState(string);
        return Unit.INSTANCE;
    }
}
