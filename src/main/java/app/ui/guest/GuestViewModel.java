package app.ui.guest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l_2;

import channel.MessageChannel;

import flows.ChannelFactory;
import flows.FlowAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Carries guest-screen events: they are sent into eventFlow and observed through eventLiveData.
 */
public final class GuestViewModel extends ViewModel {
    public final MessageChannel<GuestEvent> eventFlow;
    public final LiveData<GuestEvent> eventLiveData;

    public GuestViewModel() {
        MessageChannel<GuestEvent> channel = ChannelFactory.create(0, null, null, 7);
        this.eventFlow = channel;
        // The LiveData is built once from the same channel, so every observer reads events that
        // were sent to eventFlow.
        LiveData<GuestEvent> liveData = l_2.a(FlowAdapters.asFlow(channel), null, 0L, 3);
        this.eventLiveData = liveData;
    }

    /**
     * Events carry no data, so senders use the shared instance fields.
     */
    public abstract static class GuestEvent {

        public static final class AuthorizeEvent extends GuestEvent {
            public static final AuthorizeEvent instance = new AuthorizeEvent();

            public AuthorizeEvent() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class DemoEvent extends GuestEvent {
            public static final DemoEvent instance = new DemoEvent();

            public DemoEvent() {
                super((DefaultConstructorMarker) null);
            }
        }

        public GuestEvent(DefaultConstructorMarker marker) {
        }

        public GuestEvent() {
        }
    }
}
