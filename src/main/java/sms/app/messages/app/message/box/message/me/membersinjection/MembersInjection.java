/*
 * Declares the injection calls for two screens, the conversation-info and contact activities. Each
 * call takes an activity that already exists and sets its injected members.
 */
package sms.app.messages.app.message.box.message.me.membersinjection;

import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Generated member injector of the conversation-info and contact screens.
 */
public interface MembersInjection {
    void injectConversationInfoActivity(ConversationInfoActivity activity);
    void injectContactActivity(ContactActivity activity);
}
