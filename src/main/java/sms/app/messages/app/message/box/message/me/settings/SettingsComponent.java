/*
 * Empty interface with no members in the settings package.
 */
package sms.app.messages.app.message.box.message.me.settings;

public interface SettingsComponent {
}
