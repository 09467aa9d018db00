/*
 * Handles clicks on the game screen's buttons, choosing the action by the index BindClickSetup
 * assigned. Index 0 lowers the bet by 150, 1 raises it by 150, 2 offers a ToGames event, and any
 * other index offers ToRegistration. Bet changes write straight to the view model's bet LiveData,
 * whose observer updates the screen. Refusals and navigation requests are offered to the view
 * model's event channel.
 */
package binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

/**
 * @see BindClickSetup
 */
public final class SlotClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the constructor stores the fragment the same way for every
     * index.
     */
    public final int index;
    public final PlayGame2Fragment fragment;

    public SlotClickListener(PlayGame2Fragment fragment,
                             int index) {
        this.index = index;
        switch (index) {
            case 0:
            case 1:
                this.fragment = fragment;
                break;

            case 2:
                this.fragment = fragment;
                break;

            case 3:
                this.fragment = fragment;
                break;

            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                PlayGame2Fragment playGame2Fragment = fragment;

                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");
                Game2ViewModel viewModel = (Game2ViewModel) playGame2Fragment.viewModel.getValue();
                // The min-rate message pattern is filled with 150, the minimum bet shown to the user.
                String errorMessage = String.format(
                        ((Configuration) playGame2Fragment.configuration.getValue())
                                .getLocale().getSlots().getMinRateError(),
                        150
                );
                // Only a bet of exactly 150 is refused: 300 becomes 150, while 150 stays and the
                // min-rate error is offered instead. A null bet stays null.
                Integer bet = viewModel.bet.getValue();
                if (bet == null || bet.intValue() != 150) {
                    MutableLiveData<Integer> betData = viewModel.bet;
                    Integer current = betData.getValue();
                    betData.setValue(current != null ? Integer.valueOf(current.intValue() - 150) : null);
                } else {
                    // A refusal is reported as an Error event rather than thrown; ObserverCallback
                    // shows Error events observed on the view model in a snackbar.
                    viewModel.eventChannel.offer(new Game2ViewModel.Event.Error(errorMessage));
                }

                break;
            }


            case 1: {
                PlayGame2Fragment playGame2Fragment = fragment;

                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");
                Game2ViewModel viewModel = (Game2ViewModel) playGame2Fragment.viewModel.getValue();

                Object bet = viewModel.bet.getValue();
                // Both values are required here: checkNotNull throws if bet or balance is still
                // null, unlike the minus branch, which tolerates a null bet.
                Intrinsics.checkNotNull(bet);
                int betValue = ((Number) bet).intValue();
                Object balance = viewModel.balance.getValue();
                Intrinsics.checkNotNull(balance);
                // Raises the bet by 150 only while the raised bet stays within the balance, so a bet
                // of 300 with a balance of 400 stays 300.
                if (betValue + 150 > ((Number) balance).intValue()) {
                    // A refused raise reports a fixed message rather than one from the
                    // configuration.
                    viewModel.eventChannel.offer(new Game2ViewModel.Event.Error("\u0423 \u0432\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043e\u0447\u043a\u043e\u0432!"));
                } else {
                    MutableLiveData<Integer> betData = viewModel.bet;
                    Integer current = betData.getValue();
                    // The stored bet is raised from its current value, so 300 becomes 450 when the
                    // balance is at least 450.
                    betData.setValue(current != null ? Integer.valueOf(current.intValue() + 150) : null);
                }
                break;
            }

            case 2: {

                PlayGame2Fragment playGame2Fragment = fragment;

                // The close button only offers a ToGames event; navigation happens wherever that
                // event is observed.
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");
                ((Game2ViewModel) playGame2Fragment.viewModel.getValue())
                        .eventChannel
                        .offer(Game2ViewModel.Event.ToGames.INSTANCE);

                break;
            }

            default: {

                PlayGame2Fragment playGame2Fragment = fragment;

                // The register button and any unexpected index offer a ToRegistration event.
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");
                ((Game2ViewModel) playGame2Fragment.viewModel.getValue())
                        .eventChannel
                        .offer(Game2ViewModel.Event.ToRegistration.INSTANCE);

                break;
            }
        }
    }

}
