/*
 * Keeps direct references to the views of the plain redirector dialog layout, so
 * AppRedirectorDialog can reach each view without looking it up again.
 * AppRedirectorDialog.onCreate finds every child by id and stops with an exception if any is
 * missing. It then passes all the views to the constructor. Every field is final and set once, so
 * an instance is a fixed snapshot of one inflated view tree.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AppRedirectorDialogBinding implements ViewBinding {
    /**
     * The CardView is the top of the inflated tree; onCreate casts the inflated root to CardView
     * before it builds this object, and getRoot hands the card to setContentView.
     */
    @NonNull
    private final CardView rootView;

    public final AppCompatTextView btnCancelDialog;

    public final AppCompatTextView btnFlexible;

    public final AppCompatTextView btnImmediate;

    public final ConstraintLayout clMainDialog;

    public final AppCompatImageView ivAlert;

    public final AppCompatImageView ivAppIcon;

    /**
     * These two rows hold the flexible and immediate buttons; setupViews shows one row and hides
     * the other.
     */
    public final LinearLayout llDialogBtnFlexible;
    public final LinearLayout llDialogBtnImmediate;

    /**
     * The constructor does no checks of its own, because the caller has already confirmed that
     * every view is non-null.
     */
    public AppRedirectorDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnCancelDialog,
                                      @NonNull AppCompatTextView btnFlexible,
                                      @NonNull AppCompatTextView btnImmediate,
                                      @NonNull ConstraintLayout clMainDialog,
                                      @NonNull AppCompatImageView ivAlert,
                                      @NonNull AppCompatImageView ivAppIcon,
                                      @NonNull LinearLayout llDialogBtnFlexible,
                                      @NonNull LinearLayout llDialogBtnImmediate) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnFlexible = btnFlexible;
        this.btnImmediate = btnImmediate;
        this.clMainDialog = clMainDialog;
        this.ivAlert = ivAlert;
        this.ivAppIcon = ivAppIcon;
        this.llDialogBtnFlexible = llDialogBtnFlexible;
        this.llDialogBtnImmediate = llDialogBtnImmediate;
    }

    /**
     * Returns the more specific CardView type, which ViewBinding allows because it only requires a
     * View.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
