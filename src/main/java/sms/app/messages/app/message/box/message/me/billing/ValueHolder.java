/*
 * Immutable holder for one string value, copied from a ValueHolderBuilder at construction.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ValueHolder {
    private final String value;

    public ValueHolder(ValueHolderBuilder source) {
        value = ValueHolderBuilder.getValue(source);
    }

    public final String getValue() {
        return value;
    }
}
