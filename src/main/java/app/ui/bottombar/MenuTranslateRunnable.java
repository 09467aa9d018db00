package app.ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Sets the menu view's horizontal translation to what bar.getActionMenuViewTranslationX returns;
 * it may run inline or be posted to the menu view.
 */
public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public MenuTranslateRunnable(
            BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, offset, animate));
    }
}
