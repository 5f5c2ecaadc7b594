/*
 * Backs a RecyclerView of options by binding each MenuItem2 to an inflated item_choice_option row.
 * Only the row at selectedPosition gets the checked circle, and every row is dimmed while the list
 * is disabled. onOptionClick takes the same arguments ClickListener is built with and passes on to
 * onItemClicked, which moves the selection and redraws just the old and new rows.
 * setSelectedPosition instead redraws every row. fromDelaySending is only stored and read back
 * here.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.LinearItemBinding;

/**
 * The single-choice list of ClickHandler's dialog: one row per option, the selected one checked.
 * A tap selects the row while the list is enabled.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    private final Context context;
    private final List<MenuItem2> options;
    /**
     * Starts at 0, so the first option is checked before any choice is made. No range check is
     * made, so a value outside the list leaves every row unchecked.
     */
    private int selectedPosition = 0;
    private boolean enabled = true;
    private boolean fromDelaySending = false;

    public ChoiceAdapter(Context context, List<MenuItem2> options) {
        this.context = context;
        this.options = options;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws all rows because this path does not pass on the old position. Unlike onItemClicked,
     * it also ignores enabled.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * No redraw happens here, so rows already on screen keep their old alpha and checked state
     * until they are rebound.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setFromDelaySending(boolean fromDelaySending) {
        this.fromDelaySending = fromDelaySending;
    }

    public final boolean isFromDelaySending() {
        return fromDelaySending;
    }

    /** Checks the row at [position]. */
    public final void onItemClicked(int position, OptionViewHolder holder) {
        // A disabled list ignores taps. NO_POSITION (-1) would make notifyItemChanged target a row
        // that does not exist.
        if (!enabled || position == RecyclerView.NO_POSITION) {
            return;
        }
        // Both the old and the new position are redrawn. For example, tapping row 3 while row 1 is
        // selected refreshes rows 1 and 3; tapping the row that is already selected refreshes it
        // twice.
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public static void onOptionClick(ChoiceAdapter adapter, MenuItem2 item, int position, OptionViewHolder holder) {
        // A position captured at bind time goes stale after inserts or moves, so the holder's live
        // position wins. For example, a row bound at 2 that now sits at 4 selects 4. If the holder
        // is no longer bound, the captured position is used.
        adapter.onItemClicked(holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION ? holder.getBindingAdapterPosition() : position, holder);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_option, parent, false);
        // The cast requires the layout's root to be a LinearLayout. The four children are found by
        // id and wrapped together in one LinearItemBinding per holder.
        LinearItemBinding binding = new LinearItemBinding((LinearLayout) view,
                (AppCompatImageView) view.findViewById(R.id.iconImage), (MessagesTextView) view.findViewById(R.id.titleText),
                (LinearLayout) view.findViewById(R.id.container), (MessagesTextView) view.findViewById(R.id.subtitleText));
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        MenuItem2 item = options.get(position);
        LinearItemBinding binding = holder.getBinding();
        binding.titleText.setText(item.getTitle());
        binding.iconImage.setImageResource(position == selectedPosition ? R.drawable.circle_checked : R.drawable.circle_unchecked);
        // Alpha follows enabled only at bind time: 1 when enabled, 0.5 when disabled.
        binding.getRootView().setAlpha(enabled ? 1f : 0.5f);
        // A new listener is set on each bind and captures this bind's item, position and holder.
        binding.getRootView().setOnClickListener(new ClickListener(this, item, position, holder));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
