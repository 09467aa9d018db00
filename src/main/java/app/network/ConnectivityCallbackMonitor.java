/*
 * Tracks the default network through ConnectivityManager callbacks. getState builds a snapshot
 * from the active network's capabilities. After startListening, capability changes and loss of the
 * default network are fed to the inherited setState, which posts 1 only when the capabilities
 * include internet.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityCallbackMonitor extends NetworkStateMonitor {

    public final ConnectivityManager connectivityManager;

    public final ConnectivityCallbackMonitor.DefaultNetworkCallback networkCallback;

    public ConnectivityCallbackMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = new ConnectivityCallbackMonitor.DefaultNetworkCallback();
    }

    @Override
    public NetworkState.ConnectionState getState() {
        ConnectivityManager manager = this.connectivityManager;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No capabilities for the active network means Disconnected.
        return capabilities != null
                ? new NetworkState.ConnectionState.Reachable.CapabilitiesConnected(capabilities)
                : NetworkState.ConnectionState.Disconnected.INSTANCE;
    }

    @Override
    public void startListening() {
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
    }

    public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Every capabilities change replaces the state, but setState posts only when the
            // internet flag differs from the last posted value.
            ConnectivityCallbackMonitor
                    .this
                    .setState(
                            new NetworkState
                                    .ConnectionState
                                    .Reachable
                                    .CapabilitiesConnected(capabilities)
                    );
        }

        @Override
        public void onLost(Network network) {
            // Loss always maps to Disconnected, that is, 0.
            ConnectivityCallbackMonitor
                    .this
                    .setState(NetworkState.ConnectionState.Disconnected.INSTANCE);
        }
    }
}
