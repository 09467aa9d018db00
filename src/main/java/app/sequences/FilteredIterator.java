/*
 * Iterator behind FilteredSequence that yields source items while the predicate holds and stops at
 * the first one that fails. It looks one item ahead: computeNext pulls from the source and records
 * the outcome in state and nextItem, and next hands the item out and resets state to -1 so the
 * following call pulls again.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, KMappedMarker {
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;
    public Object nextItem;
    public final Iterator iterator;
    public final FilteredSequence outer;

    public final void computeNext() {
        if (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if (((Boolean)this.outer.predicate.invoke(item)).booleanValue()) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }

        // Reached when the source is exhausted or the item fails the predicate; state 0 is never
        // reset, so later hasNext calls return false even if the source has more items.
        this.state = 0;
    }

    @Override
    public boolean hasNext() {

        int current = this.state;
        if (current == -1) {
            this.computeNext();
            current = this.state;
        }

        return current == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.computeNext();
        }

        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object result = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return result;
        }
    }


    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public FilteredIterator(FilteredSequence outer) {
        this.outer = outer;
        this.iterator = outer.source.iterator();
        this.state = -1;
    }
}
