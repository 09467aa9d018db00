/*
 * Subscribes the game screen to the view model's win, bet and balance values and to its events,
 * with one ObserverCallback per source. The integer given to each callback selects its branch in
 * onChanged: 0 win, 1 bet, 2 balance. The two-argument constructor marks the event observer.
 */
package binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

/**
 * @see ObserverCallback
 */
public final class LiveDataBinder extends Lambda
        implements Function1 {

    public final PlayGame2Fragment fragment;

    public LiveDataBinder(PlayGame2Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        Game2ViewModel viewModel = PlayGame2Fragment.getViewModel(fragment);

        // Observing with the view's lifecycle owner ties each observer to the view, so it stops
        // receiving once that lifecycle is destroyed.
        viewModel.win.observe(fragment.getViewLifecycleOwner(),
                new ObserverCallback(fragment, binding, 0)
        );

        viewModel.bet.observe(
                fragment.getViewLifecycleOwner(),
                new ObserverCallback(fragment, binding, 1)
        );

        viewModel.balance.observe(
                fragment.getViewLifecycleOwner(),
                new ObserverCallback(fragment, binding, 2)
        );

        viewModel.events.observe(
                fragment.getViewLifecycleOwner(),
                new ObserverCallback(
                        binding,
                        fragment
                )
        );

        return Unit.INSTANCE;
    }
}
