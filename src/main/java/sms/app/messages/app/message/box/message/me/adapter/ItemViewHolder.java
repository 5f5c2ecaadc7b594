/*
 * Wraps an AvatarMessageBinding for RecyclerView, using its root as the item view and exposing the
 * binding for binds.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.AvatarMessageBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final AvatarMessageBinding binding;

    public ItemViewHolder(AvatarMessageBinding avatarMessageBinding) {
        super(avatarMessageBinding.getRoot());
        this.binding = avatarMessageBinding;
    }

    public final AvatarMessageBinding getBinding() {
        return this.binding;
    }
}
