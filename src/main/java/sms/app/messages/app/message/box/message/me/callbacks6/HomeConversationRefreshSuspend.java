/*
 * Coroutine body that runs on a HomeActivity after a single conversation has changed. It hides and
 * stops the navigation header's shimmer placeholder, then asks the conversation adapter to update
 * that one conversation using the activity's current search query. It has no suspension points, so
 * invokeSuspend finishes in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeConversationRefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity this$0;
    /**
     * The conversation handed to the adapter. It is captured at construction and copied into each
     * new instance by create.
     */
    public final Conversation conversation;

    public HomeConversationRefreshSuspend(HomeActivity homeActivity, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
        this.conversation = conversation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance with the same activity and
        // conversation. The value argument is ignored.
        return new HomeConversationRefreshSuspend(this.this$0, this.conversation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value. The scope argument is only cast,
        // never read.
        return ((HomeConversationRefreshSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.this$0;
        ActivityMainBinding activityMainBinding = HomeActivity.access$getBinding$p(homeActivity);
        // The binding is read through the activity on each use. If it is still null, the call
        // throws an uninitialized-property exception named binding instead of going on.
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityMainBinding.navHeader.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
        view.setVisibility(View.GONE);
        ActivityMainBinding activityMainBinding2 = HomeActivity.access$getBinding$p(homeActivity);
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityMainBinding2.navHeader.shimmerLayout.stopShimmer();
        // With no adapter the shimmer is still hidden; only the update is skipped.
        ConversationListAdapter adapter = HomeActivity.access$getConversationAdapter$p(homeActivity);
        if (adapter != null) {
            adapter.updateConversation(HomeActivity.access$getSearchQuery$p(homeActivity), this.conversation);
        }
        return Unit.INSTANCE;
    }
}
