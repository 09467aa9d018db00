/*
 * Records an animation start by bumping the bar's counter and, at the end, hands off to
 * BottomAppBar.dispatchAnimationEnd.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Same pairing as BottomBarFabAnimationListener, but the end clears menuAnimator instead of
 * modeAnimator.
 */
public class BottomBarFabHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarFabHideListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.dispatchAnimationEnd(bar);
        // The reference is dropped only after dispatch has run for this end.
        bar.menuAnimator = null;
    }
}
