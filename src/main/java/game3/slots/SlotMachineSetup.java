/*
 * Builds the three-reel slot machine for the game screen and hooks it to the spin button. The
 * reels get the four game_3 drawables as symbols, the same resource ids that GameViewModel.payOut
 * matches to pick a payout factor. SlotsFinishListener, given the fragment and the binding,
 * becomes the machine's callback. Clicks on the spin icon go to a PlayGameClickListener that holds
 * the built machine.
 */
package game3.slots;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;

import app.slot.game1.PlayGameClickListener;

import com.pinup.maquinas.caca.niqueis.R;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class SlotMachineSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayGame3Fragment fragment;

    public SlotMachineSetup(PlayGame3Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        FragmentPlayGame3Binding binding = (FragmentPlayGame3Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");

        // The builder is given the hosting activity; requireActivity throws if the fragment is not
        // attached.
        app.slots.SlotMachine.SlotMachineBuilder builder = app.slots.SlotMachine.builder(this.fragment.requireActivity());
        // Добавляем слоты
        builder.addSlots(R.id.slot_one, R.id.slot_two, R.id.slot_three);

        // Добавляем символы
        Integer[] symbols = {R.drawable.game_3_icon_1, R.drawable.game_3_icon_2,
                R.drawable.game_3_icon_3, R.drawable.game_3_icon_4};
        // The symbols are appended straight to the machine's list. game_3_icon_2 has no factor of
        // its own in payOut, so it pays bet × multiplier.
        builder.machine.symbols.addAll(java.util.Arrays.asList(symbols));

        builder.machine.initialSpeed = 1f;
        builder.machine.speedStep = 0.0f;
        builder.machine.reversed = true;
        // nextInt(1000) gives a value from 0 to 999, so each setup gets a random starting delay,
        // while delayStep stays fixed at 1000.
        builder.machine.delay = new SecureRandom().nextInt(1000);
        builder.machine.delayStep = 1000;
        builder.machine.callback = new SlotsFinishListener(this.fragment, binding);

        app.slots.SlotMachine machine = builder.build();

        // Настройка кликов по игровому полю
        binding.spinIconImageView.setOnClickListener(new PlayGameClickListener(this.fragment, machine, binding));

        return Unit.INSTANCE;
    }
}
