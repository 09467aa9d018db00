/*
 * Shared LiveData that NetworkStateMonitor.setState posts 1 or 0 to.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

public final class NetworkStateHolder {

    public static final NetworkStateHolder INSTANCE = null;

    public static final MutableLiveData<Integer> liveState = new MutableLiveData<>();
}
