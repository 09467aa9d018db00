/*
 * Runs as the delegate's bind callback. Each call reads the holder's current item rather than one
 * captured at construction, so a reused holder shows the title of the category it now holds.
 */
package app.offers.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding;

/**
 * Binds the holder's current CategoryItem on each bind: the section title goes into the title
 * text view.
 */
public final class OfferSectionBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<CategoryItem, ItemOfferSectionBinding> holder;

    public final ItemOfferSectionBinding binding;

    public OfferSectionBinder(AdapterDelegateViewBindingViewHolder<CategoryItem, ItemOfferSectionBinding> holder, ItemOfferSectionBinding binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object it) {
        // The list argument must be non-null, but its contents are never read, so every bind
        // redraws the title.
        Intrinsics.checkNotNullParameter((List) it, "it");
        binding.offerSectionTitleTextView.setText(holder.getItem().getCategory().getTitleText());
        return Unit.INSTANCE;
    }
}
