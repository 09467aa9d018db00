/*
 * Hides the loading bar and fades the recall button in. EnterCodeObserver runs this each time an
 * Action or a code-check result arrives, null ones included. This ends the loading shown after
 * ConfirmChangeNumberListener or the Verified state.
 */
package lorviZo;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class ShowRecallBinding extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public ShowRecallBinding(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        View loadingProgressBar = binding.loadingProgressBar;
        Intrinsics.checkNotNullExpressionValue(loadingProgressBar, "loadingProgressBar");
        // The bar is set GONE, so it also gives up its layout space.
        loadingProgressBar.setVisibility(View.GONE);
        // The fade animation is started on the button in the same step that makes it VISIBLE.
        binding.recallTextView.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.alpha_show));
        View recallTextView = binding.recallTextView;
        Intrinsics.checkNotNullExpressionValue(recallTextView, "recallTextView");
        recallTextView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
