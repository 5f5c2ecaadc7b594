package sms.app.messages.app.message.box.message.me.runnables;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchQueryLambda;

/**
 * The delayed search the search field posts after each change (kind 5): runs the query typed at
 * that moment on the main scope (SearchQueryLambda starts the background lookup or shows the
 * empty state).
 */
public final class SearchRunnable implements Runnable {
    /**
     * target must be the SearchActivity. kind is not read in run.
     */
    public final Object target;
    public final CharSequence text;
    public final int kind;

    public SearchRunnable(Object target, CharSequence text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SearchActivity activity = (SearchActivity) target;
        // A null text becomes an empty query.
        String query = text == null ? "" : text.toString();
        // The text is copied into a String before the coroutine starts, so later edits to the
        // field do not change this search.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SearchQueryLambda(query, activity, SearchActivity.getBinding(activity), null));
    }
}
