/*
 * Hosts the game 2 screen: the base class inflates the layout through BindingInflater, and
 * onViewCreated wires three binders onto that binding. The view model, configuration reader,
 * parsed configuration and shared preferences are all lazy, built on first use and then reused.
 * The configuration needs the reader and getPreferences, and getPreferences needs an attached
 * context, so getConfiguration must only be called once the fragment is attached. Bet, balance and
 * win texts are string preferences under game 2 keys, and launchDiagonalCheck runs the diagonal
 * check in the fragment's lifecycle scope.
 */
package spiral.bit.dev.gamble.ui.feature.playGame.game2.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;

import app.base.ViewBindingFragment;

import binding.BindClickSetup;
import binding.DiagonalCheckCoroutineKt;
import binding.Game2ViewModel;
import binding.GameViewBinder;
import binding.LiveDataBinder;

import config.ConfigurationReader;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Objects;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;

import app.sequences.SnackbarUtils;
import ui.UiExtensionsKt;

public final class PlayGame2Fragment extends ViewBindingFragment<FragmentPlayGame2Binding> implements PreferencesProvider {
   /**
    * Reflection handles for the three delegated text properties, filled once by the static block
    * in the order bet, balance, win.
    */
   public static KProperty[] properties;
   /**
    * Filled by ViewModelProvider on the first getViewModel call and tied to this fragment's
    * ViewModelStore.
    */
   public final Lazy viewModel;
   /**
    * Bound to this fragment as PreferencesProvider with an empty string and a game 2 key, so these
    * values stay apart from game 3's keys.
    */
   public final StringPreference betText;
   public final StringPreference balanceText;
   public final StringPreference winText;
   public final Lazy configurationReader;
   public final Lazy configuration;
   public final Lazy sharedPreferences;

   // Property references for the preference-backed bet, balance and win texts
   static {
      KProperty[] properties = new KProperty[3];
      MutablePropertyReference1Impl betTextProperty = new MutablePropertyReference1Impl(PlayGame2Fragment.class, "betText", "getBetText()Ljava/lang/String;", 0);
      ReflectionFactory factory = new ReflectionFactory();
      Objects.requireNonNull(factory);
      properties[0] = betTextProperty;
      MutablePropertyReference1Impl balanceTextProperty = new MutablePropertyReference1Impl(PlayGame2Fragment.class, "balanceText", "getBalanceText()Ljava/lang/String;", 0);
      Objects.requireNonNull(factory);
      properties[1] = balanceTextProperty;
      MutablePropertyReference1Impl winTextProperty = new MutablePropertyReference1Impl(PlayGame2Fragment.class, "winText", "getWinText()Ljava/lang/String;", 0);
      Objects.requireNonNull(factory);
      properties[2] = winTextProperty;
      PlayGame2Fragment.properties = properties;
   }

   public PlayGame2Fragment() {
      // The inflater singleton holds no state, so every fragment instance can share it as its
      // binding factory.
      super(BindingInflater.INSTANCE);
      // Synchronized mode lets only one thread run each initializer; the two lazies built without
      // a mode use Kotlin's default, which is also synchronized.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.viewModel = LazyKt.lazy(mode, new ViewModelProvider(this, null, null));
      this.betText = UiExtensionsKt.preference(this, "", "bet_scores_game_2_key");
      this.balanceText = UiExtensionsKt.preference(this, "", "balance_scores_game_2_key");
      this.winText = UiExtensionsKt.preference(this, "", "win_scores_game_2_key");
      this.configurationReader = LazyKt.lazy(mode, new ServiceProvider(this, null, null));
      final class ConfigurationInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Parses the configuration from this fragment's shared preferences, so the first
            // access also creates the reader and opens the preferences file.
            return ((ConfigurationReader) PlayGame2Fragment.this.configurationReader.getValue()).read(PlayGame2Fragment.this.getPreferences());
         }

         public ConfigurationInitializer() {
            super(0);
         }
      }
      this.configuration = LazyKt.lazy(new ConfigurationInitializer());
      final class SharedPreferencesInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // requireContext throws if the fragment is not attached; mode 0 opens the file
            // privately under the name held in app_prefs_key.
            return PlayGame2Fragment.this.requireContext()
                    .getSharedPreferences(PlayGame2Fragment.this.getString(com.pinup.maquinas.caca.niqueis.R.string.app_prefs_key),
                    0);
         }

         public SharedPreferencesInitializer() {
            super(0);
         }
      }
      this.sharedPreferences = LazyKt.lazy(new SharedPreferencesInitializer());
   }

   @Override
   public SharedPreferences getPreferences() {
      // The first call opens the file and later calls return the cached instance; the non-null
      // check guards the platform return before the cast.
      Object value = this.sharedPreferences.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
      return (SharedPreferences) value;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each binder runs on this fragment's binding through SnackbarUtils.withBinding.
      SnackbarUtils.withBinding(this, new LiveDataBinder(this));
      SnackbarUtils.withBinding(this, new GameViewBinder(this));
      SnackbarUtils.withBinding(this, new BindClickSetup(this));
   }

   public static final Game2ViewModel getViewModel(PlayGame2Fragment fragment) {
      return (Game2ViewModel) fragment.viewModel.getValue();
   }

   /**
    * The first call reads preferences and so needs an attached fragment; after that the parsed
    * Configuration is returned from the cache.
    */
   public static final Configuration getConfiguration(PlayGame2Fragment fragment) {
      return (Configuration) fragment.configuration.getValue();
   }

   /**
    * Launches the diagonal check with the reels' managers and the reversed flag and
    * returns its Job. A null fragment throws NullPointerException before anything is launched.
    */
   public static final Job launchDiagonalCheck(PlayGame2Fragment fragment, List managers, boolean reversed) {
      Objects.requireNonNull(fragment);
      // Launched in lifecycleScope, so the job is cancelled when the fragment's lifecycle is
      // destroyed; the body calls diagonalCheck without a continuation and then completes with
      // Unit.
      return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
         DiagonalCheckCoroutineKt.diagonalCheck(fragment, reversed, managers);
         return Unit.INSTANCE;
      });
   }
}
