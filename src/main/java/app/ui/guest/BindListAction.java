package app.ui.guest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding;
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;

/**
 * Binding callback that fills the game adapter with the fragment's games and attaches it to the
 * list.
 */
public final class BindListAction extends Lambda implements Function1 {
    public final GamesGuestFragment fragment;

    @Override
    public Object invoke(Object obj) {
        FragmentGamesGuestBinding fragmentGamesGuestBinding = (FragmentGamesGuestBinding) obj;
        Intrinsics.checkNotNullParameter(fragmentGamesGuestBinding, "$this$binding");
        GamesGuestFragment gamesGuestFragment = fragment;
        // Items are set before setAdapter, so the adapter already holds its data when it is
        // attached.
        gamesGuestFragment.gameAdapter.setItems((List) gamesGuestFragment.games.getValue());

        fragmentGamesGuestBinding.gamesRecyclerView.setAdapter(fragment.gameAdapter);
        return Unit.INSTANCE;
    }

    public BindListAction(GamesGuestFragment gamesGuestFragment) {
        super(1);
        fragment = gamesGuestFragment;
    }
}
