/*
 * Holds a contact row binding for a RecyclerView item and passes its root layout to the base
 * holder, so the framework recycles that view.
 */
package sms.app.messages.app.message.box.message.me.categories;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding4;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ContactRowBinding4 binding;

    public BindingViewHolder(ContactRowBinding4 binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final ContactRowBinding4 getBinding() {
        return this.binding;
    }
}
