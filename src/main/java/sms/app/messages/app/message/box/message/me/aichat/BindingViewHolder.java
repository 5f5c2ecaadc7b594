/*
 * A RecyclerView holder that keeps its CardImageBinding, so an adapter can reach the card's views
 * without finding them again.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.CardImageBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final CardImageBinding binding;

    public BindingViewHolder(CardImageBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRootView());
        this.binding = binding;
    }

    public final CardImageBinding getBinding() {
        return this.binding;
    }
}
