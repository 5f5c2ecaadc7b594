/*
 * Holds a ViewBinding for a RecyclerView row: the binding's root view becomes the holder's item
 * view, and getBinding lets the adapter reach the row's child views.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewBinding mBinding;

    public BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.mBinding = viewBinding;
    }

    public final ViewBinding getBinding() {
        return this.mBinding;
    }
}
