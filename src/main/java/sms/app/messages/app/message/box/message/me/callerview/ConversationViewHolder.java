/*
 * ViewHolder that keeps the ContactRowBinding for one conversation row; it gives the binding's
 * root view to RecyclerView and the binding itself to the adapter's bind step.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    private final ContactRowBinding binding;

    public ConversationViewHolder(ContactRowBinding contactRowBinding) {
        super(contactRowBinding.getRootView());
        this.binding = contactRowBinding;
    }

    public final ContactRowBinding getBinding() {
        return this.binding;
    }
}
