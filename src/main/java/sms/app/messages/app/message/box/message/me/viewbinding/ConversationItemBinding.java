/*
 * Keeps typed handles to every view of a conversation item, all under a LinearLayout root: an
 * avatar with its card, three more cards, two dividers, five icons, four row layouts and six text
 * views. The class does no lookup of its own. Whoever inflates the item finds each view and passes
 * it in constructor order. The binding only stores them as final fields, so callers can set text,
 * icons and visibility directly instead of searching by id each time.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ConversationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final AvatarView avatar;

    public final CardView avatarCard;

    public final CardView titleCard;

    public final CardView bodyCard;

    public final CardView contentCard;

    public final View dividerTop;

    public final View dividerBottom;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView mediaIcon;

    public final AppCompatImageView muteIcon;

    public final AppCompatImageView pinIcon;

    public final AppCompatImageView lockIcon;

    public final LinearLayout headerRow;

    public final LinearLayout bodyRow;

    public final LinearLayout footerRow;

    public final LinearLayout actionRow;

    public final MessagesTextView titleText;

    public final MessagesTextView subtitleText;

    public final MessagesTextView timeText;

    public final MessagesTextView countText;

    public final MessagesTextView previewText;

    public final MessagesTextView badgeText;

    /**
     * The 23 parameters are assigned one to one to the field of the same name, in the same order.
     * Swapping two arguments of the same type, such as two of the six MessagesTextView ones, still
     * compiles but binds the wrong view to that field.
     */
    public ConversationItemBinding(
            LinearLayout rootView,
            AvatarView avatar,
            CardView avatarCard,
            CardView titleCard,
            CardView bodyCard,
            CardView contentCard,
            View dividerTop,
            View dividerBottom,
            AppCompatImageView statusIcon,
            AppCompatImageView mediaIcon,
            AppCompatImageView muteIcon,
            AppCompatImageView pinIcon,
            AppCompatImageView lockIcon,
            LinearLayout headerRow,
            LinearLayout bodyRow,
            LinearLayout footerRow,
            LinearLayout actionRow,
            MessagesTextView titleText,
            MessagesTextView subtitleText,
            MessagesTextView timeText,
            MessagesTextView countText,
            MessagesTextView previewText,
            MessagesTextView badgeText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarCard = avatarCard;
        this.titleCard = titleCard;
        this.bodyCard = bodyCard;
        this.contentCard = contentCard;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.statusIcon = statusIcon;
        this.mediaIcon = mediaIcon;
        this.muteIcon = muteIcon;
        this.pinIcon = pinIcon;
        this.lockIcon = lockIcon;
        this.headerRow = headerRow;
        this.bodyRow = bodyRow;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.previewText = previewText;
        this.badgeText = badgeText;
    }

    /**
     * No typed root accessor exists in this class. getRoot returns the root as a plain View, so a
     * caller needing LinearLayout methods must cast it.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
