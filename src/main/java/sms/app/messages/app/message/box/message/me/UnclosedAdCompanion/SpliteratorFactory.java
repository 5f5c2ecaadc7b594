/*
 * Builds spliterators over collections, array prefixes and a sized iterator, varying only the
 * source and the characteristic flags.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.UnmodifiableIterator;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class SpliteratorFactory {
    // 16 = ORDERED
    public static Spliterator orderedSpliterator(Collection c) {
        // The collection overload also reports SIZED and SUBSIZED, taking the size from c.size().
        return Spliterators.spliterator(c, 16);
    }

    public static Spliterator orderedPrefixSpliterator(Object[] objs, int elementCount) {
        // Covers indices 0 to elementCount-1: with an array of length 8 and elementCount 3, only
        // slots 0, 1 and 2 are traversed; a count past the array length throws
        // ArrayIndexOutOfBoundsException.
        return Spliterators.spliterator(objs, 0, elementCount, 16);
    }

    // 17 = ORDERED | DISTINCT
    public static Spliterator distinctPrefixSpliterator(Object[] objs, int elementCount) {
        return Spliterators.spliterator(objs, 0, elementCount, 17);
    }

    public static Spliterator distinctSpliterator(Collection c) {
        return Spliterators.spliterator(c, 17);
    }

    // 1297 = IMMUTABLE | NONNULL | ORDERED | DISTINCT
    public static Spliterator sizedIteratorSpliterator(UnmodifiableIterator iterator, long size) {
        return Spliterators.spliterator(iterator, size, 1297);
    }
}
