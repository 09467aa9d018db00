/*
 * Runs the screen setup in order through SnackbarUtils.withBinding: first the saved amounts and
 * labels are restored, then the reels and spin button are configured. The binding passed to invoke
 * is not used. Each step is instead handed to withBinding together with the fragment.
 */
package app.slot.game1;

import app.sequences.SnackbarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

public final class SetupLambda extends Lambda<Unit> implements Function1<FragmentPlayGame1Binding, Unit> {

    public final PlayGame1Fragment fragment;

    public SetupLambda(PlayGame1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FragmentPlayGame1Binding binding) {

        SnackbarUtils.withBinding(fragment, new BindLabelsLambda(fragment));
        SnackbarUtils.withBinding(fragment, new ReelsSetupLambda(fragment));

        return Unit.INSTANCE;
    }
}
