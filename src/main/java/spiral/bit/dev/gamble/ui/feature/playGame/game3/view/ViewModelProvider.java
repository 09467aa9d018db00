/*
 * Lazy initializer that returns the game 3 GameViewModel from Koin for the given
 * ViewModelStoreOwner; PlayGame3Fragment wraps it in a synchronized lazy behind getViewModel.
 */
package spiral.bit.dev.gamble.ui.feature.playGame.game3.view;

import androidx.lifecycle.ViewModelStoreOwner;

import game3.slots.GameViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public ViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      // Scoped to the owner's ViewModelStore, so one instance serves that store while it lives;
      // the constructor's qualifier and parameters are dropped and null is passed for both.
      return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(GameViewModel.class), null);
   }
}
