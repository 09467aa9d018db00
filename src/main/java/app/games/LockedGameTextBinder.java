/*
 * Bind block for locked game rows: on each bind it formats the unlock level into the level text
 * view and sets the icon from the item's drawable resource id. Both values are read from
 * holder.getItem() at bind time, so a recycled holder shows its current item.
 */
package app.games;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameLockedBinding;

import kotlin.jvm.internal.Lambda;

public final class LockedGameTextBinder extends Lambda implements Function1 {
    public final ItemGameLockedBinding binding;
    public final AdapterDelegateViewBindingViewHolder<LockedGameItem, ItemGameLockedBinding> holder;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // getString formats the level int through the lvl_format string resource, using the
        // holder's context.
        this.binding.levelTextView.setText(holder.getContext().getString(R.string.lvl_format, holder.getItem().fromWhatLevelAvailable));
        this.binding.gameIconImageView.setImageResource(holder.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public LockedGameTextBinder(ItemGameLockedBinding binding, AdapterDelegateViewBindingViewHolder<LockedGameItem, ItemGameLockedBinding> holder) {
        super(1);
        this.binding = binding;
        this.holder = holder;
    }
}
