/*
 * Forwards clicks on the conversation screen to HomeActivity together with the
 * ConversationScreenBinding captured at construction; id 0 handles the option click and every
 * other id opens the default-SMS guide.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import sms.app.messages.app.message.box.message.me.viewbinding.ConversationScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeOptionClickListener implements View.OnClickListener {
    public final int id;
    public final HomeActivity activity;
    public final ConversationScreenBinding binding;

    public HomeOptionClickListener(HomeActivity homeActivity, ConversationScreenBinding conversationScreenBinding, int i) {
        this.id = i;
        this.activity = homeActivity;
        this.binding = conversationScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ConversationScreenBinding conversationScreenBinding = this.binding;
        HomeActivity homeActivity = this.activity;
        // The clicked view is not used; both handlers receive the binding stored at construction.
        // Any id other than 0, negatives included, opens the guide.
        switch (i) {
            case 0:
                HomeActivity.onOptionClicked(homeActivity, conversationScreenBinding);
                return;
            default:
                HomeActivity.openDefaultSmsGuide(homeActivity, conversationScreenBinding);
                return;
        }
    }
}
