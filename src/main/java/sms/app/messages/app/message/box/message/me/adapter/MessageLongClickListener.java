/*
 * Long-press listener that passes a captured message, view and view holder to
 * MessagesAdapter.onSelectClick.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Message;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessagesAdapter adapter;
    public final Message message;
    public final View view;
    public final RecyclerView.ViewHolder holder;

    public MessageLongClickListener(MessagesAdapter messagesAdapter, Message message, View view, RecyclerView.ViewHolder viewHolder) {
        this.adapter = messagesAdapter;
        this.message = message;
        this.view = view;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The view captured at construction is used, not the one passed in; returning true
        // consumes the long press, so no ordinary click follows it.
        MessagesAdapter.onSelectClick(this.adapter, this.message, this.view, this.holder);
        return true;
    }
}
