/*
 * Supplies one shared DiffUtil callback for lists of SubscriptionState colour rows: identity is
 * the colour resource alone, while content equality also compares the resolved colour, so a row
 * whose colour value changes is rebound in place rather than replaced.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import sms.app.messages.app.message.box.message.me.model.SubscriptionState;

/**
 * Diff of the caller colour list: two rows are the same colour when their colour resources match.
 */
public final class ColorItemDiff {
    /**
     * The callback holds no state, so this one static instance can serve every adapter.
     */
    private static final DiffUtil.ItemCallback<SubscriptionState> ITEM_CALLBACK = new DiffUtil.ItemCallback<SubscriptionState>() {
        @Override
        public boolean areItemsTheSame(SubscriptionState oldItem, SubscriptionState newItem) {
            return oldItem.colorRes == newItem.colorRes;
        }

        @Override
        public boolean areContentsTheSame(SubscriptionState oldItem, SubscriptionState newItem) {
            return oldItem.colorRes == newItem.colorRes && oldItem.color == newItem.color;
        }
    };

    private ColorItemDiff() {
    }

    public static DiffUtil.ItemCallback<SubscriptionState> getItemCallback() {
        return ITEM_CALLBACK;
    }
}
