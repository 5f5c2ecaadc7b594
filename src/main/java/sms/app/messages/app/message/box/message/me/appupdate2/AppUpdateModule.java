/*
 * Empty interface for the update module; it declares no methods.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

public interface AppUpdateModule {
}
