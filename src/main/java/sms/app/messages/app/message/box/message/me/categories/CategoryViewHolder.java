/*
 * Binds one row of the filter category list. It reads the item at the given position from the
 * owning adapter's list, shows its name, marks the row when it matches the filter position saved
 * in preferences, and wires the row's click to the supplied callback. Each bind also resets the
 * row background and text colour, so a recycled row does not keep styling from an earlier item.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.adapter2.CategoryClickListener;
import sms.app.messages.app.message.box.message.me.model.Pair2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.LinearTextBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    /** The row view type of the filter category list. */
    public static final int VIEW_TYPE = 0;
    public AppPreference appPreference;
    public final FilterCategoryAdapter adapter;
    private final LinearTextBinding binding;

    static {
        $stable = 0;
    }

    public CategoryViewHolder(FilterCategoryAdapter adapter, LinearTextBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int pos, Context context, Function1<? super Integer, Unit> itemCallback) {
        // A new preference reader is made on every bind and kept in the field, so the selection
        // check reads the saved value as it stands at bind time.
        this.appPreference = new AppPreference(context);
        Pair2 item = FilterCategoryAdapter.getFilterCatList(this.adapter).get(pos);
        LinearTextBinding binding = this.binding;
        binding.text.setText(item.getName());
        View viewSelect = this.binding.divider;
        AppPreference appPreference = this.appPreference;
        // Only the stored filter position shows the selection marker.
        viewSelect.setVisibility(pos == appPreference.getInt(0, "select_filter_pos") ? View.VISIBLE : View.GONE);
        // A fresh listener is made on each bind, so the click is tied to this row's current
        // position and replaces the one set when the holder showed another item.
        this.binding.row.setOnClickListener(new CategoryClickListener(pos, 3, itemCallback));
        View lnrCatItem = binding.row;
        // Background and text colour are set to the unselected style for every row, whether or not
        // the marker is shown.
        ViewUtils.setBackgroundRes(R.drawable.round_unselect_rect, lnrCatItem);
        MessagesTextView tvCatName = binding.text;
        ViewUtils.setTextColorRes(tvCatName, R.color.black_color);
    }
}
