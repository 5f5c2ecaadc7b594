/*
 * Turns a view click on a conversation info item into a call to one of five static adapter
 * handlers, each given the adapter, the item and the clicked view, and returns that handler's
 * result.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

// Routes a view click on an info item to the adapter handler chosen by action.
public final class ItemActionInvoker implements Function1 {

    /**
     * 0 goes to onBlockClick, 1 to onAddressClick, 2 to onGroupNameClick, 3 to onArchiveClick; any
     * other value, for example 4 or -1, goes to onThumbnailClick.
     */
    public final int action;

    public final ConversationInfoAdapter host;

    public final ConversationInfoItem item;

    public ItemActionInvoker(ConversationInfoAdapter conversationInfoAdapter, ConversationInfoItem conversationInfoItem, int action) {
        this.action = action;
        this.host = conversationInfoAdapter;
        this.item = conversationInfoItem;
    }

    @Override
    public final Object invoke(Object view) {
        // A non-View argument throws ClassCastException here, before any handler runs.
        View view1 = (View) view;
        switch (this.action) {
            case 0:
                return ConversationInfoAdapter.onBlockClick(this.host, this.item, view1);
            case 1:
                return ConversationInfoAdapter.onAddressClick(this.host, this.item, view1);
            case 2:
                return ConversationInfoAdapter.onGroupNameClick(this.host, this.item, view1);
            case 3:
                return ConversationInfoAdapter.onArchiveClick(this.host, this.item, view1);
            default:
                return ConversationInfoAdapter.onThumbnailClick(this.host, this.item, view1);
        }
    }
}
