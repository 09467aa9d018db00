package app.ui.player;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.Collection;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Carries the player games list's events: a tapped playable game is sent into eventChannel and
 * observed through eventLiveData.
 */
public final class PlayerViewModel extends ViewModel {
    /** The ids of the games a player can open; the others are locked. */
    public static final Collection<Integer> PLAYABLE_GAME_IDS = Arrays.asList(1, 2, 3);

    /**
     * Rendezvous with SUSPEND: a send waits until the observer side takes the event, so nothing is
     * buffered or dropped.
     */
    public final Channel<Event> eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    /**
     * Each event leaves the channel once; several collectors would split the events, not each get
     * all.
     */
    public final LiveData<Event> eventLiveData = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(eventChannel));

    /** Events carry no data, so senders use the shared INSTANCE fields. */
    public abstract static class Event {

        public static final class OpenGameOne extends Event {
            /**
             * Events carry no data, so instanceof checks such as ObserverAdapter's decide on the
             * type alone.
             */
            public static final OpenGameOne INSTANCE = new OpenGameOne();
        }

        public static final class OpenGameTwo extends Event {
            public static final OpenGameTwo INSTANCE = new OpenGameTwo();
        }

        public static final class OpenGameThree extends Event {
            public static final OpenGameThree INSTANCE = new OpenGameThree();
        }
    }
}
