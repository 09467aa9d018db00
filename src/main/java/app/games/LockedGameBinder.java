/*
 * Initializer for locked game rows, run when a holder is created: it fetches the holder's
 * ItemGameLockedBinding and registers a LockedGameTextBinder as the bind block, which fills the
 * level text and icon on each bind. It sets no click listener.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameLockedBinding;

import kotlin.jvm.internal.Lambda;

public final class LockedGameBinder extends Lambda implements Function1 {
    public static final LockedGameBinder INSTANCE = new LockedGameBinder();

    @Override
    public Object invoke(Object scope) {
        AdapterDelegateViewBindingViewHolder adapterScope = (AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
        ItemGameLockedBinding binding = (ItemGameLockedBinding) adapterScope.getBinding();
        adapterScope.bind(new LockedGameTextBinder(binding, adapterScope));
        return Unit.INSTANCE;
    }

    public LockedGameBinder() {
        super(1);
    }
}
