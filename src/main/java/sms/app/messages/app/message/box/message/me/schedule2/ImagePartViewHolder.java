/*
 * Holds one attachment thumbnail row for ImagePartsAdapter, keeping the FrameImageBinding so
 * binding can load an image into its image view.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.FrameImageBinding;

public final class ImagePartViewHolder extends RecyclerView.ViewHolder {
    private final FrameImageBinding binding;

    public ImagePartViewHolder(FrameImageBinding frameImageBinding) {
        super(frameImageBinding.getRootView());
        this.binding = frameImageBinding;
    }

    public final FrameImageBinding getBinding() {
        return this.binding;
    }
}
