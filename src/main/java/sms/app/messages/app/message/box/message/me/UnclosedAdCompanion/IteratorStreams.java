/*
 * Turns an Iterator into a sequential Stream in two steps: the result of unsizedSpliterator can be
 * passed to streamOf.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class IteratorStreams {
    public static Spliterator unsizedSpliterator(Iterator it) {
        // Zero characteristics means no order, size or distinctness is reported for the iterator.
        return Spliterators.spliteratorUnknownSize(it, 0);
    }

    public static Stream streamOf(Spliterator spliterator) {
        return StreamSupport.stream(spliterator, false);
    }
}
