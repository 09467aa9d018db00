/*
 * Notified when the last reel stops; build sets managers to all reels' layout managers.
 */
package app.slots;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public abstract class SlotCallback {
    public List<? extends LinearLayoutManager> managers;

    public abstract void onAllStopped();
}
