/*
 * Adapter for the filter category list that keeps the item list, the context and a position
 * callback, and hands the context and callback to each CategoryViewHolder at bind time. View
 * holders are built by inflating the filter category row and checking that its row container, name
 * text and selection marker exist before wrapping them in a binding. The holder then reads items
 * back from this adapter's list through the static accessor.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.model.Pair2;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.viewbinding.LinearTextBinding;

public final class FilterCategoryAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The backing list is kept as passed and not copied. Its size is the item count, and bind
     * positions index it directly.
     */
    private List<Pair2> filterCatList;
    private final Function1<Integer, Unit> itemCallback;

    public FilterCategoryAdapter(ArrayList<Pair2> filterCatList, Context context, Function1<Integer, Unit> itemCallback) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.filterCatList = filterCatList;
    }

    /**
     * Static accessor that the view holder uses to reach an item by position.
     */
    public static final List<Pair2> getFilterCatList(FilterCategoryAdapter adapter) {
        return adapter.filterCatList;
    }

    @Override
    public final int getItemCount() {
        return this.filterCatList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((CategoryViewHolder) holder).bind(i, this.context, this.itemCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);
        // id2 is updated before each lookup so that the exception names the first child that was
        // not found.
        int id2 = R.id.lnrCatItem;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnrCatItem);
        if (linearLayout != null) {
            id2 = R.id.tvCatName;
            MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvCatName);
            if (messagesTextView != null) {
                id2 = R.id.view_select;
                View findRequiredView = ViewBindings.findChildViewById(view, R.id.view_select);
                if (findRequiredView != null) {
                    LinearTextBinding linearTextBinding = new LinearTextBinding((ConstraintLayout) view, linearLayout, messagesTextView, findRequiredView);
                    return new CategoryViewHolder(this, linearTextBinding);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if tvCatName is absent, the
        // message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
