/*
 * Holds every view of the settings screen: twenty-three SettingsPreferenceView fields, six plain
 * View dividers, a CardView, a FrameLayout container, a ProgressBar and a nested ToolbarBinding.
 * The constructor stores each reference as given. The class performs no lookup, inflation or check
 * of its own, so whoever constructs it must already have found the views. getRoot and getRootView
 * return the same ConstraintLayout under two declared types.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingsPreferenceView aboutPreference;

    @NonNull
    public final SettingsPreferenceView backupPreference;

    @NonNull
    public final SettingsPreferenceView bubblePreference;

    @NonNull
    public final SettingsPreferenceView debugPreference;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SettingsPreferenceView exportPreference;

    @NonNull
    public final SettingsPreferenceView feedbackPreference;

    @NonNull
    public final SettingsPreferenceView fontPreference;

    /**
     * divider1 to divider6 are plain View fields, so nothing but their position in the constructor
     * tells them apart.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final SettingsPreferenceView footerPreference;

    @NonNull
    public final SettingsPreferenceView headerPreference;

    @NonNull
    public final SettingsPreferenceView helpPreference;

    @NonNull
    public final SettingsPreferenceView importPreference;

    @NonNull
    public final SettingsPreferenceView ledPreference;

    @NonNull
    public final SettingsPreferenceView licensePreference;

    @NonNull
    public final SettingsPreferenceView logPreference;

    @NonNull
    public final SettingsPreferenceView notificationPreference;

    @NonNull
    public final SettingsPreferenceView privacyPreference;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SettingsPreferenceView ratePreference;

    @NonNull
    public final SettingsPreferenceView resetPreference;

    @NonNull
    public final SettingsPreferenceView restorePreference;

    @NonNull
    public final SettingsPreferenceView sharePreference;

    @NonNull
    public final SettingsPreferenceView soundPreference;

    /**
     * statusView is a nested binding object, not a View, so its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding statusView;

    @NonNull
    public final SettingsPreferenceView themePreference;

    @NonNull
    public final SettingsPreferenceView vibratePreference;

    /**
     * The constructor takes 34 positional arguments in an order that differs from the fields.
     * container is third, after aboutPreference, and card sits between feedbackPreference and
     * fontPreference. divider1 to divider4 follow headerPreference, progressBar comes after
     * sharePreference, and statusView, divider5 and divider6 come just before vibratePreference.
     * Twenty-three arguments share the SettingsPreferenceView type and six share View. Passing two
     * of them in the wrong slots compiles and only shows at run time as the wrong view being
     * wired.
     */
    public SettingsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final SettingsPreferenceView aboutPreference, @NonNull final FrameLayout container,
            @NonNull final SettingsPreferenceView backupPreference,
            @NonNull final SettingsPreferenceView bubblePreference,
            @NonNull final SettingsPreferenceView debugPreference,
            @NonNull final SettingsPreferenceView exportPreference,
            @NonNull final SettingsPreferenceView feedbackPreference, @NonNull final CardView card,
            @NonNull final SettingsPreferenceView fontPreference,
            @NonNull final SettingsPreferenceView footerPreference,
            @NonNull final SettingsPreferenceView headerPreference, @NonNull final View divider1,
            @NonNull final View divider2, @NonNull final View divider3, @NonNull final View divider4,
            @NonNull final SettingsPreferenceView helpPreference,
            @NonNull final SettingsPreferenceView importPreference, @NonNull final SettingsPreferenceView ledPreference,
            @NonNull final SettingsPreferenceView licensePreference,
            @NonNull final SettingsPreferenceView logPreference,
            @NonNull final SettingsPreferenceView notificationPreference,
            @NonNull final SettingsPreferenceView privacyPreference,
            @NonNull final SettingsPreferenceView ratePreference,
            @NonNull final SettingsPreferenceView resetPreference,
            @NonNull final SettingsPreferenceView restorePreference,
            @NonNull final SettingsPreferenceView sharePreference, @NonNull final ProgressBar progressBar,
            @NonNull final SettingsPreferenceView soundPreference,
            @NonNull final SettingsPreferenceView themePreference, @NonNull final ToolbarBinding statusView,
            @NonNull final View divider5, @NonNull final View divider6,
            @NonNull final SettingsPreferenceView vibratePreference) {
        // The assignments follow field order, not parameter order. Adding a view means adding a
        // field, a parameter in the right position and an assignment here.
        this.rootView = rootView;
        this.aboutPreference = aboutPreference;
        this.backupPreference = backupPreference;
        this.bubblePreference = bubblePreference;
        this.debugPreference = debugPreference;
        this.card = card;
        this.container = container;
        this.exportPreference = exportPreference;
        this.feedbackPreference = feedbackPreference;
        this.fontPreference = fontPreference;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.footerPreference = footerPreference;
        this.headerPreference = headerPreference;
        this.helpPreference = helpPreference;
        this.importPreference = importPreference;
        this.ledPreference = ledPreference;
        this.licensePreference = licensePreference;
        this.logPreference = logPreference;
        this.notificationPreference = notificationPreference;
        this.privacyPreference = privacyPreference;
        this.progressBar = progressBar;
        this.ratePreference = ratePreference;
        this.resetPreference = resetPreference;
        this.restorePreference = restorePreference;
        this.sharePreference = sharePreference;
        this.soundPreference = soundPreference;
        this.statusView = statusView;
        this.themePreference = themePreference;
        this.vibratePreference = vibratePreference;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRootView gives the root as ConstraintLayout, and getRoot gives the same object as
        // View to satisfy ViewBinding.
        return rootView;
    }
}
