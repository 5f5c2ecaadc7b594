/*
 * Holds the gesture image binding; its root view is the item view. BindMediaAction loads images
 * into the binding's imageView.
 */
package sms.app.messages.app.message.box.message.me.preview;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.GestureImagePairBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    private final GestureImagePairBinding binding;

    public ImageViewHolder(GestureImagePairBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final GestureImagePairBinding getBinding() {
        return this.binding;
    }
}
