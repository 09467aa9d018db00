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
    public int animatingModeChangeCounter;
    /**
     * The running FAB alignment animation, or null.
     */
    public Animator modeAnimator;
    /**
     * The running menu animation, or null.
     */
    public Animator menuAnimator;
    /**
     * Menu resource to show once the menu animation ends; 0 for none.
     */
    public int pendingMenuResId;

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts one animation as ended.
     */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        // Nothing stops the counter going below zero, so call this exactly once per ended
        // animation.
        bar.animatingModeChangeCounter--;
    }

    /**
     * The menu's horizontal offset for the given FAB alignment mode; public here, so that
     * MenuTranslateRunnable can ask for it.
     */
    @Override
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        // Only widens Material's protected method to public; the offset itself comes unchanged
        // from the superclass.
        return super.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached);
    }
}
