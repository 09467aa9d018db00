/*
 * Subscribes the fragment's view to the game view model. The win, bet and balance LiveData and the
 * event stream each get a SlotObserver, whose kind decides how the binding is updated. All four
 * subscriptions use the view lifecycle owner, so updates stop when the fragment's view is
 * destroyed and never reach a stale binding.
 */
package app.slot.game1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

public final class ObserveStateLambda extends Lambda<Unit> implements Function1<FragmentPlayGame1Binding, Unit> {

    public final PlayGame1Fragment fragment;

    public ObserveStateLambda(PlayGame1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FragmentPlayGame1Binding binding) {
        SlotGameViewModel gameViewModel = PlayGame1Fragment.getGameViewModel(fragment);
        gameViewModel.win.observe(fragment.getViewLifecycleOwner(), new SlotObserver(fragment, binding, 0));
        gameViewModel.bet.observe(fragment.getViewLifecycleOwner(), new SlotObserver(fragment, binding, 1));
        gameViewModel.balance.observe(fragment.getViewLifecycleOwner(), new SlotObserver(fragment, binding, 2));
        gameViewModel.events.observe(fragment.getViewLifecycleOwner(), new SlotObserver(binding, fragment));

        return Unit.INSTANCE;
    }
}
