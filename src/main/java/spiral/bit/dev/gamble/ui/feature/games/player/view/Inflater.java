/*
 * Inflates fragment_games_player and wraps it in FragmentGamesPlayerBinding, for use as the
 * three-argument factory that GamesPlayerFragment passes to its base class.
 */
package spiral.bit.dev.gamble.ui.feature.games.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import spiral.bit.dev.gamble.databinding.FragmentGamesPlayerBinding;

public final class Inflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A stateless singleton, so one INSTANCE serves every player fragment.
     */
    public static final Inflater INSTANCE = new Inflater();

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with attach set to false always returns the layout's root view, so bind gets
        // the right view whatever attachToParent is.
        View layoutView = inflater.inflate(R.layout.fragment_games_player, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(layoutView);
        }

        return FragmentGamesPlayerBinding.bind(layoutView);
    }

    public Inflater() {
        // Records arity 3 and the binding's static inflate method, by owner, name and JVM
        // signature, as the function this reference stands for.
        super(3, FragmentGamesPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspiral/bit/dev/gamble/databinding/FragmentGamesPlayerBinding;", 0);
    }
}
