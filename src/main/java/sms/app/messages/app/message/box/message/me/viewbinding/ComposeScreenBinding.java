/*
 * Holds references to every view of a compose screen rooted at a ConstraintLayout, so callers can
 * reach them without lookups of their own. Except for ivScrollDown, every field is assigned from
 * its constructor argument with no checks, so whoever builds this object decides which view each
 * field points to. ivScrollDown alone is looked up under the root while the constructor runs.
 * getRoot and getRootView return the same root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import sms.app.messages.app.message.box.message.me.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ComposeScreenBinding implements ViewBinding {
  @NonNull
  public final View ivScrollDown;

    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final View viewDivider;
    public final RecyclerView recyclerView;
    public final AppCompatImageView ivAttach;
    public final AppCompatButton buttonSend;
    public final ConstraintLayout layoutInput;
    public final ConstraintLayout layoutBottom;
    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references at once.
     */
    public final Group groupEmpty;
    public final MessagesTextView tvTitle;
    public final CardView cardView;
    public final AppCompatImageView ivEmoji;
    public final FrameLayout frameContainer;
    public final AppCompatImageView ivMic;
    public final MessagesEditText etMessage;
    public final View viewSeparator;
    public final MessagesTextView tvCount;
    public final RelativeLayout layoutOverlay;
    public final RecyclerView recyclerMedia;
    public final AppCompatImageView ivClose;
    public final Group groupHeader;
    public final View viewHighlight;
    public final MessagesTextView tvHint;
    public final AppCompatImageView ivSend;
    public final View viewBackground;
    /**
     * A nested binding; its views are reached through it rather than through fields of this class.
     */
    public final SecureConvBinding toolbarBinding;
    public final AppCompatImageView ivAvatar;
    public final MessagesTextView tvSubtitle;
    public final Toolbar toolbar;
    public final MessagesTextView tvName;
    public final MessagesTextView tvDate;
    public final View viewFooter;

    /**
     * Parameters are assigned in the order given, and none is checked for null.
     */
    public ComposeScreenBinding(ConstraintLayout rootView, AppCompatImageView ivBack,
                                 View viewDivider, RecyclerView recyclerView,
                                 AppCompatImageView ivAttach, AppCompatButton buttonSend,
                                 ConstraintLayout layoutInput, ConstraintLayout layoutBottom,
                                 Group groupEmpty, MessagesTextView tvTitle, CardView cardView,
                                 AppCompatImageView ivEmoji, FrameLayout frameContainer,
                                 AppCompatImageView ivMic, MessagesEditText etMessage,
                                 View viewSeparator, MessagesTextView tvCount,
                                 RelativeLayout layoutOverlay, RecyclerView recyclerMedia,
                                 AppCompatImageView ivClose, Group groupHeader,
                                 View viewHighlight, MessagesTextView tvHint,
                                 AppCompatImageView ivSend, View viewBackground,
                                 SecureConvBinding toolbarBinding,
                                 AppCompatImageView ivAvatar, MessagesTextView tvSubtitle,
                                 Toolbar toolbar, MessagesTextView tvName,
                                 MessagesTextView tvDate, View viewFooter) {
        this.rootView = rootView;
    // Uses the rootView parameter, so a null root throws NullPointerException here; the lookup
    // runs once, so a view with this id added later is not seen.
    this.ivScrollDown = rootView.findViewById(R.id.ivScrollDown);
        this.ivBack = ivBack;
        this.viewDivider = viewDivider;
        this.recyclerView = recyclerView;
        this.ivAttach = ivAttach;
        this.buttonSend = buttonSend;
        this.layoutInput = layoutInput;
        this.layoutBottom = layoutBottom;
        this.groupEmpty = groupEmpty;
        this.tvTitle = tvTitle;
        this.cardView = cardView;
        this.ivEmoji = ivEmoji;
        this.frameContainer = frameContainer;
        this.ivMic = ivMic;
        this.etMessage = etMessage;
        this.viewSeparator = viewSeparator;
        this.tvCount = tvCount;
        this.layoutOverlay = layoutOverlay;
        this.recyclerMedia = recyclerMedia;
        this.ivClose = ivClose;
        this.groupHeader = groupHeader;
        this.viewHighlight = viewHighlight;
        this.tvHint = tvHint;
        this.ivSend = ivSend;
        this.viewBackground = viewBackground;
        this.toolbarBinding = toolbarBinding;
        this.ivAvatar = ivAvatar;
        this.tvSubtitle = tvSubtitle;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.viewFooter = viewFooter;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so no cast is needed.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
