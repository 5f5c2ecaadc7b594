/*
 * Row holder that stores the generated TransactionItemInBinding and exposes it through getBinding,
 * while the binding's root view serves as the holder's itemView.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.TransactionItemInBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    private final TransactionItemInBinding binding;

    public TextViewHolder(TransactionItemInBinding transactionItemInBinding) {
        super(transactionItemInBinding.getRootView());
        this.binding = transactionItemInBinding;
    }

    public final TransactionItemInBinding getBinding() {
        return this.binding;
    }
}
