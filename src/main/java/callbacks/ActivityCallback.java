package callbacks;

import android.app.Activity;

/**
 * Told when an activity becomes available.
 */
public interface ActivityCallback {
    /**
     * Holding activity after it is destroyed keeps its whole view tree in memory.
     */
    void onActivity(Activity activity);
}
