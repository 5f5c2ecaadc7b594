/*
 * Binds one feedback type row: it shows the category name and picks the selected or unselected
 * icon by comparing the row's position with the adapter's selectFeedback. It then attaches a click
 * listener built from the position and the adapter.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.layoutbinding.ImagePanelBinding;
import sms.app.messages.app.message.box.message.me.adapter2.CategoryClickListener;

public final class FeedbackTypeHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final FeedbackTypeAdapter parentAdapter;
    private final ImagePanelBinding binding;

    public FeedbackTypeHolder(FeedbackTypeAdapter feedbackTypeAdapter, ImagePanelBinding binding) {
        super(binding.getLayout());
        this.parentAdapter = feedbackTypeAdapter;
        this.binding = binding;
    }

    public final void bind(int position, FeedbackCategoryData feedbackData) {
        this.binding.captionView.setText(feedbackData.getName());
        FeedbackTypeAdapter feedbackTypeAdapter = this.parentAdapter;
        // Example: with selectFeedback at 1 and four rows, row 1 gets the selected icon and rows
        // 0, 2 and 3 get the unselected one. Both branches set the image because holders are
        // reused.
        if (feedbackTypeAdapter.getSelectFeedback() == position) {
            this.binding.imageView.setImageResource(R.drawable.lib_feedback_ic_theme_select);
        } else {
            this.binding.imageView.setImageResource(R.drawable.lib_feedback_ic_theme_unselect);
        }
        this.binding.getLayout().setOnClickListener(new CategoryClickListener(position, 2, feedbackTypeAdapter));
    }
}
