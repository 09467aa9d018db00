package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence which returns elements of the underlying sequence either if they are matching the predicate or not, depending on [sendWhen]
 * @param sendWhen If `true`, an element is returned if it matches the predicate, otherwise an element is returned if it does not match the predicate
 * @param predicate The predicate to match the elements against.
 */
public final class FilteringSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    /**
     * The wildcard arguments are cast to the exact field types; this only holds if every use reads
     * elements as T.
     */
    public FilteringSequence(Sequence<? extends T> sequence,
                             boolean sendWhen,
                             Function1<? super T, Boolean> predicate) {

        this.source = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    /**
     * Each call opens a fresh source iterator, so the filter can run several times if the source
     * allows it.
     */
    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
