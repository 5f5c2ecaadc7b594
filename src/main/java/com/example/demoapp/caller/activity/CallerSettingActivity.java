package com.example.demoapp.caller.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.binding.CallerDialogBinding;
import sms.app.messages.app.message.box.message.me.callbacks9.CallerDialogClickListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.example.demoapp.CallerBaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.callbacks9.CallerSettingClickListener;
import sms.app.messages.app.message.box.message.me.callbacks9.ThemeModeFallbackCoroutine;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityCallerSettingBinding;

/**
 * Settings of the after-call screen: for which calls it shows (missed, completed, not answered,
 * unknown number), the reminder notification, its light or dark theme, and the overlay
 * permission it needs.
 */
public final class CallerSettingActivity extends CallerBaseActivity {
    /**
     * INITIAL_STATE and INIT_MARKER are both 0 and are not read anywhere in this class.
     */
    public static final int INITIAL_STATE = 0;
    public static final int INIT_MARKER = 0;

    /** Preference keys of the call options, by option number 1 to 4. */
    private static final String[] OPTION_KEYS = {"", "isMissCall", "isCompletedCall", "isNoAnswerCall", "isUnKnownCall"};

    /**
     * Set in onCreate before any listener is attached, so every method that reaches a switch runs
     * after inflation.
     */
    private ActivityCallerSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallerSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Options run 1 to 4 so the option number is also the OPTION_KEYS index; index 0 is never
        // read here.
        for (int option = 1; option <= 4; option++) {
            // With no stored value the default is true, so every call option starts switched on.
            optionSwitch(option).setChecked(getCallerPreference().getBoolean(OPTION_KEYS[option], true));
            optionSwitch(option).setOnClickListener(new CallerSettingClickListener(this, option));
        }
        binding.reminderNotificationSwitch.setChecked(getCallerPreference().getBoolean("isNotificationForReminder", true));
        // Numbers 5, 6 and 7 follow the four call options so one CallerSettingClickListener can
        // tell all seven rows apart.
        binding.reminderNotificationSwitch.setOnClickListener(new CallerSettingClickListener(this, 5));
        binding.themeRow.setOnClickListener(new CallerSettingClickListener(this, 6));
        binding.overlayRow.setOnClickListener(new CallerSettingClickListener(this, 7));
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeFallbackCoroutine(this, null));
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 2));
    }

    public final ActivityCallerSettingBinding getBinding() {
        return binding;
    }

    /**
     * Any number other than 1, 2 or 3 maps to the unknown-call switch, including 0 and 5, so
     * callers keep the option within 1 to 4.
     */
    private SwitchCompat optionSwitch(int option) {
        switch (option) {
            case 1:
                return binding.missCallSwitch;
            case 2:
                return binding.completedCallSwitch;
            case 3:
                return binding.noAnswerCallSwitch;
            default:
                return binding.unknownCallSwitch;
        }
    }

    /** Stores whether the call option is on and shows it on its switch. */
    public final void setOptionEnabled(int option, boolean enabled) {
        // Without this guard option 0 or 5 would index OPTION_KEYS wrongly or out of range, and
        // would also reach the unknown-call switch.
        if (option < 1 || option > 4) {
            return;
        }
        getCallerPreference().putBoolean(OPTION_KEYS[option], enabled);
        optionSwitch(option).setChecked(enabled);
    }

    /** Turns every call option on or off at once. */
    public final void updateSelection(int option, boolean enabled) {
        // Option 0 means all four options; any other number changes just that one, and
        // setOptionEnabled ignores numbers outside 1 to 4.
        if (option == 0) {
            for (int i = 1; i <= 4; i++) {
                setOptionEnabled(i, enabled);
            }
        } else {
            setOptionEnabled(option, enabled);
        }
    }

    /** A click on an option that is on: asks before turning it off. */
    public final void onEnabledOptionClick(int option) {
        // The switch flipped itself on the click; it shows the stored state until the answer.
        optionSwitch(option).setChecked(true);
        CallerDialogBinding dialogBinding = CallerDialogBinding.inflate(getLayoutInflater());
        // The dialog is created before the listeners so they can be given it and close it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.titleText.setText(R.string.caller_setting_disable_title);
        dialogBinding.descriptionText.setText(R.string.caller_setting_disable_message);
        // Turning off asks once more (CallerDialogClickListener 0); keeping it re-enables the option.
        dialogBinding.confirmButton.setOnClickListener(new CallerDialogClickListener(dialog, this, option));
        dialogBinding.cancelButton.setOnClickListener(new CallerDialogClickListener(this, option, dialog, 1));
        dialog.show();
    }

    /** 1 when the device is in light mode, 2 in dark mode. */
    public final int resolveThemeMode(CallerSettingActivity activity) {
        // Only the night bits of uiMode are compared, so both "not night" and "undefined" give 1.
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    public static void applyDarkTheme(CallerSettingActivity activity) {
        activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void applyLightTheme(CallerSettingActivity activity) {
        activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** The after-call screen draws over other apps: opens the system page for that permission. */
    public static void onSettingClick(CallerSettingActivity activity) {
        // The "package:" URI opens this app's own entry rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        // If no activity handles the intent, the exception is swallowed and the click does
        // nothing.
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
