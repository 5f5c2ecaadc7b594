/*
 * Static integer helpers for masking, OR-combining and testing single bits.
 */
package sms.app.messages.app.message.box.message.callbacks;

public abstract class BitMaskUtils {
    /**
     * Keeps only the three lowest bits, so 13 (binary 1101) gives 5 (binary 101).
     */
    public static int maskLowBits(int i) {
        return i & 7;
    }

    /**
     * ORs with two zeros, so the result always equals the input.
     */
    public static int wrapFlags(int i) {
        return orFlags(i, 0, 0);
    }

    public static int orFlags(int i, int i2, int i3) {
        return i | i2 | i3;
    }

    /**
     * Returns 32 when that bit is set and 0 otherwise, not a boolean.
     */
    public static int isBit5Set(int i) {
        return i & 32;
    }
}
