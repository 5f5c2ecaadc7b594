/*
 * Holds one shared ItemDiffCallback, built once in the static initializer; the getter returns that
 * same instance on every call.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

public abstract class ItemDiffCallbackHolder {
    private static final ItemDiffCallback diffCallback;

    static {
        diffCallback = new ItemDiffCallback();
    }

    public static final ItemDiffCallback getItemCallback() {
        return diffCallback;
    }
}
