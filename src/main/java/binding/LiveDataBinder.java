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

    public LiveDataBinder(PlayGame2Fragment playGame2Fragment) {
        super(1);
        this.fragment = playGame2Fragment;
    }

    @Override
    public Object invoke(Object o) {
        FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding) o;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // Observers are bound to the view lifecycle owner. LiveData removes them when the view is
        // destroyed, and this runs again to register them for a new view.
        Game2ViewModel vm = PlayGame2Fragment.getViewModel(fragment);

        PlayGame2Fragment playGame2Fragment = fragment;
        // Indices 0, 1 and 2 select the win, bet and balance branches of ObserverCallback.
        vm.win.observe(playGame2Fragment.getViewLifecycleOwner(),
                new ObserverCallback(playGame2Fragment, binding, 0)
        );
        playGame2Fragment = fragment;

        vm.bet.observe(
                playGame2Fragment.getViewLifecycleOwner(),
                new ObserverCallback(playGame2Fragment, binding, 1)
        );
        playGame2Fragment = fragment;

        vm.balance.observe(
                playGame2Fragment.getViewLifecycleOwner(),
                new ObserverCallback(playGame2Fragment, binding, 2)
        );
        playGame2Fragment = fragment;

        // The two-argument constructor gives type 3, the branch for error and navigation events.
        vm.navigation.observe(
                playGame2Fragment.getViewLifecycleOwner(),
                new ObserverCallback(
                        binding,
                        playGame2Fragment
                )
        );

        return Unit.INSTANCE;
    }
}
