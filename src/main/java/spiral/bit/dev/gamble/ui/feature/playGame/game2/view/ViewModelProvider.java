package spiral.bit.dev.gamble.ui.feature.playGame.game2.view;

import androidx.lifecycle.ViewModelStoreOwner;

import binding.Game2ViewModel;

import i8.Qualifier;

import q6.Function0;

import util.collection.Lambda;
import util.collection.Reflection;

/**
 * Supplies the Game2ViewModel for owner. The qualifier and parameters arguments are not kept.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public ViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return x7.a_2.a(this.owner, null, Reflection.a(Game2ViewModel.class), null);
   }
}
