package app.ui.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentGamesPlayerBinding;
import spiral.bit.dev.gamble.ui.feature.games.player.view.GamesPlayerFragment;

/**
 * Binding callback that shows the level label from the slots section of the configured locale,
 * fills the game adapter with the fragment's games and attaches it to the list.
 */
public final class PlayerListAction extends Lambda implements Function1 {
    public final GamesPlayerFragment fragment;

    @Override
    public Object invoke(Object obj) {
        FragmentGamesPlayerBinding binding = (FragmentGamesPlayerBinding) obj;
        // The cast comes first, so a wrong type fails with ClassCastException before this check.
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // Nothing computes the player's level, so the label is shown on its own.
        Configuration configuration = (Configuration) fragment.configuration.getValue();
        binding.currentLevelTextView.setText(configuration.getLocale().getSlots().getYourLevelLabel());
        // Items are set before the adapter is attached, so the first layout already shows them.
        fragment.gameAdapter.setItems((List) fragment.games.getValue());
        binding.gamesRecyclerView.setAdapter(fragment.gameAdapter);
        return Unit.INSTANCE;
    }

    public PlayerListAction(GamesPlayerFragment gamesPlayerFragment) {
        // Arity 1: invoked with the fragment's binding.
        super(1);
        fragment = gamesPlayerFragment;
    }
}
