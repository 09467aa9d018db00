/*
 * Bind block for plain game rows: on each bind of the holder it sets the icon to the current
 * item's drawable resource id. GameDelegates.GameBinder registers one per holder and attaches the
 * click listener separately, so this block touches only the image.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameBinding;

import kotlin.jvm.internal.Lambda;

public final class GameImageBinder extends Lambda implements Function1 {
    public final ItemGameBinding binding;
    public final AdapterDelegateViewBindingViewHolder<GameItem, ItemGameBinding> holder;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        this.binding.gameIconImageView.setImageResource(holder.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public GameImageBinder(ItemGameBinding binding, AdapterDelegateViewBindingViewHolder<GameItem, ItemGameBinding> holder) {
        super(1);
        this.binding = binding;
        this.holder = holder;
    }
}
