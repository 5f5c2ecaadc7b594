/*
 * Offers three theme modes as rows with check marks. onCreate reads the stored "themeMode" value
 * to tick one row. applyThemeMode ticks the chosen row and sets AppCompat's default night mode for
 * the whole process. The view, preference store, caller name and AppSettings are each created
 * once, on first use, through Lazy holders reached by their getters. appPrefs is assigned before
 * super.onCreate, so the base class's onCreate finds it set.
 */
package sms.app.messages.app.message.box.message.me.presenter.thememode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.theme.ThemeModeClickListener;
import sms.app.messages.app.message.box.message.me.theme.ThemeModeSupplier;

/**
 * Theme mode screen: follow the system, always day or always night. The choice is stored in the
 * "themeMode" preference (0 system, 1 day, 2 night) and applied at once.
 */
public final class ThemeModeActivity extends MessageBaseActivity {
    public static int stability;

    private final Lazy binding = LazyKt.lazy(new ThemeModeSupplier(this, 0));
    private final Lazy themePrefs = LazyKt.lazy(new ThemeModeSupplier(this, 1));
    private final Lazy fromName = LazyKt.lazy(new ThemeModeSupplier(this, 2));
    private final Lazy settings = LazyKt.lazy(new ThemeModeSupplier(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appPrefs = new AppPreference(this);
        super.onCreate(savedInstanceState);
        // The first read of binding creates the content view; only after setContentView can the
        // findViewById calls below find the rows.
        setContentView((View) binding.getValue());
        findViewById(R.id.cl_system).setOnClickListener(new ThemeModeClickListener(this, 0));
        findViewById(R.id.cl_day).setOnClickListener(new ThemeModeClickListener(this, 1));
        findViewById(R.id.cl_night).setOnClickListener(new ThemeModeClickListener(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new ThemeModeClickListener(this, 3));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 21));
        // Ticks the stored mode without applying it; getInt is given 0 together with the key.
        showChecked(getThemePrefs().getInt(0, "themeMode"));
    }

    /** The settings store this screen writes "themeMode" to. */
    public final AppPreference getThemePrefs() {
        return (AppPreference) themePrefs.getValue();
    }

    /** Where the screen was opened from (the "from" extra), for the analytics events. */
    public final String getFromName() {
        return (String) fromName.getValue();
    }

    public final AppSettings getSettings() {
        return (AppSettings) settings.getValue();
    }

    /** Applies [mode] (0 system, 1 day, 2 night) to the whole app and checks its row. */
    public final void applyThemeMode(int mode) {
        showChecked(mode);
        // Only 1 and 2 force a mode; 0 and any other value, such as 5, fall through to following
        // the system.
        if (mode == 1) {
            // AppCompat applies the default night mode to its activities and recreates started
            // ones when the resulting mode changes, so this screen may be rebuilt right after a
            // tap.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * Each icon is checked only for its own value, so 5 leaves all three unchecked and 0 checks
     * only the system row.
     */
    private void showChecked(int mode) {
        ((ImageView) findViewById(R.id.iv_system)).setImageResource(mode == 0 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
        ((ImageView) findViewById(R.id.iv_day)).setImageResource(mode == 1 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
        ((ImageView) findViewById(R.id.iv_night)).setImageResource(mode == 2 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
    }

    public static void onBackClick(ThemeModeActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static View initBinding(ThemeModeActivity activity) {
        return activity.getLayoutInflater().inflate(R.layout.activity_theme_mode, null);
    }

    public static AppPreference initPrefs(ThemeModeActivity activity) {
        return new AppPreference(activity);
    }

    public static String initFromName(ThemeModeActivity activity) {
        String from = activity.getIntent().getStringExtra("from");
        // A missing extra becomes an empty string, so getFromName never returns null.
        return from == null ? "" : from;
    }

    public static AppSettings initViewModel(ThemeModeActivity activity) {
        return new AppSettings(activity);
    }
}
