/*
 * Click listener that captures, at bind time, a message, its views, an optional reply message and
 * the view holder. On each click it forwards them unchanged to MessagesAdapter.onTextClick.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class MessageClickListener implements View.OnClickListener {
    public final MessagesAdapter owner;
    public final Message message;
    public final View view;
    /**
     * The constructor takes a MessagesTextView, but the field keeps only the plain TextView type.
     */
    public final TextView textView;
    public final Message replyMessage;
    public final RecyclerView.ViewHolder callback;

    public MessageClickListener(MessagesAdapter messagesAdapter, Message message, View view, MessagesTextView messagesTextView, Message message2, RecyclerView.ViewHolder callback) {
        this.owner = messagesAdapter;
        this.message = message;
        this.view = view;
        this.textView = messagesTextView;
        this.replyMessage = message2;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is ignored; the captured view is passed instead, so the
        // listener behaves the same whichever view it is attached to.
        MessagesAdapter.onTextClick(this.owner, this.message, this.view, this.textView, this.replyMessage, this.callback);
    }
}
