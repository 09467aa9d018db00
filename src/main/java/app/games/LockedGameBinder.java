package app.games;

import adapterbinding.ViewBindingDelegateScope;

import core.Unit;

import functions.Function1;

import runtime.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameLockedBinding;

import util.collection.KotlinLambda;

public final class LockedGameBinder extends KotlinLambda implements Function1 {
    public static final LockedGameBinder INSTANCE = new LockedGameBinder();

    @Override
    public Object invoke(Object scope) {
        ViewBindingDelegateScope adapterScope = (ViewBindingDelegateScope) scope;
        Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
        ItemGameLockedBinding binding = (ItemGameLockedBinding) adapterScope.binding;
        // The text and image are set by LockedGameTextBinder each time onBind invokes it, using
        // the scope's current item.
        adapterScope.onBind(new LockedGameTextBinder(binding, adapterScope));
        return Unit.INSTANCE;
    }

    public LockedGameBinder() {
        super(1);
    }
}
