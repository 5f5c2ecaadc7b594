/*
 * Row holder that keeps the generated MessageListItemBinding next to the root view it was built
 * from, so binding code can reach child views without looking them up.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.MessageListItemBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    private final MessageListItemBinding binding;

    public MessageViewHolder(MessageListItemBinding messageListItemBinding) {
        super(messageListItemBinding.getRootView());
        this.binding = messageListItemBinding;
    }

    public final MessageListItemBinding getBinding() {
        return this.binding;
    }
}
