package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Binding of contact_chip_detailed: the recipient's avatar, name (subtitleText), address
 * (titleText) and the delete icon (image).
 */
public final class ContactChipDetailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView subtitleText;

    /**
     * The parameter names differ from the fields: delete goes to image, info to titleText and name
     * to subtitleText. Both text views share a type, so swapping them compiles but shows the name
     * and address in each other's place.
     */
    public ContactChipDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull ImageView delete, @NonNull MessagesTextView info, @NonNull MessagesTextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.image = delete;
        this.titleText = info;
        this.subtitleText = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
