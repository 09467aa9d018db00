/*
 * Wires the game screen's views to the fragment's GameViewModel by observing its four LiveData
 * with the view's lifecycle.
 */
package game3.slots;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

/**
 * Subscribes the views to the view model. Kinds 0, 1 and 2 are for win, bet and balance; the
 * observer's two-argument constructor is for events.
 */
public final class LiveDataBinder extends Lambda implements Function1 {
    public final PlayGame3Fragment fragment;

    public LiveDataBinder(PlayGame3Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame3Binding binding = (FragmentPlayGame3Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // The observers are tied to getViewLifecycleOwner, so they are removed when the fragment's
        // view is destroyed, and each new view registers its own set.
        GameViewModel viewModel = PlayGame3Fragment.getViewModel(this.fragment);
        // A LiveData that already holds a value delivers it once the owner is started, so at first
        // the views show win 0, bet 10 and balance 1000 unless these were set otherwise.
        viewModel.win.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this.fragment, binding, 0));
        viewModel.bet.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this.fragment, binding, 1));
        viewModel.balance.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this.fragment, binding, 2));
        viewModel.events.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(binding, this.fragment));
        return Unit.INSTANCE;
    }
}
