/*
 * Wraps the ConstraintLayout root of a layout built around a button and a Lottie animation view.
 * The root is the only stored field. Both accessors return it: getRootView typed as
 * ConstraintLayout and getRoot typed as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ButtonAnimationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ButtonAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
