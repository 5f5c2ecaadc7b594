/*
 * Starts contact observation on the home screen and then clears the activity-wide flag that marks
 * contact syncing as in progress. create builds a fresh instance bound to the same activity and a
 * new continuation, and invoke chains create with invokeSuspend. invokeSuspend does all the work
 * in one step and never suspends. The activity's contactViewModel must be set before the body
 * runs, or the body throws an uninitialized-property exception.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContactLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ContactLoadCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result carries an exception, so the body runs
        // only after a successful start.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ContactViewModel contactViewModel = homeActivity.contactViewModel;
        if (contactViewModel != null) {
            contactViewModel.observeContacts(homeActivity);
            // The flag is cleared only after observeContacts has been called; when
            // contactViewModel is null the exception below fires instead and the flag keeps its
            // previous value.
            HomeActivity.setSyncingInContactProcess(false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
