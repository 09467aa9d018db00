/*
 * Scrolls a list automatically while a touch rests near the target view's edges. onTouch turns
 * each down or move position into per-axis velocities through computeVelocity and computeEdge and
 * stores them in the shared ScrollState. If no scroll is running, it starts ScrollRunnable, which
 * reposts itself every animation frame and scrolls by a delta shaped by ScrollState.interpolate.
 * Up or cancel calls stopScroll, which begins a ramp-down after which the runnable ends. Nothing
 * happens until enabled is set, and the instance must be a ListViewAutoScroller, since the reach
 * check and scrolling cast to it.
 */
package ui.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;

public abstract class AutoScroller implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final View target;
    public final ScrollState scroller;
    public final Interpolator edgeInterpolator;

    public int edgeType;
    // Index 0 is the horizontal axis, index 1 the vertical axis
    public float[] relativeEdges;
    public float[] maximumEdges;
    /**
     * Multiplied by the view size to give full-strength speed in pixels per millisecond: 0.001 on
     * a 1000 px view gives 1.
     */
    public float[] velocityRamp;
    public float[] minimumVelocity;
    public float[] maximumVelocity;


    public int delay;

    public boolean enabled;

    public Runnable scrollRunnable;
    public boolean animating;
    /**
     * Set at each start so the runnable's first run resets ScrollState timing; stopScroll reads it
     * to tell whether that run has happened.
     */
    public boolean needsReset;
    public boolean sendCancel;
    public boolean delayPosted;


    public AutoScroller(View target) {
        scroller = new ScrollState();
        edgeInterpolator = new AccelerateInterpolator();
        relativeEdges = new float[]{ 0f, 0f };
        maximumEdges = new float[]{ Float.MAX_VALUE, Float.MAX_VALUE };
        velocityRamp = new float[]{ 0f, 0f };
        minimumVelocity = new float[]{ 0f, 0f };
        maximumVelocity = new float[]{ Float.MAX_VALUE, Float.MAX_VALUE };

        this.target = target;

        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float density = metrics.density;
        // Rounded to whole pixels per second, then stored per millisecond. At density 2 this is
        // 3150, so 3.15, and the minimum below is 630, so 0.63.
        final int velocity = (int) (1575f * density + 0.5f);
        final float maximumScaledVelocity = velocity / 1000f;
        maximumVelocity[1] = maximumScaledVelocity;
        maximumVelocity[0] = maximumScaledVelocity;
        final int minVelocity = (int) (density * 315f + 0.5f);
        final float minimumScaledVelocity = minVelocity / 1000f;
        minimumVelocity[1] = minimumScaledVelocity;
        minimumVelocity[0] = minimumScaledVelocity;

        // Edge type 1 keeps full speed past the inside edge while animating
        edgeType = AutoScrollHelper.EDGE_TYPE_INSIDE_EXTEND;
        maximumEdges[0] = Float.MAX_VALUE;
        maximumEdges[1] = Float.MAX_VALUE;
        relativeEdges[0] = 0.2f;
        relativeEdges[1] = 0.2f;
        velocityRamp[0] = 0.001f;
        velocityRamp[1] = 0.001f;

        delay = tapTimeout;

        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        // Only down and move reach the velocity update; up and cancel stop the scroll and then,
        // like other actions, return. False is always returned, so touches are never consumed
        // here.
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_DOWN:
                sendCancel = true;
                delayPosted = false;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScroll();
            default:
                return false;
        }

        final float vX = computeVelocity(0,
                event.getX(), v.getWidth(), target.getWidth());
        final float vY = computeVelocity(1,
                event.getY(), v.getHeight(), target.getHeight());

        scroller.velocityX = vX;
        scroller.velocityY = vY;

        // A scroll starts only when none is running and the list can move in the new vertical
        // direction; a running scroll just reads the updated velocities.
        if (!animating && canScrollFurther()) {
            if (scrollRunnable == null) {
                scrollRunnable = new ScrollRunnable();
            }

            animating = true;
            needsReset = true;

            // The first start after a down waits delay ms; later starts in the same gesture run
            // the first step at once.
            if (!delayPosted && delay > 0) {
                ViewCompat.postOnAnimationDelayed(target, scrollRunnable, delay);
            } else {
                scrollRunnable.run();
            }
            delayPosted = true;
        }

        return false;
    }

    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        } else if (n < min) {
            return min;
        } else {
            return n;
        }
    }

    /**
     * Gives a strength from 0 to 1 for a position measured from one side, where size is the
     * edge-zone width. For the inside types, position 50 in a 200 px zone gives 1 - 50/200 = 0.75,
     * and 200 or more gives 0; a negative position gives 1 only for the extend type while
     * animating. For the outside type, only negative positions count, so -100 gives 0.5. A
     * zero-width zone gives 0.
     */
    public final float computeEdge(float relativePosition, float size) {
        if (size == 0f) {
            return 0f;
        }

        switch (edgeType) {
            case AutoScrollHelper.EDGE_TYPE_INSIDE:
            case AutoScrollHelper.EDGE_TYPE_INSIDE_EXTEND:
                if (relativePosition < size) {
                    if (relativePosition >= 0) {
                        return 1f - (relativePosition / size);
                    } else if (animating && edgeType == AutoScrollHelper.EDGE_TYPE_INSIDE_EXTEND) {
                        return 1f;
                    }
                }
                break;

            case AutoScrollHelper.EDGE_TYPE_OUTSIDE:
                if (relativePosition < 0f) {
                    return relativePosition / -size;
                }
                break;
        }

        return 0f;
    }

    /**
     * Far-side strength minus near-side strength, so a touch near the left or top gives a negative
     * result. On a 1000 px view the zone is 0.2 * 1000 = 200, and position 50 gives 0 - 0.75 =
     * -0.75. The accelerate interpolator (t squared by default) gives 0.5625, and with ramp 0.001
     * and viewSize 1000 that magnitude is raised to the minimum 0.63 at density 2, returning
     * -0.63. Outside every zone the result is exactly 0.
     */
    public final float computeVelocity(int which, float relativePosition, float size, float viewSize) {
        final float edge = clamp(relativeEdges[which] * size, 0f, maximumEdges[which]);
        final float value = computeEdge(relativePosition, edge);

        float edgeValue = computeEdge(size - relativePosition, edge) - value;
        float interpolated;

        if (edgeValue < 0) {
            edgeValue = -(edgeInterpolator.getInterpolation(-edgeValue));
            interpolated = clamp(edgeValue, -1f, 1f);
        } else if (edgeValue > 0) {
            edgeValue = edgeInterpolator.getInterpolation(edgeValue);
            interpolated = clamp(edgeValue, -1f, 1f);
        } else {
            interpolated = 0f;
        }

        if (interpolated == 0) {
            return 0f;
        }

        final float ramp = velocityRamp[which];
        final float minVelocity = minimumVelocity[which];
        final float maxVelocity = maximumVelocity[which];
        final float velocityScale = ramp * viewSize;

        if (interpolated > 0) {
            return clamp(interpolated * velocityScale, minVelocity, maxVelocity);
        } else {
            return -clamp(-interpolated * velocityScale, minVelocity, maxVelocity);
        }
    }

    /**
     * Before the runnable's first run it only clears animating. Otherwise it records a ramp-down:
     * effectiveRampDown is the time since start, capped at rampDownDuration, and postRampRatio is
     * the current interpolate value. Example: stopping 300 ms in gives 0.3 and a 300 ms ramp-down,
     * over which interpolate climbs from 0.7 to 1.
     */
    public final void stopScroll() {
        if (needsReset) {
            animating = false;
        } else {
            final ScrollState scroller = this.scroller;
            long systemTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final int elapsedSinceStart = (int) (systemTimeMillis - scroller.startTime);
            if (elapsedSinceStart > scroller.rampDownDuration) {
                scroller.effectiveRampDown = scroller.rampDownDuration;
            } else {
                scroller.effectiveRampDown = Math.max(0, elapsedSinceStart);
            }
            scroller.postRampRatio = scroller.interpolate(systemTimeMillis);
            scroller.stopTime = systemTimeMillis;
        }
    }

    /**
     * Only the vertical direction decides. A zero velocity gives 0/0 = NaN, which casts to 0, so
     * the result is false. Downward needs an item past the last visible one or a last child
     * reaching below the list; upward needs a first visible position above 0 or a first child
     * above the top. An empty list gives false.
     */
    public boolean canScrollFurther() {
        final ScrollState scroller = this.scroller;
        final float velocityY = scroller.velocityY;
        final int verticalDirection = (int) (velocityY / Math.abs(velocityY));
        final float velocityX = scroller.velocityX;
        final int horizontalDirection = (int) (velocityX / Math.abs(velocityX));
        if (verticalDirection != 0) {
            // Scrolling is done on the list view of the subclass
            ListView listView = ((ListViewAutoScroller) this).listView;
            int count = listView.getCount();
            boolean canScroll;
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (verticalDirection > 0) {
                    canScroll = firstVisiblePosition + childCount < count
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else {
                    canScroll = verticalDirection < 0
                            && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
                }
            } else {
                canScroll = false;
            }
            if (canScroll) {
                return true;
            }
        }
        return false;
    }


    public static class ScrollState {

        public int rampUpDuration;
        public int rampDownDuration;
        public float velocityX;
        public float velocityY;


        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastUpdate = 0;

        public float postRampRatio;

        public int effectiveRampDown;
        public int deltaX = 0;
        public int deltaY = 0;

        /**
         * Before stop, rises from 0 to 0.5 over rampUpDuration; after stop, goes from 1 -
         * postRampRatio up to 1 over effectiveRampDown. Example: with rampUpDuration 500, 250 ms in gives
         * 0.25.
         */
        public final float interpolate(long time) {
            if (time < startTime) {
                return 0f;
            }

            if (stopTime < 0 || time < stopTime) {
                final float ratio = (time - startTime) / (float) rampUpDuration;
                return 0.5f * clamp(ratio, 0f, 1f);
            }

            final float ratio = (time - stopTime) / (float) effectiveRampDown;
            return clamp(ratio, 0f, 1f) * postRampRatio + (1f - postRampRatio);
        }
    }

    /**
     * Resets timing on its first run, then each frame either scrolls and reposts itself or, once
     * stopped or blocked, clears animating and stops reposting.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (animating) {
                if (needsReset) {
                    needsReset = false;
                    scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.stopTime = -1L;
                    scroller.lastUpdate = scroller.startTime;
                    scroller.postRampRatio = 0.5f;
                    scroller.deltaX = 0;
                    scroller.deltaY = 0;
                }

                ScrollState scroller = AutoScroller.this.scroller;
                // True only after a stop and once its whole ramp-down has passed; stopTime -1
                // means no stop yet.
                final boolean stopped = scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > (scroller.stopTime + scroller.effectiveRampDown);

                if (!stopped && canScrollFurther()) {
                    // Sent once per down so the target ends the gesture it was tracking.
                    if (sendCancel) {
                        sendCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                        target.onTouchEvent(cancel);
                        cancel.recycle();
                    }

                    if (scroller.lastUpdate == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.interpolate(currentTime);
                    long elapsedSinceDelta = currentTime - scroller.lastUpdate;
                    scroller.lastUpdate = currentTime;
                    // 4v(1 - v) is 1 at v = 0.5, so speed rises to full over the ramp-up and falls
                    // to 0 as the ramp-down takes v to 1. Example: velocity 0.63 px/ms, 16 ms
                    // since the last frame and v 0.5 give scale 16 and deltaY (int) 10.08 = 10.
                    float scale = elapsedSinceDelta * (value * 4.0f + -4.0f * value * value);
                    scroller.deltaX = (int) (scroller.velocityX * scale);
                    scroller.deltaY = (int) (scale * scroller.velocityY);

                    ((ListViewAutoScroller) AutoScroller.this).listView.scrollListBy(scroller.deltaY);
                    ViewCompat.postOnAnimation(target, this);
                } else {
                    animating = false;
                }
            }
        }
    }
}
