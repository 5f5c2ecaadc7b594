/*
 * Type the generated component is cast to before injecting DefaultSimActivity.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

public interface DefaultSimComponent {
}
