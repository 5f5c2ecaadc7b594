/*
 * Keeps typed references to a RelativeLayout root, a LinearLayout container and three text views,
 * filled once by the constructor. The container is reachable under two field names that always
 * hold the same object. getRootLayout and getRoot return the same root.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView firstText;

    @NonNull
    public final CustomTextView secondText;

    @NonNull
    public final CustomTextView thirdText;

    @NonNull
    public final LinearLayout leftContainer;

    /** The same container as leftContainer, under the name the plan adapter uses. */
    @NonNull
    public final LinearLayout layHolder;

    /**
     * The three text views share one type, so passing them out of order compiles but binds the
     * wrong view.
     */
    public ThreeTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout leftContainer,
            @NonNull CustomTextView firstText, @NonNull CustomTextView secondText,
            @NonNull CustomTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.leftContainer = leftContainer;
        // Both fields hold one reference, so a change made through either is visible through the
        // other.
        this.layHolder = leftContainer;
    }

    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
