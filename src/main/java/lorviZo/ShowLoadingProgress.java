/*
 * Swaps the enter-code screen's recall text for its loading bar. It is a Function1 over the
 * fragment's binding, so it runs through the binding helpers while a request is in flight.
 */
package lorviZo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

/**
 * Shows the loading bar in place of the recall button while a request runs; ShowRecallBinding
 * undoes it.
 */
public final class ShowLoadingProgress extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public ShowLoadingProgress(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        // Throws on a null binding before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        binding.recallTextView.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
