/*
 * Wraps a ConstraintCardBinding so an adapter can reach the row's views without looking them up
 * again. The binding's root view becomes the holder's itemView.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.ConstraintCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private ConstraintCardBinding binding;

    public ItemViewHolder(ConstraintCardBinding constraintCardBinding) {
        // The root view must exist before the holder is built, because RecyclerView uses it as the
        // row.
        super(constraintCardBinding.getRootView());
        this.binding = constraintCardBinding;
    }

    public final ConstraintCardBinding getBinding() {
        return this.binding;
    }
}
