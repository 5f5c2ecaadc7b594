/*
 * Holds one starred message row and exposes its GroupHeaderBinding so StarredAdapter can fill the
 * avatars, title, date and body.
 */
package sms.app.messages.app.message.box.message.me.starred.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.GroupHeaderBinding;

public final class StarredItemViewHolder extends RecyclerView.ViewHolder {
    private final GroupHeaderBinding binding;

    public StarredItemViewHolder(GroupHeaderBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final GroupHeaderBinding getBinding() {
        return binding;
    }
}
