/*
 * Slides the logo back in from the top and makes it visible, reversing HideLogoAnimation.
 * EnterCodeObserver runs this when the keyboard is hidden.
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

public final class ShowLogoAnimation extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public ShowLogoAnimation(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        binding.logoImageView.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.slide_in_top));
        View logoImageView = binding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        // VISIBLE undoes the GONE set by HideLogoAnimation, so the logo takes its layout space
        // again.
        logoImageView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
