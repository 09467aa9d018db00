/*
 * Sequence with no elements; every iterator() call returns the same shared empty iterator, which
 * has no state to exhaust.
 */
package app.sequences;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence that returns no values.
 */
public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
