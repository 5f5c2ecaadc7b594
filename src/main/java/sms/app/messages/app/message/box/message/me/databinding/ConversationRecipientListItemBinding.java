/*
 * Bundles the twenty-two child views of the single-recipient header with its LinearLayout root.
 * Code that shows one contact can then set the name, avatar and four action buttons through
 * fields. Each button comes as a card, an inner layout, one or more icons and one or more labels,
 * so its icon, text or tappable area can be changed separately. The constructor only copies its
 * arguments, and getRoot returns the root.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Views of the single-recipient header of the conversation info screen: avatar, name and the call,
 * message, add/edit and block buttons (layout conversation_recipient_list_item).
 */
public final class ConversationRecipientListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    /**
     * One card serves both add and edit, while ivAdd/tvAdd and ivEdit/tvEdit are separate icon and
     * label pairs. The two states can therefore differ in icon and label while sharing a single
     * card.
     */
    @NonNull
    public final CardView cvAddEdit;

    @NonNull
    public final CardView cvBlock;

    @NonNull
    public final CardView cvCall;

    @NonNull
    public final CardView cvMessage;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivBlock;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llBlock;

    /**
     * The field is spelled llCAll, with a capital A, and every reference must use that spelling.
     */
    @NonNull
    public final LinearLayout llCAll;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final MessagesTextView name;

    @NonNull
    public final MessagesTextView tvAdd;

    @NonNull
    public final MessagesTextView tvBlock;

    @NonNull
    public final MessagesTextView tvCall;

    @NonNull
    public final MessagesTextView tvEdit;

    @NonNull
    public final MessagesTextView tvMessage;

    /**
     * Twenty-three parameters, including runs of the same type: five AppCompatImageView, four
     * LinearLayout and six MessagesTextView in a row. An argument shifted by one position still
     * compiles, so keep the order identical to the fields.
     */
    public ConversationRecipientListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatar,
            @NonNull CardView cvAddEdit,
            @NonNull CardView cvBlock,
            @NonNull CardView cvCall,
            @NonNull CardView cvMessage,
            @NonNull View divider,
            @NonNull View dividerTop,
            @NonNull AppCompatImageView ivAdd,
            @NonNull AppCompatImageView ivBlock,
            @NonNull AppCompatImageView ivCall,
            @NonNull AppCompatImageView ivEdit,
            @NonNull AppCompatImageView ivMessage,
            @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llBlock,
            @NonNull LinearLayout llCAll,
            @NonNull LinearLayout llMessage,
            @NonNull MessagesTextView name,
            @NonNull MessagesTextView tvAdd,
            @NonNull MessagesTextView tvBlock,
            @NonNull MessagesTextView tvCall,
            @NonNull MessagesTextView tvEdit,
            @NonNull MessagesTextView tvMessage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cvAddEdit = cvAddEdit;
        this.cvBlock = cvBlock;
        this.cvCall = cvCall;
        this.cvMessage = cvMessage;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.ivAdd = ivAdd;
        this.ivBlock = ivBlock;
        this.ivCall = ivCall;
        this.ivEdit = ivEdit;
        this.ivMessage = ivMessage;
        this.llAdd = llAdd;
        this.llBlock = llBlock;
        this.llCAll = llCAll;
        this.llMessage = llMessage;
        this.name = name;
        this.tvAdd = tvAdd;
        this.tvBlock = tvBlock;
        this.tvCall = tvCall;
        this.tvEdit = tvEdit;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
