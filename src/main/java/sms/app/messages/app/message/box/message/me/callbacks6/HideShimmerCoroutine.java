/*
 * Hides and stops the shimmer placeholder in the home navigation header, then applies the
 * conversation filter again for the currently selected category. create and invoke follow the
 * usual pattern: a new instance is bound to the same activity and invokeSuspend runs at once. The
 * body finishes in one step without suspending. The activity's binding is read twice, and if it is
 * null at either read the body throws an uninitialized-property exception rather than touching
 * views.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HideShimmerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HideShimmerCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideShimmerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideShimmerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // getBinding returns the activity's main-screen binding; null here means the views are not
        // set up yet and leads to the throw below.
        ActivityMainBinding binding = HomeActivity.getBinding(homeActivity);
        if (binding != null) {
            View view = binding.navHeader.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
            // GONE removes the shimmer from layout entirely, so the space it held is freed for the
            // content beneath it.
            view.setVisibility(View.GONE);
            ActivityMainBinding binding2 = HomeActivity.getBinding(homeActivity);
            if (binding2 != null) {
                // The binding is fetched again rather than reused, and a null at this read also
                // throws; the animation is stopped after the view is already hidden.
                binding2.navHeader.shimmerLayout.stopShimmer();
                ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
                if (conversationNewAdapter != null) {
                    // The selected category position is passed as its decimal string, so position
                    // 2 becomes the query "2". When no adapter exists yet the filter step is
                    // skipped and the method still returns normally.
                    new ConversationFilter(conversationNewAdapter).filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
