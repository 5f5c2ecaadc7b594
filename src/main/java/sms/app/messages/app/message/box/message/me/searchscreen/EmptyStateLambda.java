/*
 * Coroutine body that puts the search screen into its idle state: it hides the result list and
 * shows the your_conversations_will_appear_here text in the empty-message view. SearchQueryLambda
 * launches it on AppUtils2.getMainScope() whenever the query is empty. It never suspends, so a
 * single call to invokeSuspend does all the work.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

public final class EmptyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchRecyclerBinding binding;
    public final SearchActivity activity;

    public EmptyStateLambda(SearchRecyclerBinding binding, SearchActivity activity, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance that carries the same binding and activity, along with
        // the new continuation.
        return new EmptyStateLambda(this.binding, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance for this run and executes its body at once, with Unit as the resume
        // value.
        return ((EmptyStateLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        SearchRecyclerBinding searchRecyclerBinding = this.binding;
        View view = searchRecyclerBinding.resultList;
        Intrinsics.checkNotNullExpressionValue(view, "recyclerView1");
        view.setVisibility(View.GONE);
        // The message is loaded from the activity's resources, so it follows the current locale.
        searchRecyclerBinding.titleText.setText(this.activity.getResources()
                .getString(sms.app.messages.app.message.box.message.me.R.string.your_conversations_will_appear_here));
        View view2 = searchRecyclerBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(view2, "empty");
        view2.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
