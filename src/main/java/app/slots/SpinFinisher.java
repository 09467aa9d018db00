package app.slots;

import androidx.recyclerview.widget.LinearLayoutManager;

import spiral.bit.dev.gamble.ui.shared.games.SlotView;

/**
 * SlotMachine.spin posts one of these per reel; it runs on the calling thread's looper after that
 * reel's delay.
 */
public final class SpinFinisher implements Runnable {
    public final SlotMachine machine;
    public final SlotView slotView;

    public SpinFinisher(SlotMachine machine, SlotView slotView) {
        this.machine = machine;
        this.slotView = slotView;
    }

    // Moves the reel two items past the last visible one; the last reel's stop clears the running
    // flag.
    @Override
    public final void run() {
        // The reel's layout manager must be a LinearLayoutManager; build installs one on every
        // reel.
        slotView.smoothScrollToPosition(((LinearLayoutManager) slotView.getLayoutManager()).findLastVisibleItemPosition() + 2);
        if (slotView == machine.slotViews.get(machine.slotViews.size() - 1)) {
            machine.running = false;
        }
    }
}
