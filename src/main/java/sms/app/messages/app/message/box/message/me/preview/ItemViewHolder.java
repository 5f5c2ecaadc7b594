/*
 * Keeps the text binding with the holder whose item view is that binding's root view.
 */
package sms.app.messages.app.message.box.message.me.preview;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.MessageTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final MessageTextBinding binding;

    public ItemViewHolder(MessageTextBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
}
