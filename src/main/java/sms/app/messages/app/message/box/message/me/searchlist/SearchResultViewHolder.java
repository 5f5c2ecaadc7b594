/*
 * Holds one search-result row: the binding's root view becomes the holder's item view, and the
 * binding itself is kept so SearchResultAdapter can fill the row's child views without looking
 * them up again.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.MessageGroupItemBinding;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    private final MessageGroupItemBinding binding;
    public SearchResultViewHolder(MessageGroupItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final MessageGroupItemBinding getBinding() {
        return binding;
    }
}
