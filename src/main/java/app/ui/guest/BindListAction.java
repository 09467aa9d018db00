/*
 * Takes the guest-screen binding, loads the fragment's current games into its shared adapter, then
 * attaches that adapter to the games recycler view.
 */
package app.ui.guest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding;
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;

public final class BindListAction extends Lambda implements Function1 {
    public final GamesGuestFragment fragment;

    @Override
    public Object invoke(Object obj) {
        FragmentGamesGuestBinding binding = (FragmentGamesGuestBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // The items are set before the adapter is attached, and the games value is cast to a raw
        // List without any element check.
        fragment.gameAdapter.setItems((List) fragment.games.getValue());

        binding.gamesRecyclerView.setAdapter(fragment.gameAdapter);
        return Unit.INSTANCE;
    }

    public BindListAction(GamesGuestFragment gamesGuestFragment) {
        super(1);
        fragment = gamesGuestFragment;
    }
}
