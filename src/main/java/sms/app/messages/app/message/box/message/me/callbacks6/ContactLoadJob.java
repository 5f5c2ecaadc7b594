/*
 * Starts contact observation on the home activity's ContactViewModel as a coroutine body that runs
 * without suspending. Each continuation gets its own fresh instance that carries the same
 * activity. When contactViewModel has not been set yet, the body throws Kotlin's
 * uninitialized-property exception naming "contactViewModel" and does not observe anything.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContactLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ContactLoadJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ContactLoadJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but otherwise unused; a non-CoroutineScope first argument throws
        // ClassCastException.
        return ((ContactLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ContactViewModel contactViewModel = homeActivity.contactViewModel;
        if (contactViewModel != null) {
            // The activity itself is handed to observeContacts.
            contactViewModel.observeContacts(homeActivity);
            return Unit.INSTANCE;
        }
        // This helper always throws, so the throw null after it is never reached; it only ends the
        // method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
