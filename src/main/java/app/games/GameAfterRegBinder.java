/*
 * Runs once for each new view holder of a registration-gated game row. It takes the holder's
 * inflated binding and registers a GameAfterRegBindAction as the bind block, which then fills the
 * views on each bind. A single shared instance serves every holder because it keeps no state.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameAfterRegBinding;

import kotlin.jvm.internal.Lambda;

public final class GameAfterRegBinder extends Lambda implements Function1 {
    public static final GameAfterRegBinder INSTANCE = new GameAfterRegBinder();

    @Override
    public Object invoke(Object scope) {
        AdapterDelegateViewBindingViewHolder adapterScope = (AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
        ItemGameAfterRegBinding binding = (ItemGameAfterRegBinding) adapterScope.getBinding();
        adapterScope.bind(new GameAfterRegBindAction(binding, adapterScope));
        return Unit.INSTANCE;
    }

    public GameAfterRegBinder() {
        super(1);
    }
}
