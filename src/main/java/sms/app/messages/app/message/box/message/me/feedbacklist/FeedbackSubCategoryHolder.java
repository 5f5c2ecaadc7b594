/*
 * Binds one subcategory row: it sets the item's name as the title and hides the divider under the
 * last row only. It then attaches a click listener built from the parent adapter and the bound
 * item.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackSubCategoryData;
import sms.app.messages.app.message.box.message.me.layoutbinding.DividerBinding;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;

public final class FeedbackSubCategoryHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final FeedbackSubCategoryAdapter parentAdapter;
    private final DividerBinding binding;

    public FeedbackSubCategoryHolder(FeedbackSubCategoryAdapter feedbackSubCategoryAdapter, DividerBinding binding) {
        super(binding.getLayout());
        this.parentAdapter = feedbackSubCategoryAdapter;
        this.binding = binding;
    }

    public final void bind(int position, FeedbackSubCategoryData feedbackCategory) {
        this.binding.titleView.setText(feedbackCategory.getName());
        FeedbackSubCategoryAdapter feedbackSubCategoryAdapter = this.parentAdapter;
        // Example: with three subcategories, position 2 hides the divider while positions 0 and 1
        // show it. Visibility is set in both branches because holders are reused.
        if (position == feedbackSubCategoryAdapter.getFeedbackCategories().size() - 1) {
            this.binding.dividerView.setVisibility(View.GONE);
        } else {
            this.binding.dividerView.setVisibility(View.VISIBLE);
        }
        // The listener is rebuilt on each bind, so it carries the item currently shown.
        this.binding.getLayout().setOnClickListener(new AiChatClickListener(6, feedbackSubCategoryAdapter, feedbackCategory));
    }
}
