/*
 * Coroutine body for one search query that chooses between two follow-up coroutines. A non-empty
 * query is trimmed and passed, with the activity's SearchViewModel and a LambdaDispatcher
 * callback, to a ConversationSearchLoader launched on AppUtils2.getBackgroundScope(). An empty
 * query instead launches EmptyStateLambda on AppUtils2.getMainScope() to show the idle message.
 * This body never suspends and returns as soon as the chosen coroutine is launched.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.search2.ConversationSearchLoader;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

public final class SearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchActivity activity;
    public final SearchRecyclerBinding binding;

    public SearchQueryLambda(String query, SearchActivity searchActivity, SearchRecyclerBinding searchRecyclerBinding, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.activity = searchActivity;
        this.binding = searchRecyclerBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Re-creates the lambda with the same query, activity and binding for each run.
        return new SearchQueryLambda(this.query, this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchQueryLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = this.query;
        SearchActivity searchActivity = this.activity;
        SearchRecyclerBinding searchRecyclerBinding = this.binding;
        // The emptiness test uses the untrimmed text, so a query of only spaces takes this branch
        // and reaches the loader as an empty string.
        if (str.length() > 0) {
            SearchViewModel searchViewModel = searchActivity.searchViewModel;
            // searchViewModel must be set on the activity before a non-empty query arrives;
            // otherwise this throws UninitializedPropertyAccessException, naming the property.
            if (searchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                throw null;
            }
            // Callback handed to the loader, built with action code 28 and the same activity and
            // binding.
            LambdaDispatcher callback = new LambdaDispatcher(28, searchActivity, searchRecyclerBinding);
            String trimmedQuery = StringsKt.trim(ViewUtils.textOf(str)).toString();
            // Launched with the default start mode and no extra context; the loader runs on its
            // own, so this body does not wait for results.
            kotlinx.coroutines.BuildersKt.launch(AppUtils2.getBackgroundScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConversationSearchLoader(searchViewModel, trimmedQuery, callback, null));
        } else {
            kotlinx.coroutines.BuildersKt.launch(AppUtils2.getMainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyStateLambda(searchRecyclerBinding, searchActivity, null));
        }
        return Unit.INSTANCE;
    }
}
