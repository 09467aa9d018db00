package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence that returns values from the underlying sequence while they match the given predicate,
 * stopping at the first value that does not.
 */
public final class FilteredSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;

    /**
     * Same wildcard-to-exact cast as FilteringSequence. Each iterator() call starts a new pass
     * over the source.
     */
    public FilteredSequence(Sequence<? extends T> source,
                            Function1<? super T, Boolean> predicate) {

        this.source = (Sequence<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
