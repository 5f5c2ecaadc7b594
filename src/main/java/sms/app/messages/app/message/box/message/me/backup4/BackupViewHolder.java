/*
 * Holds a row's LinearRowBinding so the adapter can reach the child views when binding; the
 * binding's root becomes the holder's item view.
 */
package sms.app.messages.app.message.box.message.me.backup4;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.LinearRowBinding;

public final class BackupViewHolder extends RecyclerView.ViewHolder {
    private final LinearRowBinding binding;

    public BackupViewHolder(LinearRowBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final LinearRowBinding getBinding() {
        return binding;
    }
}
