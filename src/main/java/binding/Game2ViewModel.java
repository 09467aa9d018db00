package binding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pinup.maquinas.caca.niqueis.R;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Game 2's state: balance, bet and win, starting at 10000, 150 and 0 (the values a low balance is
 * topped up to), and an event channel, eventChannel, that the screen observes through events.
 */
public final class Game2ViewModel extends ViewModel {

    public static abstract class Event {

        public static final class Error extends Event {
            public final String message;

            public Error(String message) {
                this.message = message;
            }
        }

        public static final class ToGames extends Event {
            public static final ToGames INSTANCE = new ToGames();
        }

        public static final class ToRegistration extends Event {
            public static final ToRegistration INSTANCE = new ToRegistration();
        }
    }

    /**
     * Rendezvous with SUSPEND: a sender waits until the events LiveData collects the event.
     */
    public final Channel<Event> eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);

    public final LiveData<Event> events = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(eventChannel));

    public final MutableLiveData<Integer> balance = new MutableLiveData<>(10000);

    public final MutableLiveData<Integer> bet = new MutableLiveData<>(150);

    public final MutableLiveData<Integer> win = new MutableLiveData<>(0);

    /**
     * A matching line wins bet times multiplier times the symbol's factor: 3, 5, 10, or 1 for the fourth
     * symbol. The win replaces the last one and is added to the balance.
     */
    public final void payOut(int multiplier, int symbolId) {
        // Ids are compared, so any other id, including another game's, counts as factor 1.
        int factor = symbolId == R.drawable.game_2_icon_1 ? 3
                : symbolId == R.drawable.game_2_icon_2 ? 5
                : symbolId == R.drawable.game_2_icon_3 ? 10 : 1;
        // A null bet throws on unboxing. E.g. bet 150, multiplier 2, third symbol: 150 * 2 * 10 =
        // 3000.
        int amount = bet.getValue() * multiplier * factor;
        // setValue must run on the main thread. win changes before balance, so win observers hear
        // first.
        win.setValue(amount);
        balance.setValue(balance.getValue() + amount);
    }
}
