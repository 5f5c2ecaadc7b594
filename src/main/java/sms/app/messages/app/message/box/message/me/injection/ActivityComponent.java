/*
 * Declares no members; InjectableActivity.inject casts its generated component to this type.
 */
package sms.app.messages.app.message.box.message.me.injection;

public interface ActivityComponent {
}
