/*
 * Applies the conversation filter again for the currently selected category and then dismisses the
 * shared loading dialog. create binds a new instance to the same activity, invoke runs it at once,
 * and invokeSuspend finishes in one step without suspending. Unlike the shimmer coroutine, nothing
 * here reads the activity's binding, so no uninitialized-property exception can come from this
 * body.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeSearchCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSearchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        if (conversationNewAdapter != null) {
            // The category position is turned into its decimal string, so position 0 becomes the
            // query "0".
            new ConversationFilter(conversationNewAdapter).filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        }
        // The dismiss call sits outside the adapter check, so the loading dialog is closed even
        // when no adapter exists yet.
        LoadingDialogs.dismiss();
        return Unit.INSTANCE;
    }
}
