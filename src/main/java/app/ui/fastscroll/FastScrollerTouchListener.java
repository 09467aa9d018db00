/*
 * Turns touches on a fast scroller into a scroll fraction. Down and move events place the handle
 * and the list at that fraction, while up ends manual dragging and starts the handle's hide
 * animation again. The manuallyChangingPosition flag it sets is shared with the scroller.
 */
package app.ui.fastscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import com.futuremind.recyclerviewfastscroll.viewprovider.HandlerHolder;
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerHideTask;

public class FastScrollerTouchListener implements View.OnTouchListener {

    public final FastScroller scroller;

    public FastScrollerTouchListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Done for every event, so ancestors stop intercepting the gesture.
        scroller.requestDisallowInterceptTouchEvent(true);
        float position;
        if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
            // The grab callback fires only on a down event and only when a title provider is set.
            if (scroller.titleProvider != null && e.getAction() == MotionEvent.ACTION_DOWN) {
                HandlerHolder holder = scroller.viewProvider;
                if (holder.getHandleBehavior() != null) {
                    holder.getHandleBehavior().onHandleGrabbed();
                }
            }
            scroller.manuallyChangingPosition = true;
            if (scroller.isVertical()) {
                float y = e.getRawY();
                // getLocationInWindow overwrites both entries, so the handle coordinate put here
                // is discarded.
                int[] location = {0, (int) scroller.handle.getY()};
                View parent = (View) scroller.handle.getParent();
                parent.getLocationInWindow(location);
                float relativeY = y - location[1];
                // Not clamped. For example, a touch at 500 with the parent at 100, height 1000 and
                // handle height 200 gives 400 / 800 = 0.5. Touches past either end give values below 0
                // or above 1.
                position = relativeY / (scroller.getHeight() - scroller.handle.getHeight());
            }
            else {
                float x = e.getRawX();
                int[] location = {(int) scroller.handle.getX(), 0};
                View parent = (View) scroller.handle.getParent();
                parent.getLocationInWindow(location);
                float relativeX = x - location[0];
                // The same unclamped fraction is computed along the width. Example: a touch 300
                // past the parent's left, with width 700 and handle width 100, gives 300 / 600 =
                // 0.5.
                position = relativeX / (scroller.getWidth() - scroller.handle.getWidth());
            }
            scroller.setScrollerPosition(position);
            // The same fraction moves both the handle and the list.
            FastScroller.setRecyclerViewPosition(scroller, position);
            return true;
        }
        else if (e.getAction() == MotionEvent.ACTION_UP) {
            scroller.manuallyChangingPosition = false;
            if (scroller.titleProvider != null) {
                HandlerHolder holder = scroller.viewProvider;
                if (holder.getHandleBehavior() != null) {
                    // The hide animation runs only when a title provider is set and the handle has
                    // a behavior.
                    ScrollerHideTask hideTask = holder.getHandleBehavior().hideTask;
                    hideTask.cancelRunning();
                    hideTask.hideAnimator.start();
                }
            }
            return true;
        }
        // Other actions, such as cancel, are not consumed and leave manuallyChangingPosition as it
        // was.
        return false;
    }
}
