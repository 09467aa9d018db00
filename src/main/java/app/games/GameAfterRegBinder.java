package app.games;

import adapterbinding.ViewBindingDelegateScope;

import core.Unit;

import functions.Function1;

import runtime.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameAfterRegBinding;

import util.collection.KotlinLambda;

public final class GameAfterRegBinder extends KotlinLambda implements Function1 {
    public static final GameAfterRegBinder INSTANCE = new GameAfterRegBinder();

    @Override
    public Object invoke(Object scope) {
        // Only wires the binder. The views are filled later by GameAfterRegBindAction whenever
        // onBind invokes it.
        ViewBindingDelegateScope adapterScope = (ViewBindingDelegateScope) scope;
        Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
        ItemGameAfterRegBinding binding = (ItemGameAfterRegBinding) adapterScope.binding;
        // Given this scope, so that each bind reads the scope's current item.
        adapterScope.onBind(new GameAfterRegBindAction(binding, adapterScope));
        return Unit.INSTANCE;
    }

    public GameAfterRegBinder() {
        super(1);
    }
}
