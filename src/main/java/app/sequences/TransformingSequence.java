/*
 * Lazily maps each element of a source sequence through a transformer. Every iterator() call opens
 * a fresh source iterator, and hasNext defers to it. next calls the transformer once per element
 * and caches nothing, so iterating twice runs the transformer twice.
 */
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence which returns the results of applying the given transformer function to the underlying sequence.
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> source,
                                Function1<? super T, ? extends R> transformer) {

        this.source = (Sequence<T>) source;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator(){
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = TransformingSequence.this.source.iterator();

            @Override
            public R next() {
                // An exhausted source throws from its own next before the transformer runs.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public void remove() {
                // Removal is refused even if the source iterator supports it.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }

}
