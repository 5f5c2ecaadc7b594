/*
 * Holds one static array of five integer resource ids.
 */
package sms.app.messages.app.message.box.message.me.resources;

public abstract class AttrIds {
    public static final int[] attrIds = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
}
