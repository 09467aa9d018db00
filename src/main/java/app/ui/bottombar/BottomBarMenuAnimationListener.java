package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

/**
 * When the animation finishes, applies the menu translation, first replacing the menu if
 * pendingMenuResId holds a pending value.
 */
public class BottomBarMenuAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int targetMode;
    public final boolean targetAttached;
    public boolean cancelled;

    public BottomBarMenuAnimationListener(
            BottomAppBar bar, ActionMenuView menuView, int targetMode, boolean targetAttached) {
        this.bar = bar;
        this.menuView = menuView;
        // Passed on unchanged as MenuTranslateRunnable's fabAlignmentMode and fabAttached.
        this.targetMode = targetMode;
        this.targetAttached = targetAttached;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after a cancel too; this flag makes that end a no-op.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenuResId = bar.pendingMenuResId;
            boolean workAroundConcurrentAnimationsBug = pendingMenuResId != 0;
            if (pendingMenuResId != 0) {
                // Cleared before use, so the pending value is consumed only once.
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(pendingMenuResId);
            }

            // After the menu was replaced, the translation is posted to the menu view;
            // otherwise it is applied right away.
            MenuTranslateRunnable menuTranslateRunnable =
                    new MenuTranslateRunnable(bar, menuView, targetMode, targetAttached);
            if (workAroundConcurrentAnimationsBug) {
                menuView.post(menuTranslateRunnable);
            } else {
                menuTranslateRunnable.run();
            }
        }
    }
}
