/*
 * Int range with a step whose equality, hash and text use only first and last. A shared instance
 * 1..0 stands for the empty range.
 */
package sms.app.messages.app.message.box.message.me.ranges;

public final class EmptyIntRange extends IntRangeProgression {
    /**
     * first 1 is above last 0, so this instance reports empty.
     */
    private static final EmptyIntRange EMPTY = new EmptyIntRange(1, 0, 1);
    public static final int ZERO = 0;

    public EmptyIntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public static final EmptyIntRange getEmpty() {
        return EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EmptyIntRange)) {
            return false;
        }
        // All empty ranges are equal regardless of bounds; for example, 5..2 equals 1..0.
        if (isEmpty() && ((EmptyIntRange) obj).isEmpty()) {
            return true;
        }
        return getFirst() == ((EmptyIntRange) obj).getFirst() && getLast() == ((EmptyIntRange) obj).getLast();
    }

    @Override
    public final int hashCode() {
        // Empty ranges hash to -1, in line with equals. For 2..5 the hash is 2*31+5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness here ignores the step and checks only whether first exceeds last.
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getFirst());
        sb.append("..");
        sb.append(getLast());
        return sb.toString();
    }
}
