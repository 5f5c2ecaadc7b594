/*
 * Tells DiffUtil how to match and compare ListItem entries by their id field alone. Both checks
 * compare id with ==, so an item whose id is unchanged counts as unchanged even when its other
 * fields differ, and such a row is not rebound after a list update.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import sms.app.messages.app.message.box.message.me.list.ListItem;
import androidx.recyclerview.widget.DiffUtil;


public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override // sms.app.messages.app.message.box.message.me.scroll.DiffCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        // Two entries are the same item when their ids match.
        return oldItem.id == newItem.id;
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.DiffCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        // The same id test as above, so a change to any field other than id produces no rebind.
        return oldItem.id == newItem.id;
    }
}
