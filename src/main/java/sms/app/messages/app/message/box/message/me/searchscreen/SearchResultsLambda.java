/*
 * Coroutine body that shows the outcome of a search by choosing among three layouts. When
 * SearchActivity.getSearchState returns 0, it shows the idle your_conversations_will_appear_here
 * message with the container visible. Otherwise, a non-empty result list is shown through the
 * activity's SearchResultAdapter with the container hidden, and an empty list shows the
 * inbox_search_empty_text message with the container visible. The results and the binding are
 * fixed when the lambda is built, and create reuses them for each run.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;
import kotlin.ResultKt;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultAdapter;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

public final class SearchResultsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    /**
     * Results to show; they are read only when the search state is not 0.
     */
    public final List results;
    public final SearchRecyclerBinding binding;

    public SearchResultsLambda(SearchActivity activity, List results, SearchRecyclerBinding searchRecyclerBinding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.results = results;
        this.binding = searchRecyclerBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchResultsLambda(this.activity, this.results, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchResultsLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchActivity searchActivity = this.activity;
        // A state of 0 selects the idle layout, whatever the results hold.
        int searchState = SearchActivity.getSearchState(searchActivity);
        SearchRecyclerBinding searchRecyclerBinding = this.binding;
        if (searchState != 0) {
            List list = this.results;
            // The empty and non-empty branches set the same three views in opposite ways: the
            // empty-text view, the result list and the container.
            if (!((Collection) list).isEmpty()) {
                View emptyView = searchRecyclerBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(emptyView, "empty");
                emptyView.setVisibility(View.GONE);
                View listView = searchRecyclerBinding.resultList;
                Intrinsics.checkNotNullExpressionValue(listView, "recyclerView1");
                listView.setVisibility(View.VISIBLE);
                SearchResultAdapter adapter = SearchActivity.getSearchAdapter(searchActivity);
                // The activity's searchAdapter must be set before results arrive, or this throws
                // UninitializedPropertyAccessException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                // A fresh ArrayList copy is passed because setSearchResults keeps the list it is
                // given and clears it on the next call; the copy keeps this.results from being
                // emptied later.
                adapter.setSearchResults(new ArrayList<>((Collection) list));
                View adsView = searchRecyclerBinding.container;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsLay");
                // The container is hidden only while results are listed.
                adsView.setVisibility(View.GONE);
            } else {
                View adsView = searchRecyclerBinding.container;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsLay");
                adsView.setVisibility(View.VISIBLE);
                View listView = searchRecyclerBinding.resultList;
                Intrinsics.checkNotNullExpressionValue(listView, "recyclerView1");
                listView.setVisibility(View.GONE);
                // Shows the no-match message; the list is hidden, so rows from a previous query
                // are not shown.
                searchRecyclerBinding.titleText.setText(searchActivity.getResources()
                        .getString(sms.app.messages.app.message.box.message.me.R.string.inbox_search_empty_text));
                View emptyView = searchRecyclerBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(emptyView, "empty");
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            View adsView = searchRecyclerBinding.container;
            Intrinsics.checkNotNullExpressionValue(adsView, "adsLay");
            adsView.setVisibility(View.VISIBLE);
            View listView = searchRecyclerBinding.resultList;
            Intrinsics.checkNotNullExpressionValue(listView, "recyclerView1");
            listView.setVisibility(View.GONE);
            // The same idle text that EmptyStateLambda shows for an empty query.
            searchRecyclerBinding.titleText.setText(searchActivity.getResources()
                    .getString(sms.app.messages.app.message.box.message.me.R.string.your_conversations_will_appear_here));
            View emptyView = searchRecyclerBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(emptyView, "empty");
            emptyView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
