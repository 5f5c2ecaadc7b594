/*
 * Holds five PreferenceView entries, an icon and an inner LinearLayout under a LinearLayoutCompat
 * root. The constructor stores these exactly as given, and callers configure each option through
 * its public field. getRoot is the only accessor for the root and returns it typed as View, so
 * treating it as a LinearLayoutCompat needs a cast.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

public final class PreferenceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PreferenceView firstOption;

    @NonNull
    public final PreferenceView secondOption;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final PreferenceView thirdOption;

    @NonNull
    public final PreferenceView fourthOption;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final PreferenceView fifthOption;

    /**
     * Parameter order matters: optionsContainer and iconView sit between the options rather than
     * after them, so arguments must be passed in exactly this sequence.
     */
    public PreferenceListBinding(@NonNull LinearLayoutCompat rootView, @NonNull PreferenceView firstOption, @NonNull PreferenceView secondOption, @NonNull LinearLayout optionsContainer, @NonNull PreferenceView thirdOption, @NonNull PreferenceView fourthOption, @NonNull AppCompatImageView iconView, @NonNull PreferenceView fifthOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.optionsContainer = optionsContainer;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.iconView = iconView;
        this.fifthOption = fifthOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
