package sms.app.messages.app.message.box.message.me.bidi;

/**
 * Computes the text direction based on the first character with strong directionality, as
 * the Unicode spec does.
 */
public final class FirstStrongDirectionality implements DirectionHeuristic {
    public static final FirstStrongDirectionality INSTANCE = new FirstStrongDirectionality();

    /**
     * @return 0 for RTL, 1 for LTR, 2 if no strong character was found
     */
    @Override
    public final int estimateDirection(CharSequence cs, int length) {
        int result = 2;
        int charIndex = 0;
        // The loop stops at the first strong character. Digits, spaces and other weak or neutral
        // characters leave result at 2, so "12 abc" yields 1 from the 'a'.
        while (charIndex < length && result == 2) {
            // charAt reads UTF-16 units, so each surrogate half counts as undefined and is
            // skipped.
            byte directionality = Character.getDirectionality(cs.charAt(charIndex));
            DefaultDirectionality ltr = BidiConstants.LTR;
            switch (directionality) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;
            }
            charIndex++;
        }
        return result;
    }
}
