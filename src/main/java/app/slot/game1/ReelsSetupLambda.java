/*
 * The builder's machine is configured in place through getMachine() before build() is called, so
 * the symbols, timings and callback must all be assigned first. The built machine is then shared
 * with the spin icon's click listener.
 */
package app.slot.game1;

import com.pinup.maquinas.caca.niqueis.R;

import java.security.SecureRandom;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.slots.SlotMachine;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

/**
 * Builds the slot machine for the three reels and wires the spin button to it.
 */
public final class ReelsSetupLambda extends Lambda<Unit> implements Function1<FragmentPlayGame1Binding, Unit> {

    public final PlayGame1Fragment fragment;

    public ReelsSetupLambda(PlayGame1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FragmentPlayGame1Binding binding) {
        SlotMachine.SlotMachineBuilder slotMachineBuilder = SlotMachine.builder(fragment.requireActivity());
        slotMachineBuilder.addSlots(R.id.slot_one, R.id.slot_two, R.id.slot_three);
        Integer[] symbols = {R.drawable.game_1_icon_1, R.drawable.game_1_icon_2, R.drawable.game_1_icon_3,
                R.drawable.game_1_icon_4};
        // The four drawable ids also serve as symbol identifiers. payOut in SlotGameViewModel
        // compares the winning symbol id against these same ids to choose its extra multiplier.
        slotMachineBuilder.getMachine().symbols.addAll(Arrays.asList(symbols));

        slotMachineBuilder.getMachine().initialSpeed = 0.5f;
        slotMachineBuilder.getMachine().speedStep = 0.0f;
        // nextInt(1000) yields 0 to 999 inclusive, chosen once each time this setup runs.
        slotMachineBuilder.getMachine().delay = new SecureRandom().nextInt(1000);
        slotMachineBuilder.getMachine().delayStep = 1000;

        // The callback gets the fragment and binding, so spin results can reach the screen once
        // the reels stop.
        slotMachineBuilder.getMachine().callback = new SpinCallback(fragment, binding);

        SlotMachine machine = slotMachineBuilder.build();

        // The listener holds the built machine rather than the builder, so the reels it spins
        // carry the settings above.
        binding.spinIconImageView.setOnClickListener(new PlayGameClickListener(fragment, machine, binding));

        return Unit.INSTANCE;
    }
}
