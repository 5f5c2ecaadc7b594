/*
 * Holds the FrameLayout binding of the ad slot so the adapter and the ad callbacks can reach its
 * adsLay container.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.FrameBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    private final FrameBinding binding;

    public AdViewHolder(FrameBinding frameBinding) {
        super(frameBinding.getRoot());
        this.binding = frameBinding;
    }

    public final FrameBinding getBinding() {
        return this.binding;
    }
}
