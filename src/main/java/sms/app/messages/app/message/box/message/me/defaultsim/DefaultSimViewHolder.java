/*
 * Draws one SIM row in the default-SIM list and wires up its click. bind compares the row position
 * with the stored selected_sim preference to choose selected or unselected drawables, tints and
 * text colour. It then sets the SIM index and a capitalised operator name, and attaches a
 * SimClickListener carrying the SIM, the adapter and the position.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.viewbinding.CardRowBinding;
import sms.app.messages.app.message.box.message.me.simselector.SimClickListener;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

public final class DefaultSimViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final DefaultSimAdapter adapter;
    private final CardRowBinding binding;

    public DefaultSimViewHolder(DefaultSimAdapter defaultSimAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding.getRootView());
        this.adapter = defaultSimAdapter;
        this.binding = cardRowBinding;
    }

    public final void bind(SimInfo simInfo, int i) {
        // The stored preference is 1-based, adapter positions are 0-based
        if (i == DefaultSimAdapter.getAppPrefs(this.adapter).getInt(-1, "selected_sim") - 1) {
            this.binding.icon.setActivated(true);
            this.binding.card.setBackgroundResource(R.drawable.sim_select);
            ImageView imageView = this.binding.badge;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(DefaultSimAdapter.getContext(this.adapter), R.color.color_sim_select)));
            MessagesTextView messagesTextView = this.binding.title;
            ViewUtils.setTextColorRes(messagesTextView, (int) R.color.whiteOnlyColor);
        } else {
            this.binding.icon.setActivated(false);
            this.binding.card.setBackgroundResource(R.drawable.sim_un_select);
            MessagesTextView messagesTextView2 = this.binding.title;
            ViewUtils.setTextColorRes(messagesTextView2, (int) R.color.color_sim_num);
            ImageView imageView2 = this.binding.badge;
            imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(DefaultSimAdapter.getContext(this.adapter), R.color.color_sim_un_select)));
        }
        this.binding.title.setText(simInfo.getSimIndex());
        TextView textView = this.binding.subtitle;
        String operator = simInfo.getOperator();
        // Only the first character is upper-cased, so "carrier" becomes "Carrier". An empty name
        // is shown as it is.
        if (operator.length() > 0) {
            char upperCase = Character.toUpperCase(operator.charAt(0));
            String substring = operator.substring(1);
            operator = String.valueOf(upperCase) + substring;
        }
        textView.setText(operator);
        // A new listener is set on each bind, replacing the one left by the recycled row's
        // previous item.
        this.binding.card.setOnClickListener(new SimClickListener(simInfo, this.adapter, i));
    }
}
