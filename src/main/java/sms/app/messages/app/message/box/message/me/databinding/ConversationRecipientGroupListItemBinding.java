/*
 * Keeps the views of one group-recipient row as final fields: avatar, name and number texts, call
 * and message icons, a divider and an inner layout. An adapter can then fill a recycled row
 * without searching its tree again. The constructor stores each reference unchanged, and getRoot
 * hands back the LinearLayoutCompat root.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Views of one recipient row of a group conversation on the conversation info screen
 * (layout conversation_recipient_group_list_item).
 */
public final class ConversationRecipientGroupListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final View divider1;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final LinearLayoutCompat llConvInfo;

    @NonNull
    public final MessagesTextView name;

    @NonNull
    public final MessagesTextView number;

    /**
     * The parameter order matches the field order. Swapping two views of the same type, such as
     * ivCall and ivMessage or name and number, would still compile but would send clicks or text
     * to the wrong view.
     */
    public ConversationRecipientGroupListItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AvatarView avatar,
            @NonNull View divider1,
            @NonNull AppCompatImageView ivCall,
            @NonNull AppCompatImageView ivMessage,
            @NonNull LinearLayoutCompat llConvInfo,
            @NonNull MessagesTextView name,
            @NonNull MessagesTextView number) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider1 = divider1;
        this.ivCall = ivCall;
        this.ivMessage = ivMessage;
        this.llConvInfo = llConvInfo;
        this.name = name;
        this.number = number;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
