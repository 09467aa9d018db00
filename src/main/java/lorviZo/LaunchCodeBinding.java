/*
 * Starts the recall countdown coroutine for the given binding and fragment. EnterCodeObserver runs
 * it on each new Action, and BindTitleLabels runs it while the cooldown is still running.
 */
package lorviZo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class LaunchCodeBinding extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public LaunchCodeBinding(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // The coroutine gets both the binding it updates and the fragment it reads from.
        CountDownRecallCoroutineKt.launchCountDownRecall(binding, this.fragment);
        return Unit.INSTANCE;
    }
}
