/*
 * Serves several home-screen buttons with one listener class; the id given at construction decides
 * which HomeActivity action each click runs, and the clicked view is ignored.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final int id;
    public final HomeActivity activity;

    public HomeButtonClickListener(HomeActivity homeActivity, int i) {
        this.id = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        HomeActivity homeActivity = this.activity;
        // 0 composes, 1 opens settings and 2 scrolls to the top. Every other id, negatives
        // included, opens the AI chat, so a new button needs its own case before default.
        switch (i) {
            case 0:
                HomeActivity.onComposeClick(homeActivity);
                return;
            case 1:
                HomeActivity.onSettingsClick(homeActivity);
                return;
            case 2:
                HomeActivity.scrollToTop(homeActivity);
                return;
            default:
                HomeActivity.startAiChat(homeActivity);
                return;
        }
    }
}
