/*
 * Adapter for the message category list that tracks which position is current and whether taps are
 * accepted. Rows are inflated from the message category layout, checked for their image,
 * container, name text and selection marker, and wrapped in holders that get the listener at bind
 * time. A tap goes through onCategoryClick, which drops it while clicks are disabled. Otherwise it
 * stores the new position, redraws every row and then calls back. Clicks start enabled, and
 * setCatClickEnable and setSyncFinished both write the same flag.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.notification3.RatingSubmitAction;
import sms.app.messages.app.message.box.message.me.model.Pair2;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.viewbinding.ImageTextRowBinding;

public final class MessageCategoryAdapter extends RecyclerView.Adapter {
    private final AppPreference appPrefs;
    /**
     * Gate read by onCategoryClick. It is true from construction until a setter turns it off.
     */
    private boolean catClickEnable;
    private List<Pair2> categoryList;
    private final Context context;
    /**
     * Index of the current category. The caller seeds it, and each accepted tap replaces it
     * without any range check.
     */
    private int currentPosition;
    private boolean isSelected;
    /**
     * Callback handed to every holder in onBindViewHolder.
     */
    private final Function2<String, Integer, Unit> listener;

    public MessageCategoryAdapter(
            Context context,
            ArrayList categoryList,
            int currentPosition,
            AppPreference appPrefs,
            RatingSubmitAction listener) {
        this.context = context;
        this.currentPosition = currentPosition;
        this.appPrefs = appPrefs;
        this.listener = listener;
        this.catClickEnable = true;
        this.categoryList = categoryList;
    }

    /**
     * Static accessors give code outside an instance access to the preferences and context.
     */
    public static final AppPreference getAppPrefs(MessageCategoryAdapter adapter) {
        return adapter.appPrefs;
    }

    public static final Context getContext(MessageCategoryAdapter adapter) {
        return adapter.context;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final List<Pair2> getCategoryList() {
        return this.categoryList;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Only stores the value, so callers must call a notify method themselves for rows to redraw.
     */
    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Writes the same field as setSyncFinished, so whichever of the two runs last decides.
     */
    public final void setCatClickEnable(boolean catClickEnable) {
        this.catClickEnable = catClickEnable;
    }

    public final boolean isCatClickEnable() {
        return this.catClickEnable;
    }

    /** Categories can be picked once the first sync has finished. */
    public final void setSyncFinished(boolean finished) {
        this.catClickEnable = finished;
    }

    /**
     * A tap on a category: ignored until clicks are enabled, otherwise it becomes the current one
     * and the callback gets it with its position.
     */
    public static final void onCategoryClick(MessageCategoryAdapter adapter, int position, Pair2 item, Function2 callback) {
        if (!adapter.catClickEnable) {
            return;
        }
        // Stored before notifyDataSetChanged, so any row rebound by it can read the new index
        // through getCurrentPosition.
        adapter.currentPosition = position;
        // Rebinds all rows rather than just two, because the previous current position is not kept
        // anywhere.
        adapter.notifyDataSetChanged();
        // Example: with clicks enabled, tapping position 2 sets currentPosition to 2, redraws, and
        // then invokes the callback with the item and 2. With clicks disabled nothing changes and
        // the callback is not called.
        callback.invoke(item, Integer.valueOf(position));
    }

    @Override
    public final int getItemCount() {
        return this.categoryList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((MessageCategoryViewHolder) holder).bind(i, this.listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_category, parent, false);
        // Same lookup pattern as the filter adapter: id2 tracks the child being checked, so the
        // exception names the first one missing.
        int id2 = R.id.imgCat;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgCat);
        if (appCompatImageView != null) {
            id2 = R.id.lnrCatItem;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnrCatItem);
            if (linearLayout != null) {
                id2 = R.id.tvCatName;
                MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvCatName);
                if (messagesTextView != null) {
                    id2 = R.id.view_select;
                    View findRequiredView = ViewBindings.findChildViewById(view, R.id.view_select);
                    if (findRequiredView != null) {
                        ImageTextRowBinding imageTextRowBinding = new ImageTextRowBinding((ConstraintLayout) view, appCompatImageView, linearLayout, messagesTextView, findRequiredView);
                        // The adapter itself fills two of the holder's constructor arguments.
                        return new MessageCategoryViewHolder(
                                this, imageTextRowBinding, this);
                    }
                }
            }
        }
        // Thrown only when one of the four child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
