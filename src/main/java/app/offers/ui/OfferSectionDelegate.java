/*
 * Singleton setup block for section rows. Once for each new holder, it takes the holder's
 * ItemOfferSectionBinding and registers an OfferSectionBinder, built from the holder and the
 * binding, as the step run each time a CategoryItem is bound.
 */
package app.offers.ui;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding;

public final class OfferSectionDelegate extends Lambda implements Function1 {
    public static final OfferSectionDelegate INSTANCE = new OfferSectionDelegate();

    public OfferSectionDelegate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ItemOfferSectionBinding binding = (ItemOfferSectionBinding) holder.getBinding();
        // The binder is created once per holder and reused for every later bind of that holder.
        holder.bind(new OfferSectionBinder(holder, binding));
        return Unit.INSTANCE;
    }
}
