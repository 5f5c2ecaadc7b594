/*
 * Wraps an AttachmentItemBinding for RecyclerView, using its root as the item view and keeping the
 * binding so rows can reach their child views.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding;

public final class MessageRowViewHolder extends RecyclerView.ViewHolder {
    private final AttachmentItemBinding binding;

    public MessageRowViewHolder(AttachmentItemBinding attachmentItemBinding) {
        super(attachmentItemBinding.getRoot());
        this.binding = attachmentItemBinding;
    }

    public final AttachmentItemBinding getBinding() {
        return this.binding;
    }
}
