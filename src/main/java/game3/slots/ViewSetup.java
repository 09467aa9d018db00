/*
 * Runs the screen's second setup stage by handing LabelUpdater and then SlotMachineSetup, in that
 * order, to SnackbarUtils.withBinding for the same fragment.
 */
package game3.slots;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.sequences.SnackbarUtils;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class ViewSetup extends Lambda implements Function1 {
    public final PlayGame3Fragment fragment;

    public ViewSetup(PlayGame3Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The binding argument is only null-checked and not otherwise used here.
        Intrinsics.checkNotNullParameter((FragmentPlayGame3Binding) obj, "$this$binding");
        Objects.requireNonNull(fragment);
        SnackbarUtils.withBinding(fragment, new LabelUpdater(fragment));
        Objects.requireNonNull(fragment);
        SnackbarUtils.withBinding(fragment, new SlotMachineSetup(fragment));
        return Unit.INSTANCE;
    }
}
