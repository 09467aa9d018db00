/*
 * Holds the slot game's state as three LiveData integers, with balance starting at 1000, bet at 10
 * and win at 0, plus a one-shot event stream. UI classes write bet directly and push GameEvent
 * objects into eventChannel. events exposes the same channel as LiveData for the fragment's
 * observer. payOut credits a spin result by scaling the bet and adding it to win and balance.
 */
package game3.slots;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class GameViewModel extends ViewModel {
    public final MutableLiveData<Integer> balance;
    public final MutableLiveData<Integer> bet;
    /**
     * Created with rendezvous capacity and SUSPEND overflow, so it buffers no elements.
     * receiveAsFlow hands each element to only one collector.
     */
    public final Channel<GameEvent> eventChannel;
    public final LiveData<GameEvent> events;
    public final MutableLiveData<Integer> win;

    public GameViewModel() {
        Channel<GameEvent> channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        // The flow is turned into LiveData, so events are collected while that LiveData has an
        // active observer.
        this.events = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(channel));
        this.balance = new MutableLiveData<>(1000);
        this.bet = new MutableLiveData<>(10);
        this.win = new MutableLiveData<>(0);
    }

    public final void setWin(int amount) {
        this.win.setValue(amount);
    }

    /**
     * The win equals bet × rateMultiplier × a symbol factor: 15 for game_3_icon_3, 10 for
     * game_3_icon_4, 7 for game_3_icon_1 and 1 for any other resource. For example, bet 20,
     * multiplier 3 and icon_4 give 20 × 3 × 10 = 600, so win becomes 600 and a balance of 1000
     * rises to 1600. A null bet makes checkNotNull throw, and a null balance stays null.
     */
    public final void payOut(int rateMultiplier, int resourceId) {
        Integer currentBet = this.bet.getValue();
        Integer multiply = currentBet == null ? null : currentBet * rateMultiplier;
        Intrinsics.checkNotNull(multiply);
        int totalWin = multiply;
        // Множитель выигрыша зависит от ресурса выпавшего символа
        if (resourceId == R.drawable.game_3_icon_3) {
            totalWin *= 15;
            // win is set before balance, so on the main thread win observers are notified before
            // balance observers.
            setWin(totalWin);
            MutableLiveData<Integer> balanceData = this.balance;
            Integer currentBalance = balanceData.getValue();
            balanceData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + totalWin) : null);
        } else if (resourceId == R.drawable.game_3_icon_1) {
            totalWin *= 7;
            setWin(totalWin);
            MutableLiveData<Integer> balanceData = this.balance;
            Integer currentBalance = balanceData.getValue();
            balanceData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + totalWin) : null);
        } else if (resourceId == R.drawable.game_3_icon_4) {
            totalWin *= 10;
            setWin(totalWin);
            MutableLiveData<Integer> balanceData = this.balance;
            Integer currentBalance = balanceData.getValue();
            balanceData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + totalWin) : null);
        } else {
            setWin(totalWin);
            MutableLiveData<Integer> balanceData = this.balance;
            Integer currentBalance = balanceData.getValue();
            balanceData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + totalWin) : null);
        }
    }

    /**
     * The two navigation events are singletons matched against their INSTANCE by LiveDataObserver.
     * MessageEvent carries the text shown in a snackbar.
     */
    public static abstract class GameEvent {
        public GameEvent() {
        }

        public static final class OpenGamesEvent extends GameEvent {
            public static final OpenGamesEvent INSTANCE = new OpenGamesEvent();

            public OpenGamesEvent() {
                super(null);
            }
        }

        public static final class OpenRegistrationEvent extends GameEvent {
            public static final OpenRegistrationEvent INSTANCE = new OpenRegistrationEvent();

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
         * The subclasses' super(null) calls resolve to this marker constructor, which just
         * delegates to the no-argument one.
         */
        public GameEvent(DefaultConstructorMarker marker) {
            this();
        }
    }
}
