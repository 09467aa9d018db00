package app.ui.bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;


/**
 * The BottomAppBar that the listeners of this package work on. Material's BottomAppBar keeps its
 * animation state private, so this subclass holds that state in fields of its own.
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /**
     * Number of FAB and menu animations still running.
     */
    public int a0;
    /**
     * The running FAB alignment animation, or null.
     */
    public Animator S;
    /**
     * The running menu animation, or null.
     */
    public Animator T;
    /**
     * Menu resource to show once the menu animation ends; 0 for none.
     */
    public int b0;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts one animation as ended.
     */
    public static void w(BottomAppBar bar) {
        bar.a0--;
    }

    /**
     * The menu's horizontal offset for the given FAB alignment mode.
     */
    public int z(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        return getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached);
    }
}
