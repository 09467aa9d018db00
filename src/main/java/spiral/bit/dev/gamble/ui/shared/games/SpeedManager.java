package spiral.bit.dev.gamble.ui.shared.games;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A reel's vertical layout manager. It keeps the speed set in the static field when it is created,
 * and smooth scrolls at that speed: 1 is a 200 ms inch, 2 twice as fast. That is slow enough for
 * the long first scroll of a spin to be still running when the machine stops the reel.
 */
public class SpeedManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 200f;

    public static float speed = 1f;

    private final float reelSpeed;

    public SpeedManager(Context context) {
        super(context);
        // The static speed is copied once, so changing it later affects only managers created
        // afterwards.
        this.reelSpeed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 420 dpi and speed 2, 200 / 420 / 2 is about 0.238 ms per pixel, so a 1000 px
                // scroll takes about 238 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi / reelSpeed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
