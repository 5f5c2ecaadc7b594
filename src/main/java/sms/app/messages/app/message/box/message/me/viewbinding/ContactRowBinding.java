/*
 * Holds references to the views of a layout built on a ConstraintLayout: name, time, status,
 * preview and count texts, an avatar icon, two further icons, an action text and a divider. The
 * constructor only stores what it is given, so the caller must have found each view beforehand.
 * Afterwards the layout is filled through the public fields, and the root is reached through
 * getRootView or getRoot.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContactRowBinding implements ViewBinding {
  /**
   * This is not a separate constructor argument. It is set from secondaryIcon, so pinned and
   * secondaryIcon reference one view, and a change made through either field shows on both.
   */
  @NonNull
  public final AppCompatImageView pinned;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView avatarIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView previewText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View dividerView;

    public ContactRowBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull TextView nameText, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView avatarIcon, @NonNull AppCompatImageView secondaryIcon, @NonNull AppCompatImageView badgeIcon, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView previewText, @NonNull TextView countText, @NonNull AppCompatTextView actionText, @NonNull View dividerView) {
        this.rootView = rootView;
    // Assigned ahead of the other fields but from the same argument as secondaryIcon below. Order
    // does not matter here, because each line only stores a reference.
    this.pinned = secondaryIcon;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.frameLayout = frameLayout;
        this.avatarIcon = avatarIcon;
        this.secondaryIcon = secondaryIcon;
        this.badgeIcon = badgeIcon;
        this.timeText = timeText;
        this.statusText = statusText;
        this.previewText = previewText;
        this.countText = countText;
        this.actionText = actionText;
        this.dividerView = dividerView;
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
