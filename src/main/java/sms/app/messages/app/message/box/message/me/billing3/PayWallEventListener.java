package sms.app.messages.app.message.box.message.me.billing3;

// Events are only logged while a listener is registered.
public interface PayWallEventListener {

}
