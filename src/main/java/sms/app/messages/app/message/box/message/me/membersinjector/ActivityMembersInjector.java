/*
 * Declares one injection call for each of three screens: compose, bubble and MMS media. An
 * implementation receives the live activity and sets its injected members, which must happen
 * before the screen reads them.
 */
package sms.app.messages.app.message.box.message.me.membersinjector;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Generated member injector of the compose, bubble and media screens.
 */
public interface ActivityMembersInjector {
    void injectComposeActivity(ComposeActivity activity);
    void injectMessagesBubbleActivity(MessagesBubbleActivity activity);
    void injectMMSMediaActivity(MMSMediaActivity activity);
}
