/*
 * Turns a layout inflater, an optional parent and an attach flag into a FragmentPlayGame3Binding
 * for the game 3 screen; PlayGame3Fragment passes the shared INSTANCE to its base class, which
 * calls invoke to build the fragment's view.
 */
package spiral.bit.dev.gamble.ui.feature.playGame.game3.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Describes this reference as the three-argument FragmentPlayGame3Binding.inflate, so its
      // Kotlin reflection name and signature match that method.
      super(3, FragmentPlayGame3Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspiral/bit/dev/gamble/databinding/FragmentPlayGame3Binding;", 0);
   }

   @Override
   public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates with attachToRoot false so the parent only supplies layout params, then applies
      // the flag by hand; a null parent with the flag set fails at addView.
      View view = inflater.inflate(com.pinup.maquinas.caca.niqueis.R.layout.fragment_play_game3, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return FragmentPlayGame3Binding.bind(view);
   }
}
