package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start and end are paired: each start increments animatingModeChangeCounter, and each end calls
 * dispatchAnimationEnd. Animator also delivers the end after a cancel.
 */
public class BottomBarFabAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarFabAnimationListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.dispatchAnimationEnd(bar);

        bar.modeAnimator = null;
    }
}
