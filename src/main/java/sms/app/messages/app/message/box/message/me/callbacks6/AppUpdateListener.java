/*
 * Reacts to Play Core install-state updates for the home screen. When an update download has
 * finished, it shows a snackbar on the activity's content view with a RESTART action, which is
 * handled by a HomeActivityClickListener built for that activity.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import com.google.android.material.snackbar.Snackbar;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public AppUpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final void onStateUpdate(InstallState state) {
        ConversationInfoCompanion companion = HomeActivity.Companion;
        HomeActivity activity = this.activity;
        // install status 11: the update has been downloaded
        if (state.installStatus() == 11) {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until the user acts
            // on it or dismisses it. Every other install status is ignored.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new HomeActivityClickListener(activity, 1));
            snackbar.show();
        }
    }
}
