/*
 * Keeps the same set of view references as AppRedirectorDialogBinding, but for the rounded layout
 * that AppRedirectorDialog inflates when its button type is nonzero. The lookups and null checks
 * run in onCreate before construction, so each field is set once and stays fixed for the life of
 * the dialog. The two binding classes share no type besides ViewBinding, which is why onCreate
 * keeps separate code for each of them.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RoundAppRedirectorDialogBinding implements ViewBinding {
    /**
     * This is the root card, cast from the inflated rounded layout; it becomes the dialog's
     * content view.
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
     * These are the button rows; only one of them is visible at a time, chosen by the dialog's
     * immediate flag.
     */
    public final LinearLayout llDialogBtnFlexible;
    public final LinearLayout llDialogBtnImmediate;

    public RoundAppRedirectorDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnCancelDialog,
                                           @NonNull AppCompatTextView btnFlexible,
                                           @NonNull AppCompatTextView btnImmediate,
                                           @NonNull ConstraintLayout clMainDialog,
                                           @NonNull AppCompatImageView ivAlert,
                                           @NonNull AppCompatImageView ivAppIcon, @NonNull LinearLayout llDialogBtnFlexible,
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
     * Returns the root card itself as a CardView, a narrower type than the View that ViewBinding
     * declares.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
