package spiral.bit.dev.gamble.ui.shared.games;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One reel of a slot machine. It moves only when the machine scrolls it: touches pass it by.
 */
public class SlotView extends RecyclerView {

    public SlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false here and in onTouchEvent means the reel never claims a touch, so drags and
     * flings cannot move it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
