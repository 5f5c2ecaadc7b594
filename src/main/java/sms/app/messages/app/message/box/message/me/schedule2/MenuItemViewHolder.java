/*
 * Holds one option row of the schedule menu, keeping the ContactRowBinding3 whose label, icon and
 * divider ScheduleMenuAdapter sets and whose root gets the click listener.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding3;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    private final ContactRowBinding3 binding;

    public MenuItemViewHolder(ContactRowBinding3 contactRowBinding3) {
        super(contactRowBinding3.getRootView());
        this.binding = contactRowBinding3;
    }

    public final ContactRowBinding3 getBinding() {
        return this.binding;
    }
}
