/*
 * Empty marker interface with no methods; AppUpdateManager implements it.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

public interface AppUpdateListener {
}
