package app.offers.ui;

import common.Unit;

import delegates.BindingViewHolder;

import functions.Function1;

import internal.Intrinsics;

import util.collection.KotlinLambda;

import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding;

/**
 * Holder setup for section rows: each bind goes to OfferSectionBinder with the holder and its
 * section binding. The cast fails if the holder holds another binding type.
 */
public final class OfferSectionDelegate extends KotlinLambda implements Function1 {
    public static final OfferSectionDelegate INSTANCE = new OfferSectionDelegate();

    public OfferSectionDelegate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BindingViewHolder adapterDelegateViewBinding = (BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ItemOfferSectionBinding binding = (ItemOfferSectionBinding) adapterDelegateViewBinding.binding;
        adapterDelegateViewBinding.bind(new OfferSectionBinder(adapterDelegateViewBinding, binding));
        return Unit.INSTANCE;
    }
}
