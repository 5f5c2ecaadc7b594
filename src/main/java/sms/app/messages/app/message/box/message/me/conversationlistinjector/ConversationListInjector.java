package sms.app.messages.app.message.box.message.me.conversationlistinjector;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Generated member injector of the conversation list (home) screen.
 */
public interface ConversationListInjector {
    void injectHomeActivity(HomeActivity activity);
}
