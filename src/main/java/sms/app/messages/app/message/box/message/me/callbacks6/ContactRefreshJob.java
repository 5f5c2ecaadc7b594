/*
 * Re-attaches contact observation on the home activity's ContactViewModel, then clears the
 * activity-wide flag that marks a contact sync in progress. The body runs in one step with no
 * suspension point. Each continuation gets its own fresh instance carrying the same activity. If
 * contactViewModel is not set, the body throws Kotlin's uninitialized-property exception. In that
 * case the syncing flag is left unchanged.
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

public final class ContactRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ContactRefreshJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ContactRefreshJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any contact work or flag change.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ContactViewModel contactViewModel = homeActivity.contactViewModel;
        if (contactViewModel != null) {
            contactViewModel.observeContacts(homeActivity);
            // The flag is cleared only after observeContacts has been called, so it still reads
            // true while observation is being set up.
            HomeActivity.setSyncingInContactProcess(false);
            return Unit.INSTANCE;
        }
        // Always throws; the throw null after it only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
