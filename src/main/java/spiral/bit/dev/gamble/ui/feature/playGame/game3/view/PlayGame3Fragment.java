package spiral.bit.dev.gamble.ui.feature.playGame.game3.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;

import app.eventloop.Job;

import base.BaseFragment;

import config.ConfigurationReader;

import f.h_2;
import f.j_2;

import game3.slots.DiagonalCheckCoroutine;
import game3.slots.GameViewModel;
import game3.slots.LiveDataBinder;
import game3.slots.ViewBindingInitializer;
import game3.slots.ViewSetup;

import h6.Lazy;
import h6.LazyKt;
import h6.LazyThreadSafetyMode;

import j2.Intrinsics;

import java.util.List;
import java.util.Objects;

import q6.Function0;

import util.collection.Lambda;
import util.collection.Reflection;
import util.collection.ReflectionFactory;
import util.collection.l_2;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;

import ui.UiExtensionsKt;

import app.functional.KProperty;

/**
 * Screen for the third game. The view model, configuration reader, configuration and preferences
 * are all held in lazies, so constructing the fragment looks nothing up.
 */
public final class PlayGame3Fragment extends BaseFragment<FragmentPlayGame3Binding> implements PreferencesProvider {
   public static final KProperty[] $$delegatedProperties;
   public final Lazy viewModel$delegate;
   public final StringPreference betText$delegate;
   public final StringPreference balanceText$delegate;
   public final StringPreference winText$delegate;
   public final Lazy service$delegate;
   public final Lazy configuration$delegate;
   public final Lazy sharedPreferences$delegate;

   // Property references for the preference-backed bet, balance and win texts
   static {
      // The slots run betText, balanceText, winText. Keep each name and getter signature in step
      // with the matching StringPreference field.
      KProperty[] properties = new KProperty[3];
      l_2 betTextProperty = new l_2(PlayGame3Fragment.class, "betText", "getBetText()Ljava/lang/String;", 0);
      ReflectionFactory factory = Reflection.a;
      Objects.requireNonNull(factory);
      properties[0] = betTextProperty;
      l_2 balanceTextProperty = new l_2(PlayGame3Fragment.class, "balanceText", "getBalanceText()Ljava/lang/String;", 0);
      Objects.requireNonNull(factory);
      properties[1] = balanceTextProperty;
      l_2 winTextProperty = new l_2(PlayGame3Fragment.class, "winText", "getWinText()Ljava/lang/String;", 0);
      Objects.requireNonNull(factory);
      properties[2] = winTextProperty;
      $$delegatedProperties = properties;
   }

   public PlayGame3Fragment() {
      super(BindingInflater.INSTANCE);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.viewModel$delegate = LazyKt.lazy(mode, new ViewModelProvider(this, null, null));
      // Each text has its own key ending in game_3 and defaults to the empty string. The keys keep
      // these values apart from the second game's.
      this.betText$delegate = UiExtensionsKt.preference(this, "", "bet_scores_game_3_key");
      this.balanceText$delegate = UiExtensionsKt.preference(this, "", "balance_scores_game_3_key");
      this.winText$delegate = UiExtensionsKt.preference(this, "", "win_scores_game_3_key");
      this.service$delegate = LazyKt.lazy(mode, new ServiceProvider(this, null, null));
      final class ConfigurationInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // The first access resolves the reader and calls getPreferences(), so the preferences
            // lazy is filled too.
            return ((ConfigurationReader) PlayGame3Fragment.this.service$delegate.getValue()).read(PlayGame3Fragment.this.getPreferences());
         }

         public ConfigurationInitializer() {
            super(0);
         }
      }
      // Built on first access. Later reads return the same Configuration.
      this.configuration$delegate = LazyKt.lazy(new ConfigurationInitializer());
      final class SharedPreferencesInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Mode 0 is Context.MODE_PRIVATE. The file name comes from the app_prefs_key string
            // resource.
            return PlayGame3Fragment.this.g0()
                    .getSharedPreferences(PlayGame3Fragment.this.D(com.pinup.maquinas.caca.niqueis.R.string.app_prefs_key),
                    0);
         }

         public SharedPreferencesInitializer() {
            super(0);
         }
      }
      this.sharedPreferences$delegate = LazyKt.lazy(new SharedPreferencesInitializer());
   }

   @Override
   public SharedPreferences getPreferences() {
      Object value = this.sharedPreferences$delegate.getValue();
      Intrinsics.h(value, "<get-sharedPreferences>(...)");
      return (SharedPreferences) value;
   }

   @Override
   public void Z(View view, Bundle savedInstanceState) {
      Intrinsics.i(view, "view");
      // Each binder is started through launchOnLifecycle with this fragment as its owner.
      UiExtensionsKt.launchOnLifecycle(this, new LiveDataBinder(this));
      UiExtensionsKt.launchOnLifecycle(this, new ViewSetup(this));
      UiExtensionsKt.launchOnLifecycle(this, new ViewBindingInitializer(this));
   }

   /**
    * The first call through this accessor creates the view model.
    */
   public static final GameViewModel access$getViewModel(PlayGame3Fragment fragment) {
      return (GameViewModel) fragment.viewModel$delegate.getValue();
   }

   public static final Configuration access$getConfiguration(PlayGame3Fragment fragment) {
      return (Configuration) fragment.configuration$delegate.getValue();
   }

   /**
    * Launches a DiagonalCheckCoroutine with the winning numbers and the isBreakEnd flag and
    * returns its Job. A null fragment throws NullPointerException before anything is launched.
    */
   public static final Job access$launchSpin(PlayGame3Fragment fragment, List winNumbers, boolean isBreakEnd) {
      Objects.requireNonNull(fragment);
      return h_2.j(j_2.g(fragment), null, 0, new DiagonalCheckCoroutine(isBreakEnd, winNumbers, fragment, null), 3, null);
   }
}
