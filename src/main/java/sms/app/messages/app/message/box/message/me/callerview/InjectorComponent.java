/*
 * Marker interface with no members; InjectingReceiver casts the receiver's component to it before
 * casting on to AppComponent.
 */
package sms.app.messages.app.message.box.message.me.callerview;

public interface InjectorComponent {
}
