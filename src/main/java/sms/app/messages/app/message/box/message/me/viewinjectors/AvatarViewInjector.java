package sms.app.messages.app.message.box.message.me.viewinjectors;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;

/**
 * Generated member injector of the AvatarView custom view.
 */
public interface AvatarViewInjector {
    void injectAvatarView(AvatarView view);
}
