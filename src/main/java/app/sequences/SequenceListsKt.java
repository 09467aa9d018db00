/*
 * Collects a sequence into lists: toArrayList drains the receiver's iterator into a new ArrayList
 * in iteration order, and toList passes that list to CollectionsKt.optimizeReadOnlyList. Each call
 * consumes one iterator, so a sequence that can be iterated only once can be listed only once.
 */
package app.sequences;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceListsKt extends SequenceBase {
    public static final <T> List<T> toArrayList(Sequence<? extends T> receiver) {
        ArrayList<T> destination = new ArrayList<>();
        Iterator<? extends T> iterator = receiver.iterator();

        while(iterator.hasNext()) {
            T item = iterator.next();
            destination.add(item);
        }

        return destination;
    }

    public static final <T> List<T> toList(Sequence<? extends T> receiver) {
        return CollectionsKt.optimizeReadOnlyList(toArrayList(receiver));
    }

}
