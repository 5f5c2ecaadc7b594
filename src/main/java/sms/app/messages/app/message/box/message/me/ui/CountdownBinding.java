/*
 * Keeps typed references to the views of one layout so callers reach them as fields rather than by
 * lookup. The constructor stores the eight views exactly as passed and checks nothing, so whoever
 * builds it decides which view lands in which field. The root stays private and is returned both
 * by getRootView, typed as LinearLayout, and by getRoot, typed as View for the ViewBinding
 * contract.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import androidx.viewbinding.ViewBinding;

public final class CountdownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final CustomTextView headerText;

    @NonNull
    public final EasyCountDownTextview countdownText;

    @NonNull
    public final CustomTextView labelText;

    @NonNull
    public final CustomTextView offerTag;

    @NonNull
    public final CustomTextView footerText;

    /**
     * Declared only as View, so code needing a subtype must cast it.
     */
    @NonNull
    public final View plainView;

    /**
     * rootView and innerLayout are both LinearLayout, and headerText, labelText, offerTag and
     * footerText are all CustomTextView. Swapping any of these in a call compiles without error but binds the
     * wrong view.
     */
    public CountdownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout,
            @NonNull CustomTextView headerText, @NonNull EasyCountDownTextview countdownText,
            @NonNull CustomTextView labelText, @NonNull CustomTextView offerTag,
            @NonNull CustomTextView footerText, @NonNull View plainView) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.headerText = headerText;
        this.countdownText = countdownText;
        this.labelText = labelText;
        this.offerTag = offerTag;
        this.footerText = footerText;
        this.plainView = plainView;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView; only the declared type differs.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
