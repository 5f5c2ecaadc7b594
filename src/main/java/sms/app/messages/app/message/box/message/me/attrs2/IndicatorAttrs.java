package sms.app.messages.app.message.box.message.me.attrs2;

/**
 * Entry order fixes each attribute's index when the styled attributes are read.
 */
public abstract class IndicatorAttrs {

    // Attribute resource ids read by the indicator
    public static final int[] styleableIds = {
            2130970225,
            2130970226,
            2130970227,
            2130970228,
            2130970229,
            2130970230,
            2130970231
    };
}
