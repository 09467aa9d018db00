/*
 * Wires the game 1 screen's minus, plus, close and register controls to PlayGame1ClickListener
 * instances. The instances share one fragment and differ only by action code. The class runs as a
 * one-argument function on the binding and returns Unit.
 */
package app.slot.game1;

import android.widget.Button;
import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

import kotlin.jvm.internal.Lambda;

public final class PlayGame1BindingInit extends Lambda<Unit> implements Function1<FragmentPlayGame1Binding, Unit> {

    public final PlayGame1Fragment fragment;

    public PlayGame1BindingInit(PlayGame1Fragment fragment) {
        // Arity 1 matches the single binding argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FragmentPlayGame1Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        ImageView minusIcon = binding.minusIconImageView;
        minusIcon.setOnClickListener(new PlayGame1ClickListener(fragment, 0));
        ImageView plusIcon = binding.plusIconImageView;
        plusIcon.setOnClickListener(new PlayGame1ClickListener(fragment, 1));
        ImageView closeIcon = binding.closeIconImageView;
        closeIcon.setOnClickListener(new PlayGame1ClickListener(fragment, 2));
        Button registerButton = binding.registerButton;
        // No case in the listener matches code 3, so it takes the default branch, which is the
        // register branch.
        registerButton.setOnClickListener(new PlayGame1ClickListener(fragment, 3));

        return Unit.INSTANCE;
    }
}
