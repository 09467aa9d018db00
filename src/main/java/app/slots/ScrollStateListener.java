/*
 * Tells its SlotCallback each time the watched RecyclerView comes to rest. SlotMachine attaches it
 * only to the reel that stops last.
 */
package app.slots;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final SlotCallback callback;

    public ScrollStateListener(SlotCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // Dragging and settling states are ignored, and only the idle state counts.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        callback.onAllStopped();
    }
}
