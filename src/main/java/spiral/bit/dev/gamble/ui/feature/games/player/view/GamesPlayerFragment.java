/*
 * Shows the player version of the games screen: fourteen tiles from GameListProvider, bound by a
 * PlayerListAction passed to SnackbarUtils.withBinding. The view model and the ConfigurationReader
 * come from Koin through the resolver classes. Configuration and preferences are lazy and cached,
 * and configuration is read from preferences. GameClickHandler turns clicks on ids 1 to 3 into
 * open events on the view model, whose event LiveData onViewCreated observes.
 */
package spiral.bit.dev.gamble.ui.feature.games.player.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.games.GameAfterRegDelegates;
import app.games.GameDelegates;
import app.games.GameItem;
import app.games.LockedGameDelegates;

import app.prefs.PreferencesProvider;

import app.sequences.SnackbarUtils;

import app.ui.player.PlayerListAction;
import app.ui.player.PlayerViewModel;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.base.ViewBindingFragment;

import config.ConfigurationReader;

import items.ListItem;

import app.observers.ObserverAdapter;

import com.pinup.maquinas.caca.niqueis.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentGamesPlayerBinding;

public final class GamesPlayerFragment extends ViewBindingFragment<FragmentGamesPlayerBinding> implements PreferencesProvider {
    /**
     * Private mode keeps the preferences file readable only by this app's own user ID.
     */
    public static final int PREFERENCES_MODE = Context.MODE_PRIVATE;

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    /**
     * Resolved through Koin on first read by ConfigurationSupplier.
     */
    public final Lazy configurationReader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryResolver(this, null, null));
    /**
     * Cached after the first read, so later changes to the preferences do not reach it.
     */
    public final Lazy configuration = LazyKt.lazy(new ConfigurationSupplier());
    public final Lazy preferences = LazyKt.lazy(new PreferencesSupplier());

    /**
     * Only the GameItem delegate gets the click handler, so clicks on locked tiles never reach it.
     */
    public final ListDelegationAdapter<List<ListItem>> gameAdapter = new ListDelegationAdapter<>(
            GameDelegates.create(new GameClickHandler()),
            GameAfterRegDelegates.gameAfterRegDelegate,
            LockedGameDelegates.lockedGameDelegate
    );

    /**
     * Shares the GameListProvider singleton as its initializer, but each fragment caches its own
     * list.
     */
    public final Lazy games = LazyKt.lazy(GameListProvider.INSTANCE);

    public GamesPlayerFragment() {
        // The player Inflater singleton tells the base class how to build
        // FragmentGamesPlayerBinding.
        super(Inflater.INSTANCE);
    }

    /**
     * Observes through the view lifecycle owner, so the observer ends with each view and is added
     * again when the view is recreated.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((PlayerViewModel) viewModel.getValue()).eventLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(this));
        SnackbarUtils.withBinding(this, new PlayerListAction(this));
    }

    @Override
    public SharedPreferences getPreferences() {
        // Every PreferencesProvider caller gets the same cached SharedPreferences.
        return (SharedPreferences) preferences.getValue();
    }

    private final class PreferencesSupplier extends Lambda implements Function0 {
        PreferencesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws IllegalStateException when the fragment is not attached.
            return requireContext().getSharedPreferences(getString(R.string.app_prefs_key), PREFERENCES_MODE);
        }
    }

    private final class ConfigurationSupplier extends Lambda implements Function0 {
        ConfigurationSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolves configurationReader, then preferences, on first use.
            return ((ConfigurationReader) configurationReader.getValue()).read(getPreferences());
        }
    }

    private final class GameClickHandler extends Lambda implements Function1 {
        GameClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object gameItem) {
            GameItem item = (GameItem) gameItem;
            PlayerViewModel playerViewModel = (PlayerViewModel) viewModel.getValue();
            int id = item.id;
            // Only playable games open; locked ones are ignored here.
            if (PlayerViewModel.PLAYABLE_GAME_IDS.contains(id)) {
                // Maps each id to its own event: 1 to OpenGameOne, 2 to OpenGameTwo, 3 to
                // OpenGameThree. An id that passes the set check but is not 1 to 3 sends nothing.
                if (id == 1) {
                    // offer returns false without blocking if the channel cannot take the event at
                    // once.
                    playerViewModel.eventChannel.offer(PlayerViewModel.Event.OpenGameOne.INSTANCE);
                } else if (id == 2) {
                    playerViewModel.eventChannel.offer(PlayerViewModel.Event.OpenGameTwo.INSTANCE);
                } else if (id == 3) {
                    playerViewModel.eventChannel.offer(PlayerViewModel.Event.OpenGameThree.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
