/*
 * Holds references to the views of a detail screen rooted at a ConstraintLayout, so callers can
 * reach them without lookups of their own. The constructor assigns each argument to its matching
 * field unchecked, so the caller decides which view each field points to. ivScrollDown alone is
 * found under the root during construction. getRoot and getRootView return the same root object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import sms.app.messages.app.message.box.message.me.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  public final View ivScrollDown;

    @NonNull
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    public final MaterialButton buttonAction;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutMeta;
    public final AppCompatTextView tvHeader;
    /**
     * ShapeableImageView clips its image to a Material shape, so corner styling comes from its
     * shape settings rather than from the bitmap.
     */
    public final ShapeableImageView imgAvatar;
    public final ShapeableImageView imgCover;
    public final ShapeableImageView imgIcon;
    public final ShapeableImageView imgThumb;
    public final ShapeableImageView imgPhoto;
    public final ShapeableImageView imgBanner;
    public final ShapeableImageView imgLogo;
    public final ShapeableImageView imgPreview;
    public final ShapeableImageView imgBadge;
    public final ShapeableImageView imgBackground;
    public final ShapeableImageView imgSticker;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivShare;
    /**
     * ContentLoadingProgressBar delays showing and keeps itself visible for a short minimum time,
     * so quick show and hide calls do not make it flicker.
     */
    public final ContentLoadingProgressBar progressLoading;
    public final ConstraintLayout layoutPanel;
    public final ConstraintLayout layoutContent;
    /**
     * MaterialCardView is a CardView that also supports Material stroke and checked-state styling.
     */
    public final MaterialCardView cardPanel;
    public final AppCompatEditText etInput;
    public final ConstraintLayout layoutSearch;
    public final MessagesTextView tvTop;
    public final MessagesTextView tvBottom;
    public final ConstraintLayout layoutFilter;
    public final RecyclerView recyclerList;
    public final RecyclerView recyclerGrid;
    public final MaterialButton buttonConfirm;
    public final MaterialButton buttonCancel;
    /**
     * Unlike etInput, this is a TextInputEditText, which is normally placed inside a
     * TextInputLayout to get a floating hint.
     */
    public final TextInputEditText etField;
    public final ConstraintLayout layoutExtra;
    public final MaterialButton buttonOk;
    /**
     * A plain AndroidX Toolbar field; it only becomes an action bar if some caller registers it as
     * one.
     */
    public final Toolbar appToolbar;
    public final MessagesTextView tvLabel1;
    public final MessagesTextView tvLabel2;
    public final MessagesTextView tvLabel3;
    public final MessagesTextView tvLabel4;

    /**
     * Every parameter is stored as passed; swapping two arguments of the same type, such as two of
     * the image views, would not fail and would leave fields pointing at the wrong views.
     */
    public MessageDetailBinding(ConstraintLayout rootView, RecyclerView recyclerView,MaterialButton buttonAction, ConstraintLayout layoutHeader, ConstraintLayout layoutBody, ConstraintLayout layoutMeta, AppCompatTextView tvHeader, ShapeableImageView imgAvatar, ShapeableImageView imgCover, ShapeableImageView imgIcon, ShapeableImageView imgThumb, ShapeableImageView imgPhoto, ShapeableImageView imgBanner, ShapeableImageView imgLogo, ShapeableImageView imgPreview, ShapeableImageView imgBadge, ShapeableImageView imgBackground, ShapeableImageView imgSticker, AppCompatImageView ivMore, AppCompatImageView ivShare, ContentLoadingProgressBar progressLoading, ConstraintLayout layoutPanel, ConstraintLayout layoutContent, MaterialCardView cardPanel, AppCompatEditText etInput, ConstraintLayout layoutSearch, MessagesTextView tvTop, MessagesTextView tvBottom, ConstraintLayout layoutFilter, RecyclerView recyclerList, RecyclerView recyclerGrid, MaterialButton buttonConfirm, MaterialButton buttonCancel, TextInputEditText etField, ConstraintLayout layoutExtra, MaterialButton buttonOk, Toolbar appToolbar, MessagesTextView tvLabel1, MessagesTextView tvLabel2, MessagesTextView tvLabel3, MessagesTextView tvLabel4) {
        this.rootView = rootView;
    // Reads the rootView parameter, so a null root throws NullPointerException at this point; the
    // lookup runs once, and a view with this id added later is not picked up.
    this.ivScrollDown = rootView.findViewById(R.id.ivScrollDown);
        this.recyclerView = recyclerView;
        this.buttonAction = buttonAction;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutMeta = layoutMeta;
        this.tvHeader = tvHeader;
        this.imgAvatar = imgAvatar;
        this.imgCover = imgCover;
        this.imgIcon = imgIcon;
        this.imgThumb = imgThumb;
        this.imgPhoto = imgPhoto;
        this.imgBanner = imgBanner;
        this.imgLogo = imgLogo;
        this.imgPreview = imgPreview;
        this.imgBadge = imgBadge;
        this.imgBackground = imgBackground;
        this.imgSticker = imgSticker;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.progressLoading = progressLoading;
        this.layoutPanel = layoutPanel;
        this.layoutContent = layoutContent;
        this.cardPanel = cardPanel;
        this.etInput = etInput;
        this.layoutSearch = layoutSearch;
        this.tvTop = tvTop;
        this.tvBottom = tvBottom;
        this.layoutFilter = layoutFilter;
        this.recyclerList = recyclerList;
        this.recyclerGrid = recyclerGrid;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.etField = etField;
        this.layoutExtra = layoutExtra;
        this.buttonOk = buttonOk;
        this.appToolbar = appToolbar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
