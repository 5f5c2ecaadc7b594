/*
 * Lists feedback subcategories in a RecyclerView, one row per FeedbackSubCategoryData.
 * onCreateViewHolder inflates item_dialog_help and packs its text and divider views into a
 * DividerBinding. onBindViewHolder then hands each item and its index to
 * FeedbackSubCategoryHolder. The holder reads the list size through getFeedbackCategories to find
 * the last row. It also passes the adapter itself into each row's click listener, where
 * getOnClickTitle exposes the title callback.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackSubCategoryData;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.layoutbinding.DividerBinding;
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSubCategoryAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    /**
     * Also the source of getItemCount, so the holder's last-row check and the row count use the
     * same list.
     */
    private ArrayList<FeedbackSubCategoryData> feedbackCategories;
    /**
     * A callback that takes two strings and is exposed through getOnClickTitle to code holding the
     * adapter.
     */
    private final Function2<String, String, Unit> onClickTitle;

    public FeedbackSubCategoryAdapter(Activity activity, ArrayList<FeedbackSubCategoryData> feedbackCategories, Function2<String, String, Unit> onClickTitle) {
        this.activity = activity;
        this.feedbackCategories = feedbackCategories;
        this.onClickTitle = onClickTitle;
    }

    public final ArrayList getFeedbackCategories() {
        return this.feedbackCategories;
    }

    public final Function2 getOnClickTitle() {
        return this.onClickTitle;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedbackSubCategoryHolder holder = (FeedbackSubCategoryHolder) viewHolder;
        Object value = this.feedbackCategories.get(position);
        holder.bind(position, (FeedbackSubCategoryData) value);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_dialog_help, parent, false);
        // missingId is updated before each lookup, so the single throw names the view that was
        // null; helpText is checked before helpView.
        int missingId = R.id.helpText;
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.helpText);
        if (customTextView != null) {
            missingId = R.id.helpView;
            View view2 = ViewBindings.findChildViewById(view, R.id.helpView);
            if (view2 != null) {
                // The layout root must be a LinearLayoutCompat, or this cast throws.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                return new FeedbackSubCategoryHolder(this, new DividerBinding(linearLayoutCompat, customTextView, view2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
