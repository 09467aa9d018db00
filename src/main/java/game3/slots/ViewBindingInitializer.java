/*
 * Attaches a GameButtonListener to each of the four control views, with the action code telling
 * the listener which control was pressed.
 */
package game3.slots;

import android.widget.ImageView;
import android.widget.Button;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class ViewBindingInitializer extends Lambda implements Function1 {
    public final PlayGame3Fragment fragment;

    public ViewBindingInitializer(PlayGame3Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame3Binding binding = (FragmentPlayGame3Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");

        // These numbers must match GameButtonListener.onClick. 0 lowers the bet by 10 down to a
        // floor of 10, 1 raises it by 10 while it is below the balance, 2 and 3 emit navigation
        // events, and any other number acts like 3.
        ImageView minusIcon = binding.minusIconImageView;
        minusIcon.setOnClickListener(new GameButtonListener(fragment, 0));

        // Кнопка увеличения ставки
        ImageView plusIcon = binding.plusIconImageView;
        plusIcon.setOnClickListener(new GameButtonListener(fragment, 1));

        // Кнопка закрытия игры
        ImageView closeIcon = binding.closeIconImageView;
        closeIcon.setOnClickListener(new GameButtonListener(fragment, 2));

        // Кнопка регистрации
        Button registerButton = binding.registerButton;
        registerButton.setOnClickListener(new GameButtonListener(fragment, 3));

        return Unit.INSTANCE;
    }
}
