package sms.app.messages.app.message.box.message.me.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a countdown timer view together with its label, three text views and one plain View, under
 * a LinearLayout root.
 */
public final class CountdownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final CustomTextView labelText;

    @NonNull
    public final EasyCountDownTextview countdownTimer;

    @NonNull
    public final CustomTextView firstText;

    @NonNull
    public final CustomTextView secondText;

    @NonNull
    public final CustomTextView thirdText;

    @NonNull
    public final View plainView;

    /**
     * rootView and innerLayout are both LinearLayout, and firstText, secondText and thirdText are
     * all CustomTextView. Swapping any of these in a call compiles without error but binds the
     * wrong view.
     */
    public CountdownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout,
            @NonNull CustomTextView labelText, @NonNull EasyCountDownTextview countdownTimer,
            @NonNull CustomTextView firstText, @NonNull CustomTextView secondText,
            @NonNull CustomTextView thirdText, @NonNull View plainView) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
        this.countdownTimer = countdownTimer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.plainView = plainView;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use LinearLayout methods
     * without a cast.
     */
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
