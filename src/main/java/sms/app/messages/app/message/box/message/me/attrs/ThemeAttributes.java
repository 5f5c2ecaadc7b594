/*
 * Holds twenty consecutive integer ids in one public static array. The array has no final contents
 * guard, so any code that writes to an element changes it for every reader.
 */
package sms.app.messages.app.message.box.message.me.attrs;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244,
            2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253,
            2130970254, 2130970255, 2130970256, 2130970257, 2130970258};
}
