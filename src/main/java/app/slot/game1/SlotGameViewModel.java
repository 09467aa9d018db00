/*
 * Holds one slot screen's state: balance, bet and win as LiveData starting at 1000, 50 and 0. It
 * also keeps a guest flag and a stream of one-off UI events exposed as LiveData. payOut multiplies
 * the bet by the caller's multiplier and a per-symbol factor, publishes the result as the win and
 * adds it to the balance. Values are written with setValue, so payOut and updateWin must run on
 * the main thread.
 */
package app.slot.game1;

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

public final class SlotGameViewModel extends ViewModel {

    /**
     * ShowMessage carries its text, and the three navigation kinds are meant to be used through
     * their INSTANCE singletons. SlotObserver compares events against those singletons with
     * equals. None of these classes override equals, so a navigation event built with new would
     * match nothing there and be dropped.
     */
    public static abstract class UiEvent {

        public static final class ShowMessage extends UiEvent {
            public final String message;

            public ShowMessage(String message) {
                super(null);
                this.message = message;
            }
        }

        public static final class PlayerNavigation extends UiEvent {
            public static final PlayerNavigation INSTANCE = new PlayerNavigation();

            public PlayerNavigation() {
                super(null);
            }
        }

        public static final class GuestNavigation extends UiEvent {
            public static final GuestNavigation INSTANCE = new GuestNavigation();

            public GuestNavigation() {
                super(null);
            }
        }

        public static final class RegistrationNavigation extends UiEvent {
            public static final RegistrationNavigation INSTANCE = new RegistrationNavigation();

            public RegistrationNavigation() {
                super(null);
            }
        }

        public UiEvent() {
        }

        /**
         * Subclasses pass null to this constructor, which simply delegates to the no-argument one.
         */
        public UiEvent(DefaultConstructorMarker marker) {
            this();
        }
    }

    // One-off UI events, handed to the fragment as LiveData
    public final Channel<UiEvent> eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);

    /**
     * receiveAsFlow hands each event to a single collector. The rendezvous channel buffers
     * nothing, so a sender suspends until that collector takes the event. asLiveData collects only
     * while the LiveData has active observers.
     */
    public final LiveData<UiEvent> events = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(eventChannel));

    public final MutableLiveData<Integer> balance = new MutableLiveData<>(1000);

    public final MutableLiveData<Integer> bet = new MutableLiveData<>(50);

    public final MutableLiveData<Integer> win = new MutableLiveData<>(0);

    public boolean isGuest;

    /**
     * The amount is the bet times multiplier, then times the symbol factor. For example, with bet
     * 50, multiplier 2 and icon_1, the amount is 50 × 2 = 100 and 100 × 4 = 400, so win becomes
     * 400 and balance goes from 1000 to 1400. A null bet fails the checkNotNull, and a null
     * balance stays null. Win is set before balance, so the win observer runs first.
     */
    public final void payOut(int multiplier, long winningSymbolId) {
        Integer currentBet = bet.getValue();
        Integer betTimesMultiplier = (currentBet != null ? Integer.valueOf(currentBet * multiplier) : null);
        Intrinsics.checkNotNull(betTimesMultiplier);
        int amount = betTimesMultiplier;

        // The extra multiplier depends on which symbol lined up
        if (winningSymbolId == R.drawable.game_1_icon_1) {
            updateWin(amount *= 4);
            MutableLiveData<Integer> balanceLiveData = balance;
            Integer currentBalance = balanceLiveData.getValue();
            balanceLiveData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + amount) : null);
        } else if (winningSymbolId == R.drawable.game_1_icon_3) {
            updateWin(amount *= 2);
            MutableLiveData<Integer> balanceLiveData = balance;
            Integer currentBalance = balanceLiveData.getValue();
            balanceLiveData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + amount) : null);
        } else if (winningSymbolId == R.drawable.game_1_icon_2) {
            updateWin(amount *= 6);
            MutableLiveData<Integer> balanceLiveData = balance;
            Integer currentBalance = balanceLiveData.getValue();
            balanceLiveData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + amount) : null);
        } else {
            updateWin(amount);
            MutableLiveData<Integer> balanceLiveData = balance;
            Integer currentBalance = balanceLiveData.getValue();
            balanceLiveData.setValue(currentBalance != null ? Integer.valueOf(currentBalance.intValue() + amount) : null);
        }
    }

    /**
     * The win is replaced rather than added to, so it always shows only the latest payout.
     */
    public final void updateWin(int amount) {
        win.setValue(amount);
    }
}
