package sms.app.messages.app.message.box.message.me.support;

// Class without members.
public final class EmptyHolder {
    /**
     * The class holds no state, so every instance is interchangeable.
     */
    public EmptyHolder() {
    }
}
