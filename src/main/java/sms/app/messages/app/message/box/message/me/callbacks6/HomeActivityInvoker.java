/*
 * Adapts HomeActivity's static lambda helpers to a Function2. Index 0 and values other than 1 cast
 * both arguments and pass them on with the activity, while index 1 passes only the conversation.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

// Routes a two-argument HomeActivity callback, chosen by index.
public final class HomeActivityInvoker implements Function2 {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityInvoker(HomeActivity homeActivity, int i) {
        this.index = i;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                HomeActivity this$0 = this.activity;
                return HomeActivity.menuItems$lambda$10$lambda$9$lambda$8(this$0, (Boolean) obj, (Integer) obj2);
            case 1:
                HomeActivity this$02 = this.activity;
                Conversation conversation = (Conversation) obj;
                ((Integer) obj2).intValue();
                return HomeActivity.openConversation$lambda$28(this$02, conversation);
            default:
                HomeActivity this$03 = this.activity;
                return HomeActivity.showProgressBar$lambda$42(this$03, (Boolean) obj, (String) obj2);
        }
    }
}
