/*
 * Builds the adapter delegate for plain game rows from a click callback. Each call to create makes
 * a new delegate: the inflater and parent-inflater singletons produce the ItemGameBinding,
 * IsGameType accepts only GameItem, and a GameBinder holding the callback wires each new holder.
 * The binder sets a type-0 GameClickListener on the row root and registers GameImageBinder to set
 * the icon on every bind.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameBinding;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GameDelegates {


    public static final AdapterDelegate<List<ListItem>> create(Function1<? super GameItem, Unit> onGameClicked) {
        // Tells whether an item of the list is handled by this delegate
        final class IsGameType extends Lambda implements Function3 {
            @Override
            public Object invoke(Object item, Object items, Object position) {
                List list = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Only the runtime type decides the answer; the list is null-checked and the
                // position unboxed, but neither affects the result.
                return item instanceof GameItem;
            }

            public IsGameType() {
                super(3);
            }
        }

        GameInflater inflater = GameInflater.INSTANCE;
        GameBinder binder = new GameBinder(onGameClicked);
        IsGameType isGameType = new IsGameType();
        GameParentInflater parentInflater = GameParentInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(inflater, isGameType, binder, parentInflater);
    }

    /**
     * Runs once per new holder, so the listener and the bind block are attached once and reused
     * across rebinds.
     */
    public static final class GameBinder extends Lambda implements Function1 {

        final Function1  onGameClicked;

        @Override
        public Object invoke(Object scope) {
            AdapterDelegateViewBindingViewHolder adapterScope = (AdapterDelegateViewBindingViewHolder) scope;
            Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
            ItemGameBinding binding = (ItemGameBinding) adapterScope.getBinding();
            binding.rootLayout.setOnClickListener(new GameClickListener(onGameClicked, adapterScope, 0));
            adapterScope.bind(new GameImageBinder(binding, adapterScope));
            return Unit.INSTANCE;
        }

        GameBinder(Function1 onGameClicked) {
            super(1);
            this.onGameClicked = onGameClicked;
        }
    }
}
