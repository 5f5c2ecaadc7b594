/*
 * Holds the player binding; its root view is the item view. BindMediaAction attaches a new
 * ExoPlayer to the binding's playerView.
 */
package sms.app.messages.app.message.box.message.me.preview;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.PlayerViewBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    private final PlayerViewBinding binding;

    public VideoViewHolder(PlayerViewBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final PlayerViewBinding getBinding() {
        return this.binding;
    }
}
