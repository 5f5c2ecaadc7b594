/*
 * Event constructed with a single String state value, kept in a private field.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class StateChange extends BaseEvent {
    private String state;

    public StateChange(String state) {
        this.state = state;
    }

}
