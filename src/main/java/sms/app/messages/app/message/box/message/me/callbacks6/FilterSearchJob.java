/*
 * Reapplies the selected category filter to the home screen's conversation list. The job reads the
 * activity's conversation adapter and selected category position. It wraps the adapter in a new
 * ConversationFilter and passes the position as a string. The body runs once with no suspension
 * point, and each continuation gets its own fresh instance bound to the same activity.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FilterSearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public FilterSearchJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterSearchJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSearchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the adapter is read.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        // A null adapter, as before the list is set up, makes the job finish quietly with no
        // filtering.
        if (conversationNewAdapter != null) {
            // The position becomes the filter text as a decimal string; for example, selected
            // category 2 filters with "2".
            new ConversationFilter(conversationNewAdapter).filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        }
        return Unit.INSTANCE;
    }
}
