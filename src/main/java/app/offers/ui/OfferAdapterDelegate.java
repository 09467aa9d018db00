/*
 * Setup block that runs once for each new offer view holder. It attaches listeners to the row and
 * to its play button, each built from the onClick callback and the holder with a different last
 * argument (1 or 2). It then registers OfferBindingDelegate as the holder's bind step.
 */
package app.offers.ui;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import app.games.GameClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.ItemOfferBinding;

public final class OfferAdapterDelegate extends Lambda implements Function1 {
    public final Function1<OfferItemUI, Unit> onClick;

    public OfferAdapterDelegate(Function1<? super OfferItemUI, Unit> onClick) {
        super(1);
        this.onClick = (Function1<OfferItemUI, Unit>) onClick;
    }

    @Override
    public Object invoke(Object obj) {

        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");

        ItemOfferBinding binding = (ItemOfferBinding) holder.getBinding();

        // Listeners are set here rather than at bind time, so each holder creates them once and
        // not on every rebind.
        binding.rootLayout.setOnClickListener(new GameClickListener(onClick, holder, 1));
        binding.offerButtonPlay.setOnClickListener(new GameClickListener(onClick, holder, 2));

        // holder.bind stores the lambda that runs each time an item is bound to this holder.
        holder.bind(new OfferBindingDelegate(holder, binding));
        return Unit.INSTANCE;
    }
}
