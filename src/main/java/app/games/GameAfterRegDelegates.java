/*
 * Builds the list adapter delegate for GameAfterRegItem rows once, when the class is initialized,
 * and shares it as a static field. The delegate pairs an instanceof check with the inflater,
 * binder and parent-inflater singletons, so the adapter hands it only items of that type.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.functions.Function3;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GameAfterRegDelegates {

    public static final AdapterDelegate<List<ListItem>> gameAfterRegDelegate;

    static {
        // Tells whether an item of the list is handled by this delegate
        final class IsGameAfterRegType extends Lambda implements Function3 {
            @Override
            public Object invoke(Object item, Object items, Object position) {
                List list = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Only the item's runtime type decides the answer; the list is null-checked and
                // the position unboxed, but neither changes the result.
                return item instanceof GameAfterRegItem;
            }

            public IsGameAfterRegType() {
                super(3);
            }
        }

        gameAfterRegDelegate = new DslViewBindingListAdapterDelegate<>(GameAfterRegInflater.INSTANCE, new IsGameAfterRegType(), GameAfterRegBinder.INSTANCE, GameAfterRegParentInflater.INSTANCE);
    }
}
