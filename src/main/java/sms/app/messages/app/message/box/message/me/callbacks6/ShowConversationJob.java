/*
 * Ends the loading shimmer in the home screen's navigation header and adds one conversation to the
 * list. The job hides the shimmer view and stops its animation. It then inserts the conversation
 * into the adapter under the selected category position. The body runs without suspending, and
 * each continuation gets a fresh instance carrying the same activity and conversation. A binding
 * that is not set causes Kotlin's uninitialized-property exception for "binding".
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
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ShowConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Conversation conversation;

    public ShowConversationJob(HomeActivity homeActivity, Conversation conversation, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowConversationJob(this.activity, this.conversation, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowConversationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ActivityMainBinding binding = HomeActivity.getBinding(homeActivity);
        if (binding != null) {
            View shimmerLayout = binding.navHeader.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            // The shimmer is hidden before it is stopped, so the header shows no placeholder even
            // while the animation winds down.
            shimmerLayout.setVisibility(View.GONE);
            // The binding is read again rather than reused from above, and it gets its own null
            // check.
            ActivityMainBinding binding2 = HomeActivity.getBinding(homeActivity);
            if (binding2 != null) {
                binding2.navHeader.shimmerLayout.stopShimmer();
                ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
                // Without an adapter the shimmer is still hidden, but the conversation is not
                // added anywhere.
                if (conversationNewAdapter != null) {
                    Conversation conversation = this.conversation;
                    // The selected category position is passed along with the conversation, so the
                    // insert targets the list for the current category.
                    conversationNewAdapter.addConversation(HomeActivity.getSelectCatPos(homeActivity), conversation);
                }
                return Unit.INSTANCE;
            }
            // Both throw paths always throw; each throw null only ends the method for Java's flow
            // rules.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
