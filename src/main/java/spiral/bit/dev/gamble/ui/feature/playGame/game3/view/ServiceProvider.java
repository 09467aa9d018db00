package spiral.bit.dev.gamble.ui.feature.playGame.game3.view;

import android.content.ComponentCallbacks;

import config.ConfigurationReader;

import i8.Qualifier;

import q6.Function0;

import util.collection.Lambda;
import util.collection.Reflection;

import ui.UiExtensionsKt;

/**
 * On each invoke, resolves a ConfigurationReader from the container reached through owner. The
 * qualifier and parameters arguments are not kept.
 */
public final class ServiceProvider extends Lambda implements Function0 {
   public final ComponentCallbacks owner;

   public ServiceProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return UiExtensionsKt.getKoin(this.owner).a(Reflection.a(ConfigurationReader.class), null, null);
   }
}
