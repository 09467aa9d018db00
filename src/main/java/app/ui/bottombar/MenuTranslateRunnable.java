package app.ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Sets the menu view's horizontal translation to what bar.getActionMenuViewTranslationX returns;
 * it may run inline or be posted to the menu view.
 */
public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    public MenuTranslateRunnable(
            BottomAppBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached));
    }
}
