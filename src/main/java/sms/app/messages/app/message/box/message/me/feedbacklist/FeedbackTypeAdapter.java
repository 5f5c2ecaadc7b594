/*
 * Shows feedback types as a single-choice RecyclerView list. The selected index is kept in
 * selectFeedback. FeedbackTypeHolder compares it with each row's position to pick the selected or
 * unselected icon, so a change of selection appears only on rows that are rebound. Rows are
 * inflated from item_feedback_type, and their icon and caption are packed into an
 * ImagePanelBinding.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.layoutbinding.ImagePanelBinding;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackResultCallback;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import androidx.viewbinding.ViewBindings;

public final class FeedbackTypeAdapter extends RecyclerView.Adapter {

    /**
     * Starts at 0, so the first row is drawn as selected until setSelectFeedback is called. A
     * value outside 0 to getItemCount() - 1 leaves every row unselected.
     */
    private int selectFeedback;
    /**
     * Typed to take a Boolean argument; it is read only through getOnSelectListener.
     */
    private final Function1<Boolean, Unit> onSelectListener;
    private ArrayList<FeedbackCategoryData> feedbackData;

    public FeedbackTypeAdapter(ArrayList mFeedbackData, FeedbackResultCallback onSelectListener) {
        this.feedbackData = mFeedbackData;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedbackTypeHolder holder = (FeedbackTypeHolder) viewHolder;
        Object value = this.feedbackData.get(position);
        holder.bind(position, (FeedbackCategoryData) value);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_feedback_type, parent, false);
        // feedbackTypeSelect is checked first and throws on its own; missingId then covers the
        // caption lookup.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.feedbackTypeSelect);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.feedbackTypeSelect)));
        }
        int missingId = R.id.feedbackTypeTxt;
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.feedbackTypeTxt);
        if (customTextView != null) {
            // The layout root must be a LinearLayoutCompat, or this cast throws.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
            return new FeedbackTypeHolder(this, new ImagePanelBinding(linearLayoutCompat, appCompatImageView, customTextView));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Only stores the index; rows redraw their icons only when RecyclerView rebinds them.
     */
    public final void setSelectFeedback(int selected) {
        this.selectFeedback = selected;
    }

    public final Function1 getOnSelectListener() {
        return this.onSelectListener;
    }

    public final int getSelectFeedback() {
        return this.selectFeedback;
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read. RecyclerView shows the new
     * data only after it is notified of a change.
     */
    public final void setFeedbackData(ArrayList feedbackData) {
        this.feedbackData = feedbackData;
    }
}
