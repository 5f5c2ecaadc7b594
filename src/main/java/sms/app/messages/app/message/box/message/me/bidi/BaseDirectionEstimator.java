package sms.app.messages.app.message.box.message.me.bidi;

/**
 * Estimates the directionality of text with an optional algorithm. When there is no algorithm
 * or its result is unknown, {@link #isRtlDefault()} is used.
 */
public abstract class BaseDirectionEstimator implements BidiMarker {
    /**
     * When null, no text is inspected and isRtlDefault decides.
     */
    private final DirectionHeuristic mAlgorithm;

    public BaseDirectionEstimator(FirstStrongDirectionality algorithm) {
        mAlgorithm = algorithm;
    }

    public abstract boolean isRtlDefault();


    /**
     * Decide if the text is in RTL direction by user defined algorithm or default direction
     *
     * @param array Text to inspect
     * @param count Number of leading characters to be estimated
     * @return true if the text's direction is RTL , false if LTR
     * @throws IllegalArgumentException when array is null, count < 0 or
     *                                  count is greater than the length of array
     */
    public final boolean isRtl(CharSequence array, int count) {
        // array.length() - count < 0 rejects a count longer than the text, so estimateDirection
        // never reads past the end.
        if (array == null || count < 0
                || array.length() - count < 0) {
            throw new IllegalArgumentException();
        }

        if (mAlgorithm == null) {
            return isRtlDefault();
        }

        int result = mAlgorithm.estimateDirection(array, count);

        // Any result other than 0 or 1, such as 2 for no strong character, falls back to
        // isRtlDefault.
        switch (result) {
            case 0: // RTL
                return true;
            case 1: // LTR
                return false;
            default:
                return isRtlDefault();
        }
    }
}
