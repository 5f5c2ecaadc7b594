/*
 * Wraps an ItemFrameBinding for RecyclerView, using its root as the item view and keeping the
 * binding for later binds.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ItemFrameBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    private final ItemFrameBinding binding;

    public RowViewHolder(ItemFrameBinding itemFrameBinding) {
        super(itemFrameBinding.getRoot());
        this.binding = itemFrameBinding;
    }

    public final ItemFrameBinding getBinding() {
        return this.binding;
    }
}
