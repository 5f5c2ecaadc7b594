package sms.app.messages.app.message.box.message.me.dialogs;

import androidx.recyclerview.widget.OooO00o;

import sms.app.messages.app.message.box.message.me.viewbinding.LinearItemBinding;

/**
 * Keeps the row binding, so the adapter reaches the row's views through it.
 */
public final class OptionViewHolder extends OooO00o {
    private final LinearItemBinding binding;
    public OptionViewHolder(LinearItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
    public final LinearItemBinding getBinding() {
        return binding;
    }

}
