/*
 * Steps through an arithmetic run of ints from start towards end by step, including end itself.
 * Iteration stops once end has been returned.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public boolean hasMore;
    public int next;
    public final int end;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean notDone = true;
        if (step > 0) {
            if (start <= end) {
                // continue
            } else {
                notDone = false;
            }
        } else if (start >= end) {
            // continue
        } else {
            notDone = false;
        }
        this.hasMore = notDone;
        // An empty run sets next to end and hasMore to false, so the first nextInt throws. For
        // example, start 5, end 1, step 1 is empty.
        this.next = !hasMore ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears hasMore; start 1, end 5, step 2 yields 1, 3, 5.
        // The test is equality, so end must be reachable from start in whole steps.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
