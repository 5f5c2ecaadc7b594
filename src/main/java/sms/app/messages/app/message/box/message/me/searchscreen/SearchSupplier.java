/*
 * Supplies one of two texts from SearchActivity, based on the action code fixed at construction: 0
 * returns SearchActivity.getQueryText, and any other value returns SearchActivity.getResultsText.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchSupplier implements Function0 {
    public final int action;
    public final SearchActivity activity;

    public SearchSupplier(SearchActivity searchActivity, int action) {
        this.action = action;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        SearchActivity searchActivity = this.activity;
        // Every code other than 0 falls to the default, so only 0 and non-zero are told apart.
        switch (i) {
            case 0:
                return SearchActivity.getQueryText(searchActivity);
            default:
                return SearchActivity.getResultsText(searchActivity);
        }
    }
}
