/*
 * The three visibility states a session publisher records; each reset returns it to idle.
 */
package sms.app.messages.app.message.box.message.me.adsession.web;

public enum AdState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
