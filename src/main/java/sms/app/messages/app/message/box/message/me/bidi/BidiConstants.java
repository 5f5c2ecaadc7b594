package sms.app.messages.app.message.box.message.me.bidi;

/**
 * Class to hold shared BiDi constants
 */
public abstract class BidiConstants {
    /**
     * STATE_TRUE 0, STATE_FALSE 1 and STATE_UNKNOWN 2 match the codes returned by
     * FirstStrongDirectionality and decoded by isRtl. RTL and LTR below pass a null algorithm, so
     * they never inspect text.
     */
    private static final int STATE_FALSE = 1;
    private static final int STATE_TRUE = 0;
    private static final int STATE_UNKNOWN = 2;


    /**
     * Always RTL, without inspecting the text
     */
    public static final DefaultDirectionality RTL = new DefaultDirectionality(null, true);
    /**
     * Always LTR, without inspecting the text
     */
    public static final DefaultDirectionality LTR = new DefaultDirectionality(null, false);

    /**
     * Uses the first character with strong directionality in the text, defaulting to LTR
     */
    public static final DefaultDirectionality FIRST_STRONG_LTR =
            new DefaultDirectionality(FirstStrongDirectionality.INSTANCE, false);

    /**
     * Uses the first character with strong directionality in the text, defaulting to RTL
     */
    public static final DefaultDirectionality FIRST_STRONG_RTL =
            new DefaultDirectionality(FirstStrongDirectionality.INSTANCE, true);
}
