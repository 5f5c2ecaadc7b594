/*
 * Click listener for the search screen whose action code decides what a click does: 0 clears the
 * query through SearchActivity.clearQuery, and any other value dismisses the search through
 * SearchActivity.dismissSearch.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only the value 0 is told apart from the others.
     */
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int action) {
        this.action = action;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                SearchActivity.clearQuery(searchActivity);
                break;
            default:
                SearchActivity.dismissSearch(searchActivity);
                break;
        }
    }
}
