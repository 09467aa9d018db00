package app.offers.ui;

import common.Unit;

import delegates.BindingViewHolder;

import functions.Function1;

import app.games.GameClickListener;

import internal.Intrinsics;

import util.collection.KotlinLambda;

import spiral.bit.dev.gamble.databinding.ItemOfferBinding;

import viewbinding.ViewBinding;

/**
 * Sets up an offer row holder: click listeners on the root and the play button, then the delegate
 * that runs on each bind.
 */
public final class OfferAdapterDelegate extends KotlinLambda implements Function1 {
    public final Function1<OfferItemUI, Unit> onClick;

    public OfferAdapterDelegate(Function1<? super OfferItemUI, Unit> onClick) {
        super(1);
        this.onClick = (Function1<OfferItemUI, Unit>) onClick;
    }

    @Override
    public Object invoke(Object adapterDelegateViewBinding) {

        BindingViewHolder holder = (BindingViewHolder) adapterDelegateViewBinding;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");

        ViewBinding viewBinding = holder.binding;
        Function1<OfferItemUI, Unit> onClick = this.onClick;
        ItemOfferBinding binding = (ItemOfferBinding) viewBinding;

        binding.rootLayout.setOnClickListener(new GameClickListener(onClick, holder, 1));
        binding.offerButtonPlay.setOnClickListener(new GameClickListener(onClick, holder, 2));

        // Per-item work lives in OfferBindingDelegate; the listeners are set here, outside the
        // bind callback.
        holder.bind(new OfferBindingDelegate(holder, binding));
        return Unit.INSTANCE;
    }
}
