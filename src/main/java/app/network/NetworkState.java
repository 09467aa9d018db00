/*
 * Models network state as a small class hierarchy. Disconnected is a single shared instance, and
 * Reachable carries a connected flag computed once at construction, with one variant wrapping
 * NetworkCapabilities and one wrapping NetworkInfo. Monitors implement getState to produce these,
 * and setState reads only the type and the connected flag. Equality and hashing of each variant go
 * entirely through the wrapped platform object.
 */
package app.network;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.Objects;

public interface NetworkState {
    /**
     * Equals 0, the value setState posts for not connected.
     */
    int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }

    ConnectionState getState();

    abstract class ConnectionState {

        public ConnectionState() {

        }

        public static final class Disconnected extends ConnectionState {

            /**
             * Created once in the static initializer; compare against it rather than new
             * instances, since Disconnected keeps identity equals.
             */
            public static final Disconnected INSTANCE;

            public Disconnected() {
                super();
            }

            static {
                INSTANCE = new Disconnected();
            }
        }

        public abstract static class Reachable extends ConnectionState {
            /**
             * Fixed at construction from the wrapped object; later changes to that object do not
             * update it.
             */
            public final boolean connected;

            public Reachable(boolean connected) {
                super();
                this.connected = connected;
            }

            public static final class CapabilitiesConnected extends Reachable {
                public final NetworkCapabilities capabilities;

                public CapabilitiesConnected(NetworkCapabilities capabilities) {
                    // The argument must not be null, because it is dereferenced here. connected is
                    // true only with the internet capability, so a network without it still counts
                    // as Reachable but posts 0.
                    super(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                    this.capabilities = capabilities;
                }

                @Override
                public boolean equals(Object other) {
                    // Two instances are equal when their wrapped capabilities are equal per
                    // Objects.equals; the connected flag is not compared.
                    if (this != other) {
                        if (other instanceof CapabilitiesConnected) {
                            CapabilitiesConnected that = (CapabilitiesConnected) other;
                            if (Objects.equals(capabilities, that.capabilities)) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public int hashCode() {
                    return capabilities.hashCode();
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Connected(capabilities=");
                    return builder.append(capabilities).append(')').toString();
                }
            }

            public static final class LegacyConnected extends Reachable {
                public final NetworkInfo networkInfo;

                public LegacyConnected(NetworkInfo networkInfo) {
                    // Connecting counts as connected too, and a null NetworkInfo fails here.
                    super(networkInfo.isConnectedOrConnecting());
                    this.networkInfo = networkInfo;
                }

                @Override
                public boolean equals(Object other) {
                    if (this != other) {
                        if (other instanceof LegacyConnected) {
                            LegacyConnected that = (LegacyConnected) other;
                            if (Objects.equals(networkInfo, that.networkInfo)) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public int hashCode() {
                    return networkInfo.hashCode();
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("ConnectedLegacy(networkInfo=");
                    return builder.append(networkInfo).append(')').toString();
                }
            }
        }
    }
}
