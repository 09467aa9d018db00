/*
 * Handles the game 1 screen's bet, close and register clicks by reading the fragment's
 * SlotGameViewModel and then either changing its bet LiveData or offering a UI event on its event
 * channel. One instance is made per control, and the action code picks the branch in onClick. Bets
 * move in steps of 50. The minus branch shows an error when the bet is exactly 50, and the plus
 * branch refuses once the bet reaches the balance.
 */
package app.slot.game1;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

public final class PlayGame1ClickListener implements View.OnClickListener {

    public final PlayGame1Fragment fragment;
    // 0: minus, 1: plus, 2: close, other: register
    public final int action;

    /**
     * Every branch stores the same fragment, so the action code only matters in onClick.
     */
    public PlayGame1ClickListener(PlayGame1Fragment fragment, int action) {
        this.action = action;

        switch (action){
            case 0:
                this.fragment = fragment;
                break;

            case 1:
                this.fragment = fragment;
                break;

            case 2:
                this.fragment = fragment;
                break;

            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View it) {

        switch (action){
            case 0:
                PlayGame1Fragment minusFragment = fragment;
                Intrinsics.checkNotNullParameter(minusFragment, "this$0");
                SlotGameViewModel viewModel = (SlotGameViewModel) minusFragment.viewModel.getValue();
                // The minimum-bet error text from the configured locale is formatted with 50 as
                // its only argument before it is known whether the message is needed.
                Object[] formatArgs = {50};
                String format = String.format(((Configuration) minusFragment.configuration.getValue()).getLocale().getSlots().getMinRateError(), Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                Objects.requireNonNull(viewModel);
                Integer currentBet = viewModel.bet.getValue();
                // A null bet also takes this branch and is set back to null. Example: a bet of 150
                // becomes 100, while a bet of 50 keeps its value and shows the error instead.
                if (currentBet == null || currentBet.intValue() != 50) {
                    MutableLiveData<Integer> betData = viewModel.bet;
                    Integer oldBet = betData.getValue();
                    betData.setValue(oldBet == null ? null : Integer.valueOf(oldBet.intValue() - 50));
                } else {
                    viewModel.eventChannel.offer(new SlotGameViewModel.UiEvent.ShowMessage(format));
                }
                break;

            case 1:
                PlayGame1Fragment plusFragment = fragment;
                Intrinsics.checkNotNullParameter(plusFragment, "this$0");
                SlotGameViewModel plusViewModel = (SlotGameViewModel) plusFragment.viewModel.getValue();
                Objects.requireNonNull(plusViewModel);
                Object bet = plusViewModel.bet.getValue();
                // Both bet and balance must already be set; a null value throws here.
                Intrinsics.checkNotNull(bet);
                int betValue = ((Number) bet).intValue();
                Object balance = plusViewModel.balance.getValue();
                Intrinsics.checkNotNull(balance);
                // Raising is refused once the bet is at or above the balance. Example: a bet of
                // 100 with a balance of 300 becomes 150, while a bet of 300 with a balance of 300
                // shows the not-enough-points message.
                if (betValue >= ((Number) balance).intValue()) {
                    plusViewModel.eventChannel.offer(new SlotGameViewModel.UiEvent.ShowMessage("У вас недостаточно очков!"));
                } else {
                    MutableLiveData<Integer> betData = plusViewModel.bet;
                    Integer oldBet = betData.getValue();
                    betData.setValue(oldBet == null ? null : Integer.valueOf(oldBet.intValue() + 50));
                }
                break;

            case 2:
                PlayGame1Fragment closeFragment = fragment;
                Intrinsics.checkNotNullParameter(closeFragment, "this$0");
                SlotGameViewModel closeViewModel = (SlotGameViewModel) closeFragment.viewModel.getValue();
                // isGuest is set by PlayGame1Fragment for a guest, who goes back to the guest list.
                boolean isGuest = closeViewModel.isGuest;
                // Close only offers a navigation event; the bet and balance are left as they are.
                closeViewModel.eventChannel.offer(isGuest
                        ? SlotGameViewModel.UiEvent.GuestNavigation.INSTANCE
                        : SlotGameViewModel.UiEvent.PlayerNavigation.INSTANCE);
                break;

            default:
                PlayGame1Fragment registerFragment = fragment;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                SlotGameViewModel registerViewModel = (SlotGameViewModel) registerFragment.viewModel.getValue();
                // Registration offers only a navigation event and changes no state.
                registerViewModel.eventChannel.offer(SlotGameViewModel.UiEvent.RegistrationNavigation.INSTANCE);
                break;
        }

    }
}
