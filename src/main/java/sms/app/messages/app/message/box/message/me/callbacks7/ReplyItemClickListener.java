/*
 * Click listener that forwards a click to MessagesReplyActivity.handleItemClick and ignores the
 * clicked view. It passes the handler, item list, activity and binding captured at construction.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import android.view.View;

import java.util.List;

import sms.app.messages.app.message.box.message.me.backup.BackupCounter;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeMessageBinding;

public final class ReplyItemClickListener implements View.OnClickListener
{
    public final BackupCounter handler;
    public final List items;
    public final MessagesReplyActivity activity;
    public final ComposeMessageBinding binding;
    
    /**
     * The list reference is stored as passed, so changes its owner makes later are seen when the
     * click fires.
     */
    public ReplyItemClickListener(final BackupCounter handler, final List items, final MessagesReplyActivity activity, final ComposeMessageBinding binding) {
        this.handler = handler;
        this.items = items;
        this.activity = activity;
        this.binding = binding;
    }
    
    @Override
    public final void onClick(final View view) {
        MessagesReplyActivity.handleItemClick(this.handler, this.items, this.activity, this.binding);
    }
}
