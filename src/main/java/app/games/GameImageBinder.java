package app.games;

import adapterbinding.ViewBindingDelegateScope;

import core.Unit;

import functions.Function1;

import java.util.List;

import runtime.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameBinding;

import util.collection.KotlinLambda;

public final class GameImageBinder extends KotlinLambda implements Function1 {
    public final ItemGameBinding binding;
    public final ViewBindingDelegateScope<GameItem, ItemGameBinding> adapter;

    @Override
    public Object invoke(Object it) {
        // The list is only null-checked. Only the image is bound, taken from the item current at
        // bind time.
        Intrinsics.checkNotNullParameter((List) it, "it");
        this.binding.gameIconImageView.setImageResource(adapter.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public GameImageBinder(ItemGameBinding binding, ViewBindingDelegateScope<GameItem, ItemGameBinding> adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }
}
