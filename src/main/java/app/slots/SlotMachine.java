/*
 * Runs a row of reel RecyclerViews. builder wires views by id into a fresh machine, and build
 * gives each reel a SpeedManager and its own SlotAdapter and attaches the stop listener to the
 * last reel. spin scrolls every reel and schedules a SpinFinisher per reel at staggered delays.
 * The running flag rejects a new spin until the last reel's finisher clears it. callback and a
 * non-empty symbols list must be set before build.
 */
package app.slots;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import spiral.bit.dev.gamble.ui.shared.games.SlotView;
import spiral.bit.dev.gamble.ui.shared.games.SpeedManager;

public class SlotMachine {
    public Boolean running;
    public Integer delay;
    public Integer delayStep;
    public Float speedStep;
    public Float initialSpeed;
    public Boolean reversed;
    public List<SlotView> slotViews;
    public List<Integer> symbols;
    public List<LinearLayoutManager> managers;
    public Activity activity;
    public SlotCallback callback;
    public ScrollStateListener stopListener;

    public SlotMachine() {
        reversed = false;
        initialSpeed = 2f;
        speedStep = 0f;
        delay = 3000;
        delayStep = 2500;
    }

    public static SlotMachineBuilder builder(Activity activity) {
        // The builder is an inner instance that writes straight into this machine's fields.
        return new SlotMachine().new SlotMachineBuilder(activity);
    }

    public boolean spin() {
        // running is first set by the builder, so a machine built without it fails unboxing here.
        if (!running) {
            running = true;
            Integer basicDelay = delay;
            if (reversed) {
                // The reversal is done in place and never undone, so it applies again on the next
                // spin.
                // The stop listener moves along to the reel that now stops last.
                Collections.reverse(slotViews);
                slotViews.get(0).removeOnScrollListener(stopListener);
                slotViews.get(slotViews.size() - 1).addOnScrollListener(stopListener);
            }
            for (SlotView view : slotViews) {
                // Each reel stops delayStep later than the one before. With defaults 3000 and
                // 2500, three reels stop at 5500, 8000 and 10500 ms.
                basicDelay = delayStep + basicDelay;
                // Aiming 100 items ahead keeps the reel moving until its finisher runs.
                view.smoothScrollToPosition(((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() + 100);

                new Handler().postDelayed(new SpinFinisher(this, view), basicDelay);
            }
            return true;
        } else {
            Log.e("Slots", "Slots are already run");
            return false;
        }
    }

    public class SlotMachineBuilder {
        public final SlotMachine machine = SlotMachine.this;

        public SlotMachineBuilder(Activity activity) {
            SlotMachine.this.activity = activity;
            slotViews = new ArrayList<>();
            symbols = new ArrayList<>();
            managers = new ArrayList<>();
            // A later spin can start only after this flag is cleared.
            running = false;
        }

        public SlotMachine getMachine() {
            return machine;
        }

        public SlotMachineBuilder addSlots(Integer... ids) {
            for (Integer id : ids) {
                // Each id must name a SlotView in the activity's layout.
                slotViews.add(activity.findViewById(id));
            }
            return this;
        }

        public SlotMachine build() {
            // Reel i gets initialSpeed + i*speedStep; the defaults 2 and 0 give every reel speed
            // 2.
            float speed = initialSpeed;
            for (RecyclerView view : slotViews) {
                // The speed is read by the layout manager when it is created.
                SpeedManager.speed = speed;
                SpeedManager speedManager = new SpeedManager(activity);
                view.setLayoutManager(speedManager);
                managers.add(speedManager);

                view.setAdapter(new SlotAdapter(symbols));
                speed += speedStep;
            }
            // A null callback here throws, so it must be assigned before build.
            callback.managers = managers;
            // Only the last reel is watched, as it stops last.
            slotViews.get(slotViews.size() - 1).addOnScrollListener(stopListener = new ScrollStateListener(callback));
            // Clearing does not affect the reels, because each adapter copied the list.
            symbols.clear();

            return SlotMachine.this;
        }
    }
}
