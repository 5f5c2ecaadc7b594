/*
 * RecyclerView holder for a contact row backed by a GroupAvatarListBinding, whose root view
 * becomes the holder's item view. Both getters return the same binding object.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarListBinding;

public final class ContactItemViewHolder extends RecyclerView.ViewHolder {
    private final GroupAvatarListBinding binding;

    public ContactItemViewHolder(GroupAvatarListBinding groupAvatarListBinding) {
        super(groupAvatarListBinding.getRootView());
        this.binding = groupAvatarListBinding;
    }

    public final GroupAvatarListBinding getBinding() {
        return binding;
    }

    public final GroupAvatarListBinding getGrpAvatarView() {
        return binding;
    }
}
