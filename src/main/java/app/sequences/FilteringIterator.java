/*
 * Iterator behind FilteringSequence that skips source items until it finds one whose predicate
 * result equals sendWhen, so true keeps matches and false keeps non-matches. Like
 * FilteredIterator, it reads one item ahead into nextItem and tracks it in state, and next resets
 * state to -1.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;
    public Object nextItem;
    public final Iterator iterator;
    public final FilteringSequence outer;

    public final void computeNext() {
        int nextState;
        while(true) {
            if (this.iterator.hasNext()) {
                Object item = this.iterator.next();
                // E.g. with sendWhen false and a predicate true for null, the source [a, null, b]
                // yields a, then b; continue skips the null.
                if (((Boolean)this.outer.predicate.invoke(item)).booleanValue() != this.outer.sendWhen) {
                    continue;
                }

                this.nextItem = item;
                nextState = 1;
                break;
            }

            // The source is exhausted: state 0 stays fixed, so from then on hasNext is false and
            // next throws NoSuchElementException.
            nextState = 0;
            break;
        }

        this.state = nextState;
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

    public FilteringIterator(FilteringSequence outer) {
        this.outer = outer;
        this.iterator = outer.source.iterator();
        this.state = -1;
    }
}
