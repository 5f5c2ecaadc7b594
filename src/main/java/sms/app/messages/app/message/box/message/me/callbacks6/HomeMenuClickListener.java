/*
 * Forwards menu-button clicks to HomeActivity together with the main-screen binding captured at
 * construction; id 0 runs the normal click handler and every other id runs the long-click handler.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int id;
    public final HomeActivity activity;
    public final ActivityMainBinding binding;

    public HomeMenuClickListener(HomeActivity homeActivity, ActivityMainBinding activityMainBinding, int i) {
        this.id = i;
        this.activity = homeActivity;
        this.binding = activityMainBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ActivityMainBinding activityMainBinding = this.binding;
        HomeActivity homeActivity = this.activity;
        // The listener is registered as an OnClickListener, yet a non-zero id routes to
        // onMenuButtonLongClicked; the clicked view is ignored and the stored binding is passed in
        // its place.
        switch (i) {
            case 0:
                HomeActivity.onMenuButtonClicked(homeActivity, activityMainBinding);
                return;
            default:
                HomeActivity.onMenuButtonLongClicked(homeActivity, activityMainBinding);
                return;
        }
    }
}
