/*
 * Runs the two setup steps for the game screen's binding in order: labels and restored values
 * first, then the slot machine. Each step is handed to SnackbarUtils.withBinding together with the
 * fragment.
 */
package binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

import app.sequences.SnackbarUtils;

public final class GameViewBinder extends Lambda
        implements Function1 {

    public final PlayGame2Fragment fragment;

    public GameViewBinder(PlayGame2Fragment playGame2Fragment) {
        super(1);
        this.fragment = playGame2Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The binding passed in is only null-checked here; the nested binders get theirs through
        // withBinding.
        Intrinsics.checkNotNullParameter((FragmentPlayGame2Binding) obj, "$this$binding");

        SnackbarUtils.withBinding(
                fragment,
                new BalanceLabelBinder(fragment)
        );

        SnackbarUtils.withBinding(fragment, new SlotMachineBinder(fragment));
        return Unit.INSTANCE;
    }
}
