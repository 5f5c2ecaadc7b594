/*
 * Coroutine body that hides and stops the navigation header's shimmer placeholder on a
 * HomeActivity. It then re-runs the conversation filter with the activity's current search query,
 * so the list matches that query once loading ends. It finishes without suspending and returns
 * Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeShimmerHideSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeShimmerHideSuspend(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance that shares the same activity.
        return new HomeShimmerHideSuspend(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Casts the arguments and runs the body at once with Unit.
        return ((HomeShimmerHideSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        // Fails with an uninitialized-property exception if the activity's binding has not been
        // set yet. The binding is read again before the second view access.
        ActivityMainBinding activityMainBinding = HomeActivity.access$getBinding$p(homeActivity);
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityMainBinding.navHeader.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
        // GONE rather than INVISIBLE, so the placeholder no longer takes up layout space.
        view.setVisibility(View.GONE);
        ActivityMainBinding activityMainBinding2 = HomeActivity.access$getBinding$p(homeActivity);
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityMainBinding2.navHeader.shimmerLayout.stopShimmer();
        ConversationListAdapter adapter = HomeActivity.access$getConversationAdapter$p(homeActivity);
        if (adapter != null) {
            // A new ConversationFilter is built around the adapter on each run and filters by the
            // query's string form. This step is skipped when no adapter exists.
            new ConversationFilter(adapter).filter(String.valueOf(HomeActivity.access$getSearchQuery$p(homeActivity)));
        }
        return Unit.INSTANCE;
    }
}
