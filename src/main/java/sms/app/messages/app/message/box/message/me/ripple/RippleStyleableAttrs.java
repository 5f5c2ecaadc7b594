/*
 * Holds twelve consecutive integer resource ids, in ascending order, in one public static array.
 */
package sms.app.messages.app.message.box.message.me.ripple;

public abstract class RippleStyleableAttrs {
    public static final int[] attrIds = {
            2130969692,
            2130969693,
            2130969694,
            2130969695,
            2130969696,
            2130969697,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
            2130969702,
            2130969703,
    };
}
