package sms.app.messages.app.message.box.message.me.callbacks6;

import com.google.android.play.core.install.zza;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.o0O0000o.OooOo00;
import sms.app.messages.app.message.box.message.me.o0O0000o.Oooo0;
import sms.app.messages.app.message.box.message.me.o0O000oo.OooOO0;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class AppUpdateListener implements OooOO0 {
    public final HomeActivity activity;

    public AppUpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a restart snackbar only for status 11, a finished download; every other status is
     * ignored.
     */
    public final void HISPj7KHQ7(zza state) {
        ConversationInfoCompanion companion = HomeActivity.Companion;
        HomeActivity activity = this.activity;
        // install status 11: the update has been downloaded
        if (state.HISPj7KHQ7() == 11) {
            // -2 is an indefinite duration, so the snackbar stays until the user acts or it is
            // dismissed.
            OooOo00 snackbar = OooOo00.OooOOo0(activity.findViewById(android.R.id.content),
                    "An update has just been downloaded.", -2);
            snackbar.OooOOo("RESTART", new HomeActivityClickListener(activity, 1));
            Oooo0.eyd3OXAZgV().OooO0OO(snackbar.OooO0oO(), snackbar.Wja3o2vx62);
        }
    }
}
