/*
 * Read-only iterator that steps from first by step and stops after yielding the final element. It
 * stops by equality with that element, so last must be a value the steps land on exactly, as the
 * progression's constructor supplies.
 */
package sms.app.messages.app.message.box.message.me.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeProgressionIterator implements Iterator, KMappedMarker {
    private final int step;
    private final int finalElement;
    private boolean hasNext;
    private int next;

    public IntRangeProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when the direction of the step points away from last.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When empty, next is set to last so that nextInt goes to the final-element branch and
        // throws.
        this.next = !this.hasNext ? last : first;
    }

    public final void throwReadOnlyException() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object nextBoxed() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // Comparing for equality, not order, means it never steps past the final element. For 1,
        // 9, step 4, it yields 1, 5, 9 and then hasNext turns false.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextBoxed();
    }

    @Override
    public final void remove() {
        throwReadOnlyException();
        // Never reached, since the call above always throws.
        throw null;
    }
}
