/*
 * Minimal RecyclerView view holder that wraps an item view and defines a view-type constant of 0.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM;

    static {
        VIEW_TYPE_ITEM = 0;
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
