package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import androidx.recyclerview.widget.OooO00o;

import sms.app.messages.app.message.box.message.me.binding.ItemBinding;

/**
 * View holder that keeps its binding so rows can reach child views without lookups.
 */
public final class BindingViewHolder extends OooO00o {

    private final ItemBinding mBinding;

    public BindingViewHolder(ItemBinding viewBinding) {
        // The binding's root becomes the holder's item view.
        super(viewBinding.getRoot());
        this.mBinding = viewBinding;
    }

    public final ItemBinding getBinding() {
        return this.mBinding;
    }
}
