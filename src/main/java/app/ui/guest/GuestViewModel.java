/*
 * Two singleton event kinds, authorize and demo, flow from the channel to observers after
 * receiveAsFlow and asLiveData convert it.
 */
package app.ui.guest;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Carries guest-screen events: they are sent into eventChannel and observed through eventLiveData.
 */
public final class GuestViewModel extends ViewModel {
    public final Channel<GuestEvent> eventChannel;
    public final LiveData<GuestEvent> eventLiveData;

    public GuestViewModel() {
        // A rendezvous channel keeps no buffer, so an offer succeeds only when a receiver is
        // already waiting; otherwise offer returns false and the event is not delivered.
        Channel<GuestEvent> channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        // The LiveData is built once from the same channel, so every observer reads events that
        // were sent to eventChannel.
        LiveData<GuestEvent> liveData = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(channel));
        this.eventLiveData = liveData;
    }

    /**
     * Each concrete event is a singleton, so observers can compare events by identity.
     */
    public abstract static class GuestEvent {

        public static final class AuthorizeEvent extends GuestEvent {
            public static final AuthorizeEvent INSTANCE = new AuthorizeEvent();

            public AuthorizeEvent() {
                super(null);
            }
        }

        public static final class DemoEvent extends GuestEvent {
            public static final DemoEvent INSTANCE = new DemoEvent();

            public DemoEvent() {
                super(null);
            }
        }

        /**
         * Subclasses pass null for the marker, and this constructor ignores it.
         */
        public GuestEvent(DefaultConstructorMarker marker) {
        }

        public GuestEvent() {
        }
    }
}
