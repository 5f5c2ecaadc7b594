/*
 * Binds one row of MessageCategoryAdapter's category list. The adapter's current position is the
 * single source of the selection marker: a tap moves that position, redraws every row and then
 * reports the category.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.model.Pair2;
import sms.app.messages.app.message.box.message.me.viewbinding.ImageTextRowBinding;

/**
 * A row of the message category list: icon, name and the selection marker of the current
 * category. A tap selects the category and reports its name and position.
 */
public final class MessageCategoryViewHolder extends RecyclerView.ViewHolder {
    private final MessageCategoryAdapter adapter;
    private final ImageTextRowBinding binding;

    public MessageCategoryViewHolder(MessageCategoryAdapter adapter, ImageTextRowBinding binding, MessageCategoryAdapter owner) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, Function2<String, Integer, Unit> listener) {
        Pair2 item = adapter.getCategoryList().get(position);
        binding.text.setText(item.getName());
        // An icon of 0 means none, so setImageResource is skipped.
        if (item.getIcon() != 0) {
            binding.icon.setImageResource(item.getIcon());
        }
        binding.divider.setVisibility(position == adapter.getCurrentPosition() ? View.VISIBLE : View.GONE);
        binding.row.setOnClickListener(v -> {
            // While the adapter has category clicks disabled, a tap changes nothing and nothing is
            // reported.
            if (!adapter.isCatClickEnable()) {
                return;
            }
            adapter.setCurrentPosition(position);
            // A full refresh is needed because the previously selected row must also hide its
            // marker.
            adapter.notifyDataSetChanged();
            listener.invoke(item.getName(), position);
        });
    }
}
