/*
 * Holds one row built from a ThreeTextBinding. It hands the binding's root view to
 * RecyclerView.ViewHolder and keeps the binding so callers can reach the row's child views.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.ui.ThreeTextBinding;

public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    private final ThreeTextBinding binding;

    public ThreeTextViewHolder(ThreeTextBinding threeTextBinding) {
        super(threeTextBinding.getRoot());
        this.binding = threeTextBinding;
    }

    public final ThreeTextBinding getBinding() {
        return this.binding;
    }
}
