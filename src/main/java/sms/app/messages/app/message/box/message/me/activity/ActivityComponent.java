/*
 * Empty marker interface that InjectingSplashActivity casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.activity;

public interface ActivityComponent {
}
