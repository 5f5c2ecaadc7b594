/*
 * Holds references to one action item's views under a ConstraintLayout root; the caller locates
 * each view and passes it to the constructor. Every view can be reached under two final field
 * names assigned from the same argument, so the pair always refers to one object. getRoot and
 * getRootView return the stored root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView labelPrimary;

    @NonNull
    public final AppCompatTextView labelSecondary;

    @NonNull
    public final AppCompatTextView labelTertiary;

    /** The AI chat limit dialog's names for the same views (aichat_limit_dialog). */
    @NonNull
    public final AppCompatButton btnGotIt;

    @NonNull
    public final ConstraintLayout btnPremium;

    @NonNull
    public final ConstraintLayout btnWatchNow;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView imgAiStar;

    @NonNull
    public final AppCompatTextView txtGetMoreMessage;

    @NonNull
    public final AppCompatTextView txtNextAvail;

    @NonNull
    public final AppCompatTextView txtOutOfChat;

    /**
     * Pairs arguments with second names as follows: button with btnGotIt, actionLayout with
     * btnPremium, rowLayout with btnWatchNow, iconLeft with icClose, iconRight with imgAiStar, and
     * labelPrimary, labelSecondary and labelTertiary with txtGetMoreMessage, txtNextAvail and
     * txtOutOfChat. Reordering parameters changes both names at once.
     */
    public ItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull ConstraintLayout actionLayout, @NonNull ConstraintLayout rowLayout, @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight, @NonNull AppCompatTextView labelPrimary, @NonNull AppCompatTextView labelSecondary, @NonNull AppCompatTextView labelTertiary) {
        this.rootView = rootView;
        this.button = button;
        this.actionLayout = actionLayout;
        this.rowLayout = rowLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.labelTertiary = labelTertiary;
        // The fields are final, so the pairing is fixed for the binding's lifetime; setting text
        // through txtOutOfChat, for example, changes the same view as labelTertiary.
        this.btnGotIt = button;
        this.btnPremium = actionLayout;
        this.btnWatchNow = rowLayout;
        this.icClose = iconLeft;
        this.imgAiStar = iconRight;
        this.txtGetMoreMessage = labelPrimary;
        this.txtNextAvail = labelSecondary;
        this.txtOutOfChat = labelTertiary;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
