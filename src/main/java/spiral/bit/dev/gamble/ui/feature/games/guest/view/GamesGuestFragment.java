/*
 * Shows the guest version of the games screen: a four-tile game list, labels and buttons, each
 * bound to the view through an action passed to SnackbarUtils.withBinding. The view model and the
 * ConfigurationReader come from Koin through the two resolver classes. Preferences, configuration,
 * demo label and game list are each built on first read and then cached, in a chain: the list
 * needs the label, the label needs the configuration, and the configuration is read from the
 * preferences. Tile clicks go to GameClickHandler, which posts events to the view model, and
 * onViewCreated observes the view model's event LiveData.
 */
package spiral.bit.dev.gamble.ui.feature.games.guest.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.games.GameAfterRegDelegates;
import app.games.GameAfterRegItem;
import app.games.GameDelegates;
import app.games.GameItem;
import app.games.LockedGameDelegates;
import app.games.LockedGameItem;

import app.prefs.PreferencesProvider;

import app.sequences.SnackbarUtils;

import app.ui.guest.BindButtonsAction;
import app.ui.guest.BindLabelsAction;
import app.ui.guest.BindListAction;
import app.ui.guest.GuestViewModel;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding;

public final class GamesGuestFragment extends ViewBindingFragment<FragmentGamesGuestBinding> implements PreferencesProvider {
    /**
     * Private mode keeps the preferences file readable only by this app's own user ID.
     */
    public static final int PREFERENCES_MODE = Context.MODE_PRIVATE;

    /**
     * Built on first read, so the view model is not resolved until onViewCreated or a click needs
     * it.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    /**
     * Resolved through Koin on first read; ConfigurationSupplier is its only reader here.
     */
    public final Lazy configurationReader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryResolver(this, null, null));
    /**
     * Reading this pulls in configuration, then configurationReader and preferences, so the fragment
     * must be attached by then.
     */
    public final Lazy demoLabel = LazyKt.lazy(new DemoLabelSupplier());
    /**
     * Cached after the first read, so later reads return the same Configuration object even if the
     * preferences change afterwards.
     */
    public final Lazy configuration = LazyKt.lazy(new ConfigurationSupplier());
    /**
     * Needs an attached fragment on first read, because it calls requireContext and getString.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesSupplier());

    /**
     * Only the GameItem delegate gets the click handler; the after-registration and locked
     * delegates are passed without one.
     */
    public final ListDelegationAdapter<List<ListItem>> gameAdapter = new ListDelegationAdapter<>(
            GameDelegates.create(new GameClickHandler()),
            GameAfterRegDelegates.gameAfterRegDelegate,
            LockedGameDelegates.lockedGameDelegate
    );

    /**
     * Cached per fragment instance; building it reads demoLabel, so it too must first be read
     * while the fragment is attached.
     */
    public final Lazy games = LazyKt.lazy(new GameListSupplier());

    public GamesGuestFragment() {
        // The shared Inflater singleton tells the base class how to build
        // FragmentGamesGuestBinding for this screen.
        super(Inflater.INSTANCE);
    }

    /**
     * Static accessor, so the inner suppliers can reach the cached configuration through a
     * fragment reference.
     */
    public static final Configuration getConfiguration(GamesGuestFragment fragment) {
        return (Configuration) fragment.configuration.getValue();
    }

    /**
     * The observer is tied to the view lifecycle, so it is dropped when the view is destroyed and
     * registered again when a new view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((GuestViewModel) viewModel.getValue()).eventLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(this));
        SnackbarUtils.withBinding(this, new BindLabelsAction(this));
        SnackbarUtils.withBinding(this, new BindListAction(this));
        SnackbarUtils.withBinding(this, new BindButtonsAction(this));
    }

    /**
     * Backs PreferencesProvider with the cached preferences, so every caller shares one
     * SharedPreferences instance.
     */
    @Override
    public SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    private final class PreferencesSupplier extends Lambda implements Function0 {
        PreferencesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws IllegalStateException if the fragment is not attached.
            return requireContext().getSharedPreferences(getString(R.string.app_prefs_key), PREFERENCES_MODE);
        }
    }

    private final class ConfigurationSupplier extends Lambda implements Function0 {
        ConfigurationSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads configurationReader and preferences in turn, so both Koin and the context must
            // be available at this point.
            return ((ConfigurationReader) configurationReader.getValue()).read(getPreferences());
        }
    }

    private final class DemoLabelSupplier extends Lambda implements Function0 {
        DemoLabelSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Walks configuration, then locale, then slots, to reach the label shown on the
            // after-registration tiles.
            return getConfiguration(GamesGuestFragment.this).getLocale().getSlots().getDemoLabelAfterAuth();
        }
    }

    /**
     * Takes the clicked item and always returns Unit, so the adapter delegate gets no result from
     * it.
     */
    public final class GameClickHandler extends Lambda implements Function1 {
        public GameClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object gameItem) {
            // The cast holds only while this handler is registered just with the GameItem
            // delegate.
            GameItem item = (GameItem) gameItem;
            GuestViewModel guestViewModel = (GuestViewModel) viewModel.getValue();
            int id = item.id;
            // Guests can only open the first game.
            if (id == 1) {
                // offer returns false instead of blocking when the channel cannot take the event
                // at once. For example, an item with id 2 skips this branch and sends nothing.
                guestViewModel.eventChannel.offer(GuestViewModel.GuestEvent.DemoEvent.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }

    private final class GameListSupplier extends Lambda implements Function0 {
        GameListSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Builds ids 1 to 4: one plain GameItem, two GameAfterRegItems that share the same
            // cached demo label, and one LockedGameItem.
            return CollectionsKt.listOf(new ListItem[]{
                    new GameItem(R.drawable.game_1_image, 1),
                    new GameAfterRegItem((String) demoLabel.getValue(), R.drawable.game_2_image, 2),
                    new GameAfterRegItem((String) demoLabel.getValue(), R.drawable.game_3_image, 3),
                    new LockedGameItem(2, R.drawable.game_4_image, 4)
            });
        }
    }
}
