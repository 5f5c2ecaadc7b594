package sms.app.messages.app.message.box.message.me.appupdate;

// A single-value supplier.
public interface ValueSupplier {
    /**
     * Returns the single supplied value.
     */
    Object getValue();
}
