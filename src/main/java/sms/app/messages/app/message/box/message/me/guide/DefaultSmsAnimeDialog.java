/*
 * Shows a centred, transparent-backed dialog holding a Lottie animation and a button, and runs one
 * caller-supplied callback when either is tapped. onCreate styles the window, inflates the layout,
 * checks that both child views exist and binds them. It then wires each view to a
 * DialogClickListener whose index picks onLottieClick or onButtonClick. Both of those static entry
 * points invoke the same stored callback.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.viewbinding.ButtonAnimationBinding;

public final class DefaultSmsAnimeDialog extends Dialog {
    /**
     * Shared by both click paths, so tapping the animation and tapping the button have the same
     * effect.
     */
    private final Function0<?> defaultSmsAnimeCallback;

    public DefaultSmsAnimeDialog(Context context, ActionInvoker defaultSmsAnimeCallback) {
        super(context, R.style.GuideDialog);
        this.defaultSmsAnimeCallback = defaultSmsAnimeCallback;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static void onLottieClick(DefaultSmsAnimeDialog dialog) {
        dialog.defaultSmsAnimeCallback.invoke();
    }

    public static void onButtonClick(DefaultSmsAnimeDialog dialog) {
        dialog.defaultSmsAnimeCallback.invoke();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent background, centered on screen
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The attributes are read, edited and written back with setAttributes so the centred
        // gravity takes effect; without a window they stay null and nothing is changed.
        Window attributesWindow = getWindow();
        WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }

        // Inflated without a parent; the root is later cast to ConstraintLayout to build the
        // binding.
        View rootView = getLayoutInflater().inflate(R.layout.default_sms_anime_dialog, null, false);
        // missingId starts as the button's ID and switches to the animation's ID only when the
        // button is found but the animation is not, so the exception below names whichever view
        // was absent first.
        int missingId = R.id.btn_default_anim;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_default_anim);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) rootView;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieDefaultMessage);
            if (lottieView != null) {
                setContentView(new ButtonAnimationBinding(layout, button, lottieView).getRoot());
                // Index 0 routes to onLottieClick and 1 to onButtonClick through
                // DialogClickListener.
                lottieView.setOnClickListener(new DialogClickListener(this, 0));
                button.setOnClickListener(new DialogClickListener(this, 1));
                // Returning here skips the exception below, which is reached only when a required
                // child view is missing.
                return;
            }
            missingId = R.id.lottieDefaultMessage;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
