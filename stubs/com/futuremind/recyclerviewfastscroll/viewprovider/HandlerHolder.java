package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * Stand-in for the view provider of FutureMind's recycler-fast-scroll library, which no Maven
 * registry serves: it gives the behaviour of the scroller's handle. Only the members that
 * app.ui.fastscroll.FastScrollerTouchListener uses.
 */
public class HandlerHolder {
    private final HandleBehavior handleBehavior;

    public HandlerHolder(HandleBehavior handleBehavior) {
        this.handleBehavior = handleBehavior;
    }

    public HandleBehavior getHandleBehavior() {
        return handleBehavior;
    }

    /**
     * What the handle does when it is grabbed; hideTask hides it after a release.
     */
    public static class HandleBehavior {
        public final ScrollerHideTask hideTask;

        public HandleBehavior(ScrollerHideTask hideTask) {
            this.hideTask = hideTask;
        }

        /**
         * The handle was grabbed, so a hide under way stops.
         */
        public void onHandleGrabbed() {
            hideTask.cancelRunning();
        }
    }
}
