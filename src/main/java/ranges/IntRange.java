/*
 * Inclusive range of ints with step 1, where first greater than last means empty.
 */
package ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final IntRange NULL_RANGE = null;

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // All empty ranges are equal, so EMPTY (1..0) equals 5..2. Non-empty ranges compare their
        // first and last values.
        return isEmpty() ? ((IntRange) obj).isEmpty() : getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast();
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps it consistent with equals. For example, 2..5
        // hashes to 2*31+5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
