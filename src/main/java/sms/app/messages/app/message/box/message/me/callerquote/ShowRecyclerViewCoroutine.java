/*
 * Coroutine body that makes the recycler view of a CallerReminderFragment visible again. create
 * gives a new instance on the same fragment for each run, and invoke starts it with Unit as the
 * resume value. invokeSuspend completes in one step without suspending.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.binding.NotificationManagerHelper;

public final class ShowRecyclerViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The binding is fetched from this fragment at run time, so the view must exist by then.
     */
    public final CallerReminderFragment host;

    public ShowRecyclerViewCoroutine(CallerReminderFragment fragment, Continuation completion) {
        super(2, completion);
        this.host = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowRecyclerViewCoroutine(this.host, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but otherwise unused; create and invokeSuspend run straight away.
        return ((ShowRecyclerViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        NotificationManagerHelper binding = CallerReminderFragment.getBinding(this.host);
        if (binding != null) {
            View recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // Undoes the GONE set by the hide coroutine.
            recyclerView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        // Always throws when the binding is null, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
