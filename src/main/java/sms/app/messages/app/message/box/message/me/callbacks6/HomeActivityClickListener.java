package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Click listeners of the home screen's snackbars, chosen by index: 1 is the RESTART action of the
 * "update downloaded" snackbar (AppUpdateListener), which installs the downloaded update.
 */
public final class HomeActivityClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int index;

    public HomeActivityClickListener(HomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Every other index does nothing on click.
        if (this.index == 1) {
            // completeUpdate is meant for an update that has already been downloaded; the app
            // restarts to install it.
            AppUpdateManagerFactory.create(this.activity).completeUpdate();
        }
    }
}
