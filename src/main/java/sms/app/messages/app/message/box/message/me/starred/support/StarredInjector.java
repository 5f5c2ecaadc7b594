/*
 * Empty marker type that generatedComponent() is cast to before injection.
 */
package sms.app.messages.app.message.box.message.me.starred.support;

public interface StarredInjector {
}
