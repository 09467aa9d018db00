package app.games;

import adapterbinding.ViewBindingDelegateScope;

import com.pinup.maquinas.caca.niqueis.R;

import core.Unit;

import functions.Function1;

import java.util.List;

import runtime.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameLockedBinding;

import util.collection.KotlinLambda;

public final class LockedGameTextBinder extends KotlinLambda implements Function1 {
    public final ItemGameLockedBinding binding;
    public final ViewBindingDelegateScope<LockedGameItem, ItemGameLockedBinding> adapter;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // lvl_format must accept one integer argument. The level is boxed and formatted through
        // the scope's context.
        this.binding.levelTextView.setText(adapter.context.getString(R.string.lvl_format, Integer.valueOf(adapter.getItem().fromWhatLevelAvailable)));
        this.binding.gameIconImageView.setImageResource(adapter.getItem().gameImageResource);
        return Unit.INSTANCE;
    }

    public LockedGameTextBinder(ItemGameLockedBinding binding, ViewBindingDelegateScope<LockedGameItem, ItemGameLockedBinding> adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }
}
