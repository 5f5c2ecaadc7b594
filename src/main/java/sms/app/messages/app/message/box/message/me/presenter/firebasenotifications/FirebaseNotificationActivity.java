/*
 * A trampoline screen opened from a push notification. It reads the int "from" extra, performs one
 * action for it, and then finishes. Values 0 and 3 show the paywall plans and then start
 * HomeActivity. Value 1 opens feedback. Value 2 opens the "url" extra in a custom tab, or falls
 * back to HomeActivity. Value 4 starts HomeActivity only. Any other value, or no extra at all,
 * does nothing before finishing. Each HomeActivity intent is first handed to an
 * ActivityLaunchFunction built with a code specific to its case.
 */
package sms.app.messages.app.message.box.message.me.presenter.firebasenotifications;

import android.content.Intent;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.injection.InjectableActivity;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FirebaseNotificationActivity extends InjectableActivity {
    /**
     * This is the fallback for getIntExtra. Since hasExtra is checked first, it is only returned
     * when "from" holds a non-int value, which sends the intent down the 0 branch.
     */
    public static final int DEFAULT_FROM = 0;
    private AppPreference appPreference;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.appPreference = new AppPreference(this);
        if (getIntent().hasExtra("from")) {
            int intExtra = getIntent().getIntExtra("from", DEFAULT_FROM);
            if (intExtra != 0) {
                // The 8 is replaced by 11 before launchCode is ever read, and it is read only in
                // the 4 branch. The other branches build their launchers from literal codes.
                int launchCode = 8;
                if (intExtra != 1) {
                    if (intExtra != 2) {
                        if (intExtra != 3) {
                            launchCode = 11;
                            if (intExtra == 4) {
                                ActivityLaunchFunction launcher = new ActivityLaunchFunction(launchCode);
                                Intent intent = new Intent(this, HomeActivity.class);
                                // The launcher receives the intent before startActivity, so any
                                // change it makes to the intent is in place when HomeActivity
                                // starts.
                                launcher.invoke(intent);
                                startActivity(intent, (Bundle) null);
                            }
                        } else {
                            // The paywall is requested before HomeActivity is started, in the same
                            // order as the 0 branch.
                            AppUtils.showPaywallPlans(this);
                            ActivityLaunchFunction launcher = new ActivityLaunchFunction(10);
                            Intent intent = new Intent(this, HomeActivity.class);
                            launcher.invoke(intent);
                            startActivity(intent, (Bundle) null);
                        }
                    } else {
                        // A missing url becomes the empty string, so the length test treats
                        // missing and empty alike and falls back to HomeActivity with code 9.
                        String stringExtra = getIntent().getStringExtra("url");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        if (stringExtra.length() > 0) {
                            ToastUtils.openInChromeCustomTab(this, stringExtra);
                        } else {
                            ActivityLaunchFunction launcher = new ActivityLaunchFunction(9);
                            Intent intent = new Intent(this, HomeActivity.class);
                            launcher.invoke(intent);
                            startActivity(intent, (Bundle) null);
                        }
                    }
                } else {
                    UiHelper.openFeedback(this);
                }
            } else {
                AppUtils.showPaywallPlans(this);
                ActivityLaunchFunction launcher = new ActivityLaunchFunction(8);
                Intent intent = new Intent(this, HomeActivity.class);
                launcher.invoke(intent);
                startActivity(intent, (Bundle) null);
            }
        }

        // Reached on every path, including when no "from" extra exists, so the screen closes at
        // the end of onCreate whatever it launched.
        finish();
    }
}
