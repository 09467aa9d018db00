package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * A sequence that starts with the value of getInitialValue and computes each next value from the
 * previous one with getNextValue, ending at the first null (the stdlib's own is private).
 */
public final class GeneratorSequence<T> implements Sequence<T> {
    private final Function0<? extends T> getInitialValue;
    private final Function1<? super T, ? extends T> getNextValue;

    public GeneratorSequence(Function0<? extends T> getInitialValue, Function1<? super T, ? extends T> getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    @Override
    public Iterator<T> iterator() {
        return new GeneratorIterator();
    }

    private final class GeneratorIterator implements Iterator<T>, KMappedMarker {
        private T nextItem;
        // -2: not started, -1: next value not computed yet, 0: done, 1: nextItem is ready
        private int nextState = -2;

        private void calcNext() {
            // State -2 takes the initial value; otherwise the next value is computed from the item
            // just returned.
            nextItem = nextState == -2 ? getInitialValue.invoke() : getNextValue.invoke(nextItem);
            // Null ends the sequence, so null can never be an element.
            nextState = nextItem == null ? 0 : 1;
        }

        @Override
        public boolean hasNext() {
            if (nextState < 0) calcNext();
            // Repeated hasNext calls reuse nextItem; each element is computed at most once.
            return nextState == 1;
        }

        @Override
        public T next() {
            if (nextState < 0) calcNext();
            if (nextState == 0) throw new NoSuchElementException();
            T result = nextItem;
            // Marks the item as taken; the following hasNext or next computes the next one. Once
            // the state is 0, next always throws.
            nextState = -1;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
