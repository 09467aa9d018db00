package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.HandlerHolder;

/**
 * Stand-in for FastScroller of FutureMind's recycler-fast-scroll library, which no Maven registry
 * serves: a track with a handle that the user drags to scroll a RecyclerView. It holds only the
 * members that app.ui.fastscroll.FastScrollerTouchListener uses, under the names it uses, plus
 * setRecyclerView to attach the list.
 */
public class FastScroller extends LinearLayout {
    /**
     * The list's section-title provider, or null when the list has none.
     */
    public Object titleProvider;
    /**
     * Gives the handle's behaviour.
     */
    public HandlerHolder viewProvider;
    /**
     * True while the user drags the handle.
     */
    public boolean manuallyChangingPosition;
    /**
     * The handle.
     */
    public View handle;

    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Whether the track runs vertically.
     */
    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    /**
     * Puts the handle at a relative place on the track: 0 at its start, 1 at its end.
     */
    public void setScrollerPosition(float relativePos) {
        if (isVertical()) {
            float room = getHeight() - handle.getHeight();
            handle.setY(Math.max(0f, Math.min(room, relativePos * room)));
        } else {
            float room = getWidth() - handle.getWidth();
            handle.setX(Math.max(0f, Math.min(room, relativePos * room)));
        }
    }

    /**
     * Scrolls the list to the item at a relative place: 0 the first item, 1 the last.
     */
    public static void setRecyclerViewPosition(FastScroller scroller, float relativePos) {
        RecyclerView list = scroller.recyclerView;
        if (list == null || list.getAdapter() == null) return;
        int itemCount = list.getAdapter().getItemCount();
        int target = (int) Math.max(0, Math.min(itemCount - 1, relativePos * itemCount));
        list.scrollToPosition(target);
    }
}
