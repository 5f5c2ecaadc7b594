/*
 * RecyclerView holder for a conversation row backed by a TwoTextLinearBinding, whose root view
 * becomes the holder's item view. Both getters return the same binding object.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.TwoTextLinearBinding;

public final class ConversationItemViewHolder extends RecyclerView.ViewHolder {
    private final TwoTextLinearBinding binding;

    public ConversationItemViewHolder(TwoTextLinearBinding twoTextLinearBinding) {
        super(twoTextLinearBinding.getRootView());
        this.binding = twoTextLinearBinding;
    }

    public final TwoTextLinearBinding getBinding() {
        return binding;
    }

    public final TwoTextLinearBinding getTwoTextLinearBinding() {
        return binding;
    }
}
