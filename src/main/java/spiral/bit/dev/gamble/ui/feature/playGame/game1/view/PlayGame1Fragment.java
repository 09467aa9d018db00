/*
 * Hosts the first slot game. It creates the game view model, the configuration and the app's
 * shared preferences lazily, and keeps the bet, balance and win texts in preferences under game-1
 * keys. In onViewCreated it sets the view model's guest flag from the stored authorization, then
 * hands the binding to three helper lambdas in turn. Static getters give code outside the class
 * the view model and the configuration.
 */
package spiral.bit.dev.gamble.ui.feature.playGame.game1.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.pinup.maquinas.caca.niqueis.R;

import app.base.ViewBindingFragment;
import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;
import app.sequences.SnackbarUtils;
import app.slot.game1.ObserveStateLambda;
import app.slot.game1.PlayGame1BindingInit;
import app.slot.game1.SetupLambda;
import app.slot.game1.SlotGameViewModel;

import config.ActionHandler;
import config.ConfigurationReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;

import ui.UiExtensionsKt;

/**
 * Screen for the first game, built like the second and third.
 */
public final class PlayGame1Fragment extends ViewBindingFragment<FragmentPlayGame1Binding> implements PreferencesProvider {
   // Property references for the preference-backed bet, balance and win texts, in that order
   public static final KProperty[] properties = {
           Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayGame1Fragment.class, "betText", "getBetText()Ljava/lang/String;", 0)),
           Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayGame1Fragment.class, "balanceText", "getBalanceText()Ljava/lang/String;", 0)),
           Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayGame1Fragment.class, "winText", "getWinText()Ljava/lang/String;", 0))
   };
   /**
    * Created under a lock on first access and scoped to this fragment.
    */
   public final Lazy<SlotGameViewModel> viewModel;
   /**
    * Read once on first use and kept, so this instance does not see later preference changes.
    */
   public final Lazy<Configuration> configuration;
   /**
    * Deferred, since requireContext throws before attachment.
    */
   public final Lazy<SharedPreferences> sharedPreferences;
   /**
    * The game_1 keys keep this game's figures apart from the other games'; an empty string is
    * returned when nothing is stored.
    */
   public final StringPreference betText = UiExtensionsKt.preference(this, "", "bet_scores_game_1_key");
   public final StringPreference balanceText = UiExtensionsKt.preference(this, "", "balance_scores_game_1_key");
   public final StringPreference winText = UiExtensionsKt.preference(this, "", "win_scores_game_1_key");

   /**
    * The lambdas capture this fragment, but nothing is resolved until first use, because the
    * fragment is not yet attached during construction.
    */
   public PlayGame1Fragment() {
      super((inflater, parent, attachToParent) ->
              FragmentPlayGame1Binding.bind(inflater.inflate(R.layout.fragment_play_game1, parent, false)));
      viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (SlotGameViewModel)
              ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(SlotGameViewModel.class), null));
      configuration = LazyKt.lazy(() -> SnackbarUtils.getKoin(this)
              .<ConfigurationReader>get(Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, null).read(getPreferences()));
      sharedPreferences = LazyKt.lazy(() -> requireContext().getSharedPreferences(getString(R.string.app_prefs_key), Context.MODE_PRIVATE));
   }

   @Override
   public SharedPreferences getPreferences() {
      return sharedPreferences.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The view model's guest flag: close leads a guest back to the guest list.
      getGameViewModel(this).isGuest = !getPreferences().getBoolean(ActionHandler.AUTHORIZED_KEY, false);
      SnackbarUtils.withBinding(this, new ObserveStateLambda(this));
      SnackbarUtils.withBinding(this, new SetupLambda(this));
      SnackbarUtils.withBinding(this, new PlayGame1BindingInit(this));
   }

   /**
    * The first call creates the view model; later calls return the same one.
    */
   public static SlotGameViewModel getGameViewModel(PlayGame1Fragment fragment) {
      return fragment.viewModel.getValue();
   }

   public static Configuration getConfiguration(PlayGame1Fragment fragment) {
      // The first call reads the configuration from preferences; later calls return the cached
      // value.
      return fragment.configuration.getValue();
   }
}
