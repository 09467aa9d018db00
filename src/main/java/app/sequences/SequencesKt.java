package app.sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class SequencesKt extends SnackbarUtils {

    /**
     * Returns a sequence from the given iterator.
     *
     * The sequence can be iterated only once.
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> receiver) {
        // A null iterator fails here instead of on first use.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call returns this same iterator, so a second pass would find it already
                // consumed.
                return (Iterator<T>) receiver;
            }
        };
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // The anonymous sequence built just above is never a ConstrainedOnceSequence, so this
        // always wraps it.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }

    /**
     * Returns a sequence that starts with the given seed and computes each next value from the previous one,
     * or an empty sequence when the seed is `null`.
     *
     * @param nextFunction function to calculate the next value based on the previous one.
     */
    public static final <T> Sequence<T> generateSequence(final T seed, Function1<? super T, ? extends T> nextFunction) {

        // Captures the seed and returns that same value on every invoke.
        final class SeedFunction extends Lambda<T> implements Function0<T> {
            public SeedFunction() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }

        // A null seed gives the shared empty sequence and never calls nextFunction.
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence<>(new SeedFunction(), nextFunction);
    }
}
