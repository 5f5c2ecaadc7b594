/*
 * Wraps an IOException unchecked and builds double-array spliterators over an index range, with or
 * without the IMMUTABLE and ORDERED flags.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class StreamFactories {
    public static UncheckedIOException wrapIoException(IOException iOException) {
        // A null cause makes this constructor throw NullPointerException.
        return new UncheckedIOException(iOException);
    }

    // 1040 = IMMUTABLE | ORDERED
    public static Spliterator.OfDouble doubleRangeSpliterator(int offset, double[] values, int limit) {
        // limit is an exclusive end index, not a count: offset 2 and limit 5 cover indices 2, 3
        // and 4.
        return Spliterators.spliterator(values, offset, limit, 1040);
    }

    public static Spliterator.OfDouble unorderedDoubleRangeSpliterator(int offset, double[] values, int limit) {
        return Spliterators.spliterator(values, offset, limit, 0);
    }
}
