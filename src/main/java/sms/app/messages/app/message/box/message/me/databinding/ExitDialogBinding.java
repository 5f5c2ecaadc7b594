/*
 * Carries the root and three children of the exit dialog: a frame for a native ad, the exit button
 * area and the game button layout. The constructor stores the given views as they are, and getRoot
 * returns the FrameLayout root.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_exit_dialog: the ad frame, the exit button and the game button. */
public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout admobNativeTemplate;
    @NonNull
    public final ConstraintLayout clExit;
    @NonNull
    public final LinearLayout gameBtnLay;

    /**
     * Like the other constructor-fed bindings here, this one performs no lookups. The caller must
     * pass views from one inflated dialog.
     */
    public ExitDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout admobNativeTemplate,
            @NonNull ConstraintLayout clExit, @NonNull LinearLayout gameBtnLay) {
        this.rootView = rootView;
        this.admobNativeTemplate = admobNativeTemplate;
        this.clExit = clExit;
        this.gameBtnLay = gameBtnLay;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
