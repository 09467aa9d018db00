/*
 * Fills a registration-gated game row each time the adapter binds its holder: the item's
 * availability text goes to the text view and its drawable resource id to the icon. It reads
 * holder.getItem() on every call, so a recycled holder shows the item it is bound to now.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameAfterRegBinding;

import kotlin.jvm.internal.Lambda;

public final class GameAfterRegBindAction extends Lambda implements Function1 {
    public final ItemGameAfterRegBinding binding;
    public final AdapterDelegateViewBindingViewHolder<GameAfterRegItem, ItemGameAfterRegBinding> holder;

    @Override
    public Object invoke(Object it) {
        // The payload list is only null-checked; both views are rewritten whatever it holds.
        Intrinsics.checkNotNullParameter((List) it, "it");
        this.binding.availableAfterRegistrationTextView.setText(holder.getItem().availableAfterRegText);
        this.binding.gameIconImageView.setImageResource(holder.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public GameAfterRegBindAction(ItemGameAfterRegBinding binding, AdapterDelegateViewBindingViewHolder<GameAfterRegItem, ItemGameAfterRegBinding> holder) {
        super(1);

        this.binding = binding;
        this.holder = holder;
    }
}
