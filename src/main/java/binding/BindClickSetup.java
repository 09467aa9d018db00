/*
 * Wires the game screen's four buttons to SlotClickListener, each with its own index: minus 0,
 * plus 1, close 2, register 3. The index picks the branch in SlotClickListener.onClick, so these
 * numbers and that switch must change together.
 */
package binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

public final class BindClickSetup extends Lambda
        implements Function1 {

    public final PlayGame2Fragment fragment;

    public BindClickSetup(PlayGame2Fragment playGame2Fragment) {
        super(1);
        this.fragment = playGame2Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding) obj;

        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        binding.minusIconImageView
                .setOnClickListener(new SlotClickListener(fragment, 0));

        binding.plusIconImageView
                .setOnClickListener(new SlotClickListener(
                        fragment,
                        1
                ));

        binding.closeIconImageView
                .setOnClickListener(new SlotClickListener(fragment, 2));

        // Index 3 lands in the default branch of onClick, which offers the registration event; any
        // index outside 0 to 2 would do the same.
        binding.registerButton
                .setOnClickListener(new SlotClickListener(
                        fragment,
                        3
                ));
        return Unit.INSTANCE;
    }
}
