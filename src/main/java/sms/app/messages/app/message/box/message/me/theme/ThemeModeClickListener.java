/*
 * One click listener serves the theme mode screen. Codes 0, 1 and 2 each log an analytics event
 * tagged with the screen the user came from, save the chosen mode under "themeMode", and apply it.
 * Any other code runs the activity's back handler.
 */
package sms.app.messages.app.message.box.message.me.theme;

import android.os.Bundle;
import android.view.View;

import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

public final class ThemeModeClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeModeActivity activity;

    public ThemeModeClickListener(ThemeModeActivity themeModeActivity, int action) {
        this.action = action;
        this.activity = themeModeActivity;
    }

    @Override
    public final void onClick(View view) {
        final ThemeModeActivity themeModeActivity = this.activity;
        // 0 means system, 1 day and 2 night. The same number is saved and applied, so a later read
        // of "themeMode" matches what is on screen.
        switch (this.action) {
            case 0:
                int systemStability = ThemeModeActivity.stability;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                Bundle systemBundle = new Bundle();
                // The "from" entry records the activity's source name, so events can be split by
                // the screen that opened theme settings.
                systemBundle.putString("from", themeModeActivity.getFromName());
                AppUtils.logEvent(systemBundle, "theme_mode_change_system");
                themeModeActivity.getPrefs().putInt(0, "themeMode");
                themeModeActivity.applyThemeMode(0);
                break;
            case 1:
                int dayStability = ThemeModeActivity.stability;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                Bundle dayBundle = new Bundle();
                dayBundle.putString("from", themeModeActivity.getFromName());
                AppUtils.logEvent(dayBundle, "theme_mode_change_day");
                themeModeActivity.getPrefs().putInt(1, "themeMode");
                themeModeActivity.applyThemeMode(1);
                break;
            case 2:
                int nightStability = ThemeModeActivity.stability;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                Bundle nightBundle = new Bundle();
                nightBundle.putString("from", themeModeActivity.getFromName());
                AppUtils.logEvent(nightBundle, "theme_mode_change_night");
                themeModeActivity.getPrefs().putInt(2, "themeMode");
                themeModeActivity.applyThemeMode(2);
                break;
            default:
                // Any code other than 0 to 2, for example 3, leaves the saved mode untouched and
                // goes back.
                ThemeModeActivity.onBackClick(themeModeActivity);
                break;
        }
    }
}
