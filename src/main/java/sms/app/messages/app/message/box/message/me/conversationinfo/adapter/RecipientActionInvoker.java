/*
 * Turns a view click on a recipient row into a call to one of six static adapter handlers, each
 * given the adapter, the recipient and the clicked view, and returns that handler's result.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;

// Routes a view click on a recipient row to the adapter handler chosen by action.
public final class RecipientActionInvoker implements Function1 {

    /**
     * 0 goes to onAddEditClick, 1 to onCallClick, 2 to onMessageCardClick, 3 to
     * onConversationInfoClick, 4 to onCallButtonClick; any other value falls to onRecipientClick.
     */
    public final int action;

    public final ConversationInfoAdapter host;

    public final Recipient recipient;

    public RecipientActionInvoker(ConversationInfoAdapter conversationInfoAdapter, Recipient recipient, int action) {
        this.action = action;
        this.host = conversationInfoAdapter;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object view) {
        // A non-View argument throws ClassCastException here, before any handler runs.
        View view1 = (View) view;
        switch (this.action) {
            case 0:
                return ConversationInfoAdapter.onAddEditClick(this.host, this.recipient, view1);
            case 1:
                return ConversationInfoAdapter.onCallClick(this.host, this.recipient, view1);
            case 2:
                return ConversationInfoAdapter.onMessageCardClick(this.host, this.recipient, view1);
            case 3:
                return ConversationInfoAdapter.onConversationInfoClick(this.host, this.recipient, view1);
            case 4:
                return ConversationInfoAdapter.onCallButtonClick(this.host, this.recipient, view1);
            default:
                return ConversationInfoAdapter.onRecipientClick(this.host, this.recipient, view1);
        }
    }
}
