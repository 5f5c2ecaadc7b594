/*
 * Recycler view holder for a search-item binding: the constructor passes the binding's root view
 * up as the item view and keeps the binding for getBinding.
 */
package sms.app.messages.app.message.box.message.me.blocking;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ItemSearchBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    private final ItemSearchBinding binding;

    public AdViewHolder(ItemSearchBinding itemSearchBinding) {

        super(itemSearchBinding.getRootView());
        this.binding = itemSearchBinding;
    }

    public final ItemSearchBinding getBinding() {
        return this.binding;
    }
}
