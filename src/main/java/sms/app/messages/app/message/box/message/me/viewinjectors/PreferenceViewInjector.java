package sms.app.messages.app.message.box.message.me.viewinjectors;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

/**
 * Generated member injector of the PreferenceView custom view.
 */
public interface PreferenceViewInjector {
    void injectPreferenceView(PreferenceView view);
}
