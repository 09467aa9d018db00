package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Same pairing as BottomBarFabAnimationListener, but the end clears T instead of S.
 */
public class BottomBarFabHideListener extends AnimatorListenerAdapter {
    public final BottomBarHost bar;

    public BottomBarFabHideListener(BottomBarHost bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bar.a0++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomBarHost.w(bar);
        bar.T = null;
    }
}
