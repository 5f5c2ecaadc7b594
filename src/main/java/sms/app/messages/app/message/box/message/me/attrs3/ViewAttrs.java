package sms.app.messages.app.message.box.message.me.attrs3;

/**
 * Framework attribute id 0x010100c4.
 */
public abstract class ViewAttrs {
    /**
     * Holds exactly one id, so any lookup by it uses index 0.
     */
    public static final int[] ATTRS = {
            16842948,
    };
}
