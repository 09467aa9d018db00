package game3.slots;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

import channel.Channel;

import coroutines.ChannelFactory;

import checks.Intrinsics;

import util.collection.Coroutine;

/**
 * Game state starts at a balance of 1000, a bet of 10 and a win of 0. UI events are offered to
 * eventChannel and read through events.
 */
public final class GameViewModel extends i0_2 {
    public final b0_2<Integer> balance;
    public final b0_2<Integer> bet;
    public final Channel<GameEvent> eventChannel;
    public final LiveData<GameEvent> events;
    public final b0_2<Integer> win;

    public GameViewModel() {
        Channel<GameEvent> channel = ChannelFactory.create(0, null, null, 7);
        this.eventChannel = channel;
        // events is built from the channel, so anything offered to eventChannel reaches the events
        // observer.
        this.events = l_2.a(coroutines.FlowConverters.asFlow(channel), null, 0L, 3);
        this.balance = new b0_2<>(1000);
        this.bet = new b0_2<>(10);
        this.win = new b0_2<>(0);
    }

    public final void setWin(int win2) {
        this.win.j(win2);
    }

    /**
     * The win is bet times rateMultiplier, times a further factor when resourceId matches one of
     * three values, and it is added to balance. For example, bet 10, multiplier 2 and the first
     * match give 10*2*15 = 300, so a balance of 1000 becomes 1300.
     */
    public final void settleSpin(int rateMultiplier, long resourceId) {
        Integer bet_text = this.bet.d();
        Integer multiply = bet_text == null ? null : bet_text * rateMultiplier;
        // A null bet throws here, before win or balance change.
        Intrinsics.checkNotNull(multiply);
        int totalWin = multiply;
        // Множитель выигрыша зависит от ресурса выпавшего символа
        if (resourceId == 2131231152L) {
            totalWin *= 15;
            setWin(totalWin);
            b0_2<Integer> liveData = this.balance;
            Integer value = liveData.d();
            liveData.j(value != null ? Integer.valueOf(value.intValue() + totalWin) : null);
        } else if (resourceId == 2131231150L) {
            totalWin *= 7;
            setWin(totalWin);
            b0_2<Integer> liveData2 = this.balance;
            Integer value2 = liveData2.d();
            liveData2.j(value2 != null ? Integer.valueOf(value2.intValue() + totalWin) : null);
        } else if (resourceId == 2131231153L) {
            totalWin *= 10;
            setWin(totalWin);
            b0_2<Integer> liveData3 = this.balance;
            Integer value3 = liveData3.d();
            liveData3.j(value3 != null ? Integer.valueOf(value3.intValue() + totalWin) : null);
        } else {
            // Any other resource keeps the base win. A multiplier of 0 still sets win to 0 and
            // leaves balance unchanged.
            setWin(totalWin);
            b0_2<Integer> liveData4 = this.balance;
            Integer value4 = liveData4.d();
            liveData4.j(value4 != null ? Integer.valueOf(value4.intValue() + totalWin) : null);
        }
    }

    /**
     * Two singleton navigation events, plus a message event that carries text for display.
     */
    public static abstract class GameEvent {
        public GameEvent() {
        }

        public static final class OpenGamesEvent extends GameEvent {
            public static final OpenGamesEvent instance = new OpenGamesEvent();

            public OpenGamesEvent() {
                super(null);
            }
        }

        public static final class OpenRegistrationEvent extends GameEvent {
            public static final OpenRegistrationEvent instance = new OpenRegistrationEvent();

            public OpenRegistrationEvent() {
                super(null);
            }
        }

        public static final class MessageEvent extends GameEvent {
            public final String message;

            public MessageEvent(String text) {
                super(null);
                this.message = text;
            }
        }

        /**
         * The subclasses call super(null), which resolves to this constructor. The argument is
         * ignored.
         */
        public GameEvent(Coroutine coroutine) {
            this();
        }
    }
}
