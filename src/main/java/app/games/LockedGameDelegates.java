/*
 * Holds a single static adapter delegate for LockedGameItem rows, built when the class loads and
 * shared by any adapter that uses it. It joins LockedGameInflater, the instanceof check,
 * LockedGameBinder and LockedGameParentInflater.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.functions.Function3;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LockedGameDelegates {


    public static final AdapterDelegate<List<ListItem>> lockedGameDelegate;

    static {
        // Tells whether an item of the list is handled by this delegate
        final class IsLockedGameType extends Lambda implements Function3 {
            @Override
            public Object invoke(Object item, Object items, Object position) {
                List list = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Only the item's runtime type decides the answer; the list is null-checked and
                // the position unboxed, but neither changes it.
                return item instanceof LockedGameItem;
            }

            public IsLockedGameType() {
                super(3);
            }
        }

        lockedGameDelegate = new DslViewBindingListAdapterDelegate<>(LockedGameInflater.INSTANCE, new IsLockedGameType(), LockedGameBinder.INSTANCE, LockedGameParentInflater.INSTANCE);
    }
}
