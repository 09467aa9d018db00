/*
 * Wires the change-number link and the recall button of the code-entry screen to click handlers.
 * Both handlers are EnterCodeClickListener objects over the same fragment and are told apart only
 * by their kind number.
 */
package lorviZo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class BindClickListeners extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public BindClickListeners(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // Kind 0 is the change-number tap, which sets the Idle state; kind 1 is the recall tap,
        // which sets Failure only once the cooldown has passed.
        binding.changeNumberTextView.setOnClickListener(new EnterCodeClickListener(this.fragment, 0));
        binding.recallTextView.setOnClickListener(new EnterCodeClickListener(this.fragment, 1));
        return Unit.INSTANCE;
    }
}
