/*
 * Builds the game screen's slot machine and wires its spin button. The machine gets three slot
 * view ids, four symbol drawables, fixed speed settings, a random start delay and a SpinListener
 * callback. PlayGameClickListener then receives the built machine along with the fragment and
 * binding.
 */
package binding;

import com.pinup.maquinas.caca.niqueis.R;

import app.slot.game1.PlayGameClickListener;

import java.security.SecureRandom;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.slots.SlotMachine;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

public final class SlotMachineBinder extends Lambda
        implements Function1 {

    public final PlayGame2Fragment fragment;

    public SlotMachineBinder(PlayGame2Fragment playGame2Fragment) {
        super(1);
        this.fragment = playGame2Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding) obj;
        SlotMachine.SlotMachineBuilder builder = SlotMachine.builder(fragment.requireActivity());
        builder.addSlots(
                R.id.slot_one,
                R.id.slot_two,
                R.id.slot_three
        );
        Integer[] symbols = new Integer[]{
                R.drawable.game_2_icon_1,
                R.drawable.game_2_icon_2,
                R.drawable.game_2_icon_3,
                R.drawable.game_2_icon_4
        };
        builder.machine.symbols.addAll(Arrays.asList(symbols));
        builder.machine.initialSpeed = 1.0F;
        builder.machine.speedStep = 0.0F;

        // nextInt(1000) gives a value from 0 to 999, drawn anew each time the binder runs;
        // delayStep stays fixed at 1000.
        builder.machine.delay = new SecureRandom().nextInt(1000);
        builder.machine.delayStep = 1000;
        builder.machine.callback = new SpinListener(this.fragment, binding);

        SlotMachine slotMachine = builder.build();
        // The spin click handler needs the built machine, so it is attached only after build().
        binding.spinIconImageView
                .setOnClickListener(new PlayGameClickListener(fragment, slotMachine, binding));
        return Unit.INSTANCE;
    }
}
