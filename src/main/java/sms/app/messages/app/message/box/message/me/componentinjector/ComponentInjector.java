package sms.app.messages.app.message.box.message.me.componentinjector;

import sms.app.messages.app.message.box.message.me.di.ViewComponentBuilder;

/**
 * Activity component entry point that hands out the builder of the view component.
 */
public interface ComponentInjector {
    ViewComponentBuilder getViewComponentBuilder();
}
