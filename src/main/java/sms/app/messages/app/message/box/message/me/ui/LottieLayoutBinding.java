/*
 * Keeps typed references to a RelativeLayout root and the animation, icon, container and two text
 * views inside it, each stored once by the constructor. getRootLayout and getRoot hand back the
 * same root, the first with its concrete type.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class LottieLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Parameters arrive as root, icon, container, animation, subtitle, title, which is not the
     * field order; subtitleText and titleText share a type, so swapping them compiles yet binds
     * the wrong view.
     */
    public LottieLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
            @NonNull LinearLayout contentContainer, @NonNull LottieAnimationView animationView,
            @NonNull CustomTextView subtitleText, @NonNull CustomTextView titleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentContainer = contentContainer;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
