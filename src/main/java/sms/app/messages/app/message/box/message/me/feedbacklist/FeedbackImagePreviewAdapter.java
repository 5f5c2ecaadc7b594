/*
 * Feeds a RecyclerView with image paths for feedback previews, one row per path. Each row is
 * inflated from item_feedback_image_preview, and its three image views are looked up and packed
 * into a TripleImageBinding. FeedbackImagePreviewHolder then binds the path at that position.
 * FeedbackClickAction calls back through getOnRemoveListener, so one remove callback serves every
 * row.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.layoutbinding.TripleImageBinding;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackAction;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackResultCallback;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import androidx.viewbinding.ViewBindings;

public final class FeedbackImagePreviewAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and not copied, so changes made elsewhere to this list change the item
     * count and what each row binds.
     */
    private ArrayList<String> paths;
    private Function0<Unit> onClickListener;
    private Function1<? super Integer, Unit> onRemoveListener;

    /**
     * The callback arguments are stored in Kotlin function-typed fields: FeedbackAction as a
     * no-argument function and FeedbackResultCallback as a one-argument one.
     */
    public FeedbackImagePreviewAdapter(ArrayList mPaths, FeedbackAction onClickListener, FeedbackResultCallback onRemoveListener) {
        this.paths = mPaths;
        this.onClickListener = onClickListener;
        this.onRemoveListener = onRemoveListener;
    }

    public final Function0 getOnClickListener() {
        return this.onClickListener;
    }

    public final Function1 getOnRemoveListener() {
        return this.onRemoveListener;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedbackImagePreviewHolder holder = (FeedbackImagePreviewHolder) viewHolder;
        // RecyclerView passes a position in the range 0 to getItemCount() - 1.
        Object value = this.paths.get(position);
        holder.bind(position, (String) value);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_feedback_image_preview, parent, false);
        // addFeedback is checked first and throws on its own; the other two lookups share the
        // single throw at the end.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.addFeedback);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.addFeedback)));
        }
        // missingId is set just before each lookup, so the shared throw names whichever view came
        // back null.
        int missingId = R.id.feedbackPreview;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.feedbackPreview);
        if (appCompatImageView2 != null) {
            missingId = R.id.previewRemove;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.previewRemove);
            if (appCompatImageView3 != null) {
                // The layout root must itself be a RelativeLayout, or this cast throws.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new FeedbackImagePreviewHolder(this, new TripleImageBinding(relativeLayout, appCompatImageView, appCompatImageView2, appCompatImageView3));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
