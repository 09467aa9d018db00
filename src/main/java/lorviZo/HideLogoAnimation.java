/*
 * Slides the logo out towards the top and sets it GONE. EnterCodeObserver runs this when the
 * keyboard becomes visible.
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

public final class HideLogoAnimation extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public HideLogoAnimation(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        binding.logoImageView.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.slide_out_top));
        View logoImageView = binding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        // GONE also frees the logo's layout space, which INVISIBLE would keep.
        logoImageView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
