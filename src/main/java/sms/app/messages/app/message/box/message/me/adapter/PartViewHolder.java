/*
 * Row holder that pairs a RecyclerView item with its MessageListItemOutBinding; the binding's root
 * view becomes the holder's itemView, so both refer to the same inflated layout.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.MessageListItemOutBinding;

public final class PartViewHolder extends RecyclerView.ViewHolder {
    private final MessageListItemOutBinding binding;

    public PartViewHolder(MessageListItemOutBinding messageListItemOutBinding) {
        super(messageListItemOutBinding.getRootView());
        this.binding = messageListItemOutBinding;
    }

    public final MessageListItemOutBinding getBinding() {
        return this.binding;
    }
}
