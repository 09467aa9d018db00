package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.Animator;

/**
 * Stand-in for the visibility animations of FutureMind's recycler-fast-scroll library, which no
 * Maven registry serves: the animation that hides the scroller's handle. Only the members that
 * app.ui.fastscroll.FastScrollerTouchListener uses.
 */
public class ScrollerHideTask {
    public final Animator hideAnimator;

    public ScrollerHideTask(Animator hideAnimator) {
        this.hideAnimator = hideAnimator;
    }

    /**
     * Stops a hide that has started.
     */
    public void cancelRunning() {
        hideAnimator.cancel();
    }
}
