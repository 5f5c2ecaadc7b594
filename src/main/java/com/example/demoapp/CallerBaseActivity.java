/*
 * Android base activity for the caller screens that builds a preference store, applies a light or
 * dark theme choice, and keeps a stored "app killed" flag in step with the lifecycle. onCreate
 * must create the preference store before applyThemeMode runs, because every read and write here
 * goes through it. The stored theme value 1 forces light, 2 forces dark, and anything else follows
 * the system night-mode flag. onStart writes false to the flag and onDestroy writes true.
 */
package com.example.demoapp;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig;
import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Base activity for all Caller screens.
 */
public class CallerBaseActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it, so the getter and every lifecycle method below depend on
     * onCreate having run first.
     */
    public AppPreference callerPreference;
    private final AdScreenConfig callerDataHelper = AdScreenConfig.companion.with();

    public final AppPreference getCallerPreference() {
        return callerPreference;
    }

    public final AdScreenConfig getCallerDataHelper() {
        return callerDataHelper;
    }

    /** Returns 2 when the system is in night mode, otherwise 1. */
    public final int resolveThemeMode(Context context) {
        // Masking uiMode keeps only the night bits: UI_MODE_NIGHT_YES gives 2, while
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED gives 1, matching the codes applyThemeMode
        // reads.
        int nightMask = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMask == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    /** Applies the persisted theme mode, falling back to the system setting. */
    public final void applyThemeMode() {
        // The stored integer picks the branch, and any value other than 1 or 2 drops to the system
        // check below.
        switch (getCallerPreference().getInt(0, "callerThemeMode")) {
            case 1:
                ViewUtils.setDarkModeCheck(false);
                break;
            case 2:
                ViewUtils.setDarkModeCheck(true);
                break;
            default:
                int nightMask = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                ViewUtils.setDarkModeCheck(nightMask == Configuration.UI_MODE_NIGHT_YES);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate and before applyThemeMode, which reads the theme value
        // through it.
        callerPreference = new AppPreference(this);
        super.onCreate(savedInstanceState);

        applyThemeMode();
    }

    @Override
    public void onDestroy() {
        // Marks the app as killed until the next start
        getCallerPreference().putBoolean("callerisAppKill", true);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        getCallerPreference().putBoolean("callerisAppKill", false);
    }
}
