/*
 * Holds one special-offer row. It passes the binding's root view to RecyclerView.ViewHolder and
 * keeps the binding so PurchaseAdapter can fill the row's views when binding.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.ui.CountdownBinding;

public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder {
    private final CountdownBinding binding;

    public SpecialOfferViewHolder(CountdownBinding countdownBinding) {
        super(countdownBinding.getRootView());
        this.binding = countdownBinding;
    }

    public final CountdownBinding getBinding() {
        return this.binding;
    }
}
