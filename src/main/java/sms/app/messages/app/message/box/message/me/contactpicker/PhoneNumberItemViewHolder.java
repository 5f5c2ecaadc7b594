/*
 * RecyclerView holder for one phone number row that keeps the RadioPreferenceBinding whose root is
 * the item view, so binding can reach the row's radio button, title and summary views.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.RadioPreferenceBinding;

public final class PhoneNumberItemViewHolder extends RecyclerView.ViewHolder {
    private final RadioPreferenceBinding binding;

    public PhoneNumberItemViewHolder(RadioPreferenceBinding radioPreferenceBinding) {
        super(radioPreferenceBinding.getRootView());
        this.binding = radioPreferenceBinding;
    }

    public final RadioPreferenceBinding getBinding() {
        return binding;
    }
}
