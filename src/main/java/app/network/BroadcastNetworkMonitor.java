/*
 * Tracks connectivity through the broadcast and NetworkInfo API. getState gives a one-off snapshot
 * of the active network. startListening registers ConnectivityReceiver for connectivity-change
 * broadcasts; each broadcast picks a NetworkInfo and passes the resulting state to the inherited
 * setState, which posts 1 or 0 to the shared LiveData.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class BroadcastNetworkMonitor extends NetworkStateMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final BroadcastNetworkMonitor.ConnectivityReceiver receiver;

    public BroadcastNetworkMonitor(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.receiver = new BroadcastNetworkMonitor.ConnectivityReceiver();
    }

    @Override
    public NetworkState.ConnectionState getState() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network means Disconnected; otherwise the wrapped info's
        // isConnectedOrConnecting decides the connected flag.
        return activeNetworkInfo != null
                ? new NetworkState.ConnectionState.Reachable.LegacyConnected(activeNetworkInfo)
                : NetworkState.ConnectionState.Disconnected.INSTANCE;
    }

    @Override
    public void startListening() {
        this.context
                .registerReceiver(
                        this.receiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                );
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            NetworkInfo activeNetworkInfo = BroadcastNetworkMonitor.this.connectivityManager.getActiveNetworkInfo();
            NetworkInfo originalNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            NetworkState.ConnectionState state;
            // Choice order: an active network that is connected or connecting wins. Next, if the
            // active one is not but the broadcast's info is, the broadcast's info is used. Next
            // comes any active info, then the broadcast's info, else Disconnected. Example: an
            // active but disconnected network with no extra becomes LegacyConnected with connected
            // false, so setState posts 0.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                state = new NetworkState.ConnectionState.Reachable.LegacyConnected(activeNetworkInfo);
            } else if (activeNetworkInfo != null && originalNetworkInfo != null
                    && activeNetworkInfo.isConnectedOrConnecting() != originalNetworkInfo.isConnectedOrConnecting()) {
                state = new NetworkState.ConnectionState.Reachable.LegacyConnected(originalNetworkInfo);
            } else {
                NetworkInfo networkInfo = activeNetworkInfo;
                if (networkInfo == null) {
                    networkInfo = originalNetworkInfo;
                }

                if (networkInfo != null) {
                    state = new NetworkState.ConnectionState.Reachable.LegacyConnected(networkInfo);
                } else {
                    state = NetworkState.ConnectionState.Disconnected.INSTANCE;
                }
            }

            BroadcastNetworkMonitor.this.setState(state);
        }
    }
}
