package app.network;

import androidx.lifecycle.MutableLiveData;

public abstract class NetworkStateMonitor implements NetworkState {

    /**
     * The last value posted. liveState's value lags behind a pending postValue, so a quick change
     * and change back must be compared with this instead.
     */
    private Integer posted;

    /**
     * Reduces any state to 1 (reachable and connected) or 0, so Disconnected and an unconnected
     * Reachable look the same.
     */
    public final void setState(ConnectionState state) {
        NetworkState.ConnectionState.Reachable reachable;
        if (state instanceof NetworkState.ConnectionState.Reachable) {
            reachable = (NetworkState.ConnectionState.Reachable) state;
        } else {
            reachable = null;
        }

        // 1 when connected, 0 otherwise
        int connected = 0;
        if (reachable != null && reachable.connected) {
            connected = 1;
        }

        MutableLiveData<Integer> liveState = NetworkStateHolder.liveState;
        Integer current = posted;
        // Posts only on a change or when nothing is set yet; postValue delivers on the main
        // thread.
        if (current == null || connected != current.intValue()) {
            posted = connected;
            liveState.postValue(connected);
        }
    }

    public abstract void startListening();
}
