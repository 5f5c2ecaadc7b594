/*
 * Turns a view click into a call to one of three static adapter handlers that take only the
 * adapter and the view.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewActionInvoker implements Function1 {

    public final int action;

    public final ConversationInfoAdapter host;

    public ViewActionInvoker(ConversationInfoAdapter conversationInfoAdapter, int action) {
        this.action = action;
        this.host = conversationInfoAdapter;
    }

    @Override
    public final Object invoke(Object view) {
        View view1 = (View) view;
        // 0 goes to onNotificationClick, 1 to onDeleteClick, and any other value to
        // onMessageSingleClick; the handler's result is returned as is.
        switch (this.action) {
            case 0:
                return ConversationInfoAdapter.onNotificationClick(this.host, view1);
            case 1:
                return ConversationInfoAdapter.onDeleteClick(this.host, view1);
            default:
                return ConversationInfoAdapter.onMessageSingleClick(this.host, view1);
        }
    }
}
