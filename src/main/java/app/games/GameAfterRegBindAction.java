package app.games;

import adapterbinding.ViewBindingDelegateScope;

import core.Unit;

import functions.Function1;

import java.util.List;

import runtime.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameAfterRegBinding;

import util.collection.KotlinLambda;

public final class GameAfterRegBindAction extends KotlinLambda implements Function1 {
    public final ItemGameAfterRegBinding binding;
    public final ViewBindingDelegateScope<GameAfterRegItem, ItemGameAfterRegBinding> adapter;

    @Override
    public Object invoke(Object it) {
        // The list argument is only null-checked, and its contents are ignored.
        Intrinsics.checkNotNullParameter((List) it, "it");
        // Reads the item at bind time, not at construction, so a reused binding shows whichever
        // item is currently bound.
        this.binding.availableAfterRegistrationTextView.setText(adapter.getItem().availableAfterRegText);
        this.binding.gameIconImageView.setImageResource(adapter.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public GameAfterRegBindAction(ItemGameAfterRegBinding binding, ViewBindingDelegateScope<GameAfterRegItem, ItemGameAfterRegBinding> adapter) {
        super(1);

        this.binding = binding;
        this.adapter = adapter;
    }
}
