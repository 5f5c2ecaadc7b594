/*
 * Immutable arithmetic progression of ints from first toward an inclusive end by a non-zero step.
 * The constructor moves last onto the final element actually reached, and iteration is handed to
 * IntRangeProgressionIterator. All empty progressions compare equal and hash to -1.
 */
package sms.app.messages.app.message.box.message.me.ranges;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class IntRangeProgression implements Iterable, KMappedMarker {
    private final int first;
    private final int last;
    private final int step;

    public IntRangeProgression(int first, int endInclusive, int step) {
        // A zero step would never move toward the end.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Int.MIN_VALUE has no positive negation, and toString negates negative steps.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        // The stored last is the final element reached, not the requested end. For example, first
        // 1, end 10, step 4 gives 1, 5, 9, so last is 9.
        this.last = ProgressionUtilKt.getProgressionLastElement(first, endInclusive, step);
        this.step = step;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRangeProgression)) {
            return false;
        }
        if (isEmpty() && ((IntRangeProgression) obj).isEmpty()) {
            return true;
        }
        IntRangeProgression intRangeProgression = (IntRangeProgression) obj;
        return this.first == intRangeProgression.first && this.last == intRangeProgression.last && this.step == intRangeProgression.step;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: first 1, last 9, step 4 gives (1*31+9)*31+4 = 1244.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int first = this.first;
        int last = this.last;
        // A positive step is empty when first is past last. A negative step is empty when first is
        // below last.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator, so separate passes do not share position.
        return new IntRangeProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int step;
        // Negative steps print in downTo form with the step made positive. For example, 10, end 1,
        // step -3 prints "10 downTo 1 step 3".
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            step = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            step = -this.step;
        }
        sb.append(step);
        return sb.toString();
    }
}
