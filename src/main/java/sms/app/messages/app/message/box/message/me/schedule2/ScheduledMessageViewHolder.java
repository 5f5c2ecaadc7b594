/*
 * Holds one scheduled message row, keeping the GroupListBinding whose avatar, name, date, body and
 * attachment list ScheduledMessageAdapter fills on bind.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.GroupListBinding;

public final class ScheduledMessageViewHolder extends RecyclerView.ViewHolder {
    private final GroupListBinding binding;

    public ScheduledMessageViewHolder(GroupListBinding groupListBindingResp) {
        super(groupListBindingResp.getRootView());
        this.binding = groupListBindingResp;
    }

    public final GroupListBinding getBinding() {
        return this.binding;
    }
}
