package sms.app.messages.app.message.box.message.me.callerquote;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.binding.WheelPickerBinding;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Suspend lambda that shows the recycler view of the reminder fragment again. Each run gets its
 * own instance built by create.
 */
public final class ShowRecyclerViewCoroutine extends SuspendLambda implements Function2 {

    public final CallerReminderFragment host;

    public ShowRecyclerViewCoroutine(CallerReminderFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.host = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ShowRecyclerViewCoroutine(this.host, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on every call, so state is never shared between calls. The run
        // starts with Unit as the resume value.
        return ((ShowRecyclerViewCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any view is
        // touched.
        CoroutineUtils.throwOnFailure(result);
        WheelPickerBinding binding = CallerReminderFragment.getBinding(this.host);
        // A null binding means the fragment's view was never inflated. That case throws an
        // uninitialized-property error named "binding".
        if (binding != null) {
            View recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // 0 is VISIBLE, which undoes the GONE set by the hide coroutine.
            recyclerView.setVisibility(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
