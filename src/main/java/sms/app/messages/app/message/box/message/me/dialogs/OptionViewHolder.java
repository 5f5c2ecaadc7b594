/*
 * Holds one choice row of the dialog list, using the binding's root as the item view and keeping
 * the binding so its child views can be reached later.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import androidx.recyclerview.widget.RecyclerView;
import sms.app.messages.app.message.box.message.me.viewbinding.LinearItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    private final LinearItemBinding binding;
    public OptionViewHolder(LinearItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
    public final LinearItemBinding getBinding() {
        return binding;
    }

}
