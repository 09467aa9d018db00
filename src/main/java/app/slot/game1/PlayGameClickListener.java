/*
 * Handles a spin click for any of three slot screens by checking the screen's balance against its
 * bet. If the balance is enough, it deducts the bet, starts the shared SlotMachine and disables
 * the spin icon; if not, it shows a lower-the-bet snackbar. The constructor used sets kind, which
 * tells onClick how to cast the untyped fragment and binding fields. The three branches run the
 * same steps and differ only in the view model class and in the event type used for the
 * not-enough-points message.
 */
package app.slot.game1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.sequences.SnackbarUtils;
import app.slots.SlotMachine;

import binding.Game2ViewModel;

import game3.slots.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class PlayGameClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one class serves all three screens; each value matches the type expected
     * by the branch that kind selects.
     */
    public final Object fragment;
    public final Object binding;
    /**
     * Started on every accepted spin, whichever screen the click came from.
     */
    public final SlotMachine controller;
    // 0: game 1 screen, 1: game 2 screen, 2: game 3 screen
    public final int kind;

    /**
     * Fixes kind to 0, the game 1 branch; no argument is null-checked until onClick.
     */
    public PlayGameClickListener(PlayGame1Fragment fragment, SlotMachine controller, FragmentPlayGame1Binding binding) {
        this.kind = 0;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    /**
     * Fixes kind to 1, the game 2 branch.
     */
    public PlayGameClickListener(PlayGame2Fragment fragment, SlotMachine controller, FragmentPlayGame2Binding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    /**
     * Fixes kind to 2; any kind other than 0 or 1 falls to the game 3 branch.
     */
    public PlayGameClickListener(PlayGame3Fragment fragment, SlotMachine controller, FragmentPlayGame3Binding binding) {
        this.kind = 2;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        switch (kind){
            case 0:
            {
                // These casts hold because the game 1 constructor stored exactly these types
                // alongside kind 0.
                PlayGame1Fragment fragment = (PlayGame1Fragment)this.fragment;
                FragmentPlayGame1Binding binding = (FragmentPlayGame1Binding)this.binding;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both arguments are checked before any balance read, so a null one fails without
                // touching the view model.
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                Object balance = ((SlotGameViewModel) fragment.viewModel.getValue()).balance.getValue();
                // Balance and bet must both be set; if either is null, this throws before anything
                // changes.
                Intrinsics.checkNotNull(balance);
                int balanceValue = ((Number) balance).intValue();
                Object bet = ((SlotGameViewModel) fragment.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(bet);
                // A bet equal to the balance is allowed. Example: a balance of 200 with a bet of
                // 200 passes and leaves 0, while a balance of 150 with a bet of 200 goes to the
                // snackbar.
                boolean enoughBalance = balanceValue >= ((Number) bet).intValue();

                if (enoughBalance) {
                    SlotGameViewModel viewModel = (SlotGameViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Object currentBet = viewModel.bet.getValue();
                    Intrinsics.checkNotNull(currentBet);
                    int betAmount = ((Number) currentBet).intValue();
                    Object currentBalance = viewModel.balance.getValue();
                    Intrinsics.checkNotNull(currentBalance);
                    // The deduction repeats the balance check; a null old balance keeps the
                    // balance null. Example: a balance of 500 with a bet of 200 becomes 300.
                    if (((Number) currentBalance).intValue() >= betAmount) {
                        MutableLiveData<Integer> balanceData = viewModel.balance;
                        Integer oldBalance = balanceData.getValue();
                        balanceData.setValue(oldBalance == null ? null : Integer.valueOf(oldBalance.intValue() - betAmount));
                    } else {
                        viewModel.eventChannel.offer(new SlotGameViewModel.UiEvent.ShowMessage("У вас недостаточно очков!"));
                    }
                    // The spin starts after the balance update and runs in both inner branches.
                    controller.spin();
                    // A disabled view delivers no clicks, so this listener is not called again for
                    // this icon while it stays disabled.
                    binding.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    // When the balance is short, neither balance nor bet changes and no spin
                    // starts.
                    SnackbarUtils.showSnackbar(constraintLayout, "Уменьшите ставку!", 0, 2);
                }
                break;
            }

            case 1:
            {
                // The game 2 constructor paired these types with kind 1.
                PlayGame2Fragment fragment = (PlayGame2Fragment)this.fragment;
                FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding)this.binding;

                // Same rules as game 1, using Game2ViewModel and its Error event.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                // Reads the Game2ViewModel's balance and bet, each of which must be non-null as in
                // game 1.
                Object balance = ((Game2ViewModel) fragment.viewModel.getValue()).balance.getValue();
                Intrinsics.checkNotNull(balance);
                int balanceValue = ((Number) balance).intValue();
                Object bet = ((Game2ViewModel) fragment.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(bet);
                boolean enoughBalance = balanceValue >= ((Number) bet).intValue();
                if (enoughBalance) {
                    Game2ViewModel viewModel = (Game2ViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Object currentBet = viewModel.bet.getValue();
                    Intrinsics.checkNotNull(currentBet);
                    int betAmount = ((Number) currentBet).intValue();
                    Object currentBalance = viewModel.balance.getValue();
                    Intrinsics.checkNotNull(currentBalance);
                    if (((Number) currentBalance).intValue() >= betAmount) {
                        MutableLiveData<Integer> balanceData = viewModel.balance;
                        Integer oldBalance = balanceData.getValue();
                        balanceData.setValue(oldBalance == null ? null : Integer.valueOf(oldBalance.intValue() - betAmount));
                    } else {
                        viewModel.eventChannel.offer(new Game2ViewModel.Event.Error("У вас недостаточно очков!"));
                    }
                    // As in game 1, the spin starts and the icon is disabled whichever inner
                    // branch ran.
                    controller.spin();
                    binding.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    SnackbarUtils.showSnackbar(constraintLayout, "Уменьшите ставку!", 0, 2);
                }
                break;
            }

            default:
            {
                // Only the game 3 constructor sets kind 2, so these casts match what it stored.
                PlayGame3Fragment fragment = (PlayGame3Fragment)this.fragment;
                FragmentPlayGame3Binding binding = (FragmentPlayGame3Binding)this.binding;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                // Balance and bet come from GameViewModel here and must be non-null as in the
                // other branches.
                Object balance = ((GameViewModel) fragment.viewModel.getValue()).balance.getValue();
                Intrinsics.checkNotNull(balance);
                int balanceValue = ((Number) balance).intValue();
                Object bet = ((GameViewModel) fragment.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(bet);
                boolean enoughBalance = balanceValue >= ((Number) bet).intValue();
                if (enoughBalance) {
                    GameViewModel viewModel = (GameViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Object currentBet = viewModel.bet.getValue();
                    Intrinsics.checkNotNull(currentBet);
                    int betAmount = ((Number) currentBet).intValue();
                    Object currentBalance = viewModel.balance.getValue();
                    Intrinsics.checkNotNull(currentBalance);
                    if (((Number) currentBalance).intValue() >= betAmount) {
                        MutableLiveData<Integer> balanceData = viewModel.balance;
                        Integer oldBalance = balanceData.getValue();
                        balanceData.setValue(oldBalance == null ? null : Integer.valueOf(oldBalance.intValue() - betAmount));
                    } else {
                        // Game 3 reports the shortfall with its MessageEvent type.
                        viewModel.eventChannel.offer(new GameViewModel.GameEvent.MessageEvent("У вас недостаточно очков!"));
                    }
                    controller.spin();
                    // Disabling the spin icon works the same way as on the other two screens.
                    binding.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    // Same snackbar text and arguments as the other screens; the view model is not
                    // touched.
                    SnackbarUtils.showSnackbar(constraintLayout, "Уменьшите ставку!", 0, 2);
                }

                break;
            }
        }
    }
}
