/*
 * Reports whether an int or double spliterator carries the SUBSIZED flag; hasCharacteristics is
 * true only when every bit of 16384 is set.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.util.Spliterator;

// 16384 = SUBSIZED
public abstract class SpliteratorSubsizedChecks {
    public static boolean isIntSubsized(Spliterator.OfInt ofInt) {
        return ofInt.hasCharacteristics(16384);
    }

    public static boolean isDoubleSubsized(Spliterator.OfDouble ofDouble) {
        return ofDouble.hasCharacteristics(16384);
    }
}
