/*
 * Binds one feedback preview row: Glide loads the path into the middle image, and the first or
 * third image is shown depending on whether the path is empty. Both click listeners are rebuilt on
 * each bind because RecyclerView reuses holders.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import sms.app.messages.app.message.box.message.me.layoutbinding.TripleImageBinding;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.feedback.custom.LibSafeClickListener;

public final class FeedbackImagePreviewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final FeedbackImagePreviewAdapter parentAdapter;
    private final TripleImageBinding binding;

    public FeedbackImagePreviewHolder(FeedbackImagePreviewAdapter feedbackCategoryAdapter, TripleImageBinding binding) {
        super(binding.getLayout());
        this.parentAdapter = feedbackCategoryAdapter;
        this.binding = binding;
    }

    public final void bind(int position, String str) {
        Glide.with(this.binding.secondImage.getContext()).load(str).into(this.binding.secondImage);
        // An empty path shows firstImage and hides thirdImage, so the FeedbackClickAction attached
        // below sits on a hidden view for that row. str must be non-null because length() is
        // called on it.
        if (str.length() == 0) {
            this.binding.thirdImage.setVisibility(View.GONE);
            this.binding.firstImage.setVisibility(View.VISIBLE);
        } else {
            this.binding.thirdImage.setVisibility(View.VISIBLE);
            this.binding.firstImage.setVisibility(View.GONE);
        }
        // The row index is captured here, so it holds the position from the most recent bind.
        this.binding.thirdImage.setOnClickListener(new LibSafeClickListener(0, new FeedbackClickAction(this.parentAdapter, position), 1, null));
        this.binding.getLayout().setOnClickListener(new LibSafeClickListener(0, new LambdaDispatcher(14, str, this.parentAdapter), 1, null));
    }
}
