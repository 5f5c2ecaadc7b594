/*
 * Holds fixed public integer arrays of attribute ids for styleable lookups elsewhere; the class is
 * abstract and has no behaviour.
 */
package sms.app.messages.app.message.box.message.me.di;

// Styleable attribute id arrays.
public abstract class ResourceIds {
    /**
     * 17 entries.
     */
    public static final int[] chipAttrIds = {2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849,
            2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858,
            2130969859, 2130969860};
    /**
     * 21 entries.
     */
    public static final int[] textAttrIds = {2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506,
            2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515,
            2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521};
    public static final int[] pairAttrIdsA = {2130970099, 2130970117};
    /**
     * Same two values as pairAttrIdsA, but a separate array object.
     */
    public static final int[] pairAttrIdsB = {2130970099, 2130970117};
    /**
     * 10 entries.
     */
    public static final int[] otherAttrIds = {2130969076, 2130969290, 2130969292, 2130969293, 2130969642, 2130969643,
            2130969644, 2130969645, 2130970277, 2130970278};
    /**
     * 9 entries.
     */
    public static final int[] buttonAttrIds = {2130968966, 2130968982, 2130969315, 2130969322, 2130969345, 2130969346,
            2130969989, 2130970153, 2130970259};
    /**
     * Holds the same three values as the last three entries of buttonAttrIds, in the same order.
     */
    public static final int[] tailAttrIds = {2130969989, 2130970153, 2130970259};
}
