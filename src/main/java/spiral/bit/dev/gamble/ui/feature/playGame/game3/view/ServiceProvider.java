/*
 * Lazy initializer that fetches the ConfigurationReader from the Koin container reached through
 * the owner; PlayGame3Fragment wraps it in a synchronized lazy, so the lookup runs once per
 * fragment.
 */
package spiral.bit.dev.gamble.ui.feature.playGame.game3.view;

import android.content.ComponentCallbacks;

import config.ConfigurationReader;

import app.sequences.SnackbarUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ServiceProvider extends Lambda implements Function0 {
   public final ComponentCallbacks owner;

   public ServiceProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The constructor keeps neither qualifier nor parameters, so the lookup always passes null
      // for both.
      return SnackbarUtils.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, null);
   }
}
