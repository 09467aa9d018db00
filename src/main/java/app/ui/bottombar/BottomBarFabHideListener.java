package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Same pairing as BottomBarFabAnimationListener, but the end clears T instead of S.
 */
public class BottomBarFabHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarFabHideListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bar.a0++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(bar);
        bar.T = null;
    }
}
