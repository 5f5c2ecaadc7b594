/*
 * Wraps a CardTextBinding so ReminderAdapter can set the title, time, date, colours and delete
 * click on a row. The binding's root becomes the holder's itemView.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.CardTextBinding;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    private CardTextBinding binding;

    public ReminderViewHolder(CardTextBinding cardTextBinding) {
        super(cardTextBinding.getRoot());
        this.binding = cardTextBinding;
    }

    /**
     * Returns the binding captured at construction; the adapter reads every row view through it.
     */
    public final CardTextBinding getBinding() {
        return this.binding;
    }
}
