/*
 * Handles clicks on the slot screen's controls. The action code it was built with picks the
 * branch: 0 lowers the bet, 1 raises it, 2 asks to open the games list and 3 asks to open
 * registration. Each branch fetches the fragment's GameViewModel. It then either changes the view
 * model's bet LiveData directly or offers a GameEvent on its eventChannel, which LiveDataObserver
 * turns into a snackbar or a navigation.
 */
package game3.slots;

import android.view.View;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class GameButtonListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. ViewBindingInitializer passes 0 for minus, 1 for plus, 2 for
     * close and 3 for register, and any other value falls to the registration branch.
     */
    public final int action;
    public final PlayGame3Fragment fragment;

    public GameButtonListener(PlayGame3Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PlayGame3Fragment playGame3Fragment;
        int action = this.action;
        if (action == 0) {
            playGame3Fragment = fragment;
            Intrinsics.checkNotNullParameter(playGame3Fragment, "this$0");
            GameViewModel viewModel = (GameViewModel) playGame3Fragment.viewModel.getValue();
            // The message is formatted with 10 before the check, so it is built on every press,
            // even when it is not shown.
            String format = String.format(((Configuration) playGame3Fragment.configuration.getValue()).getLocale().getSlots().getMinRateError(), Arrays.copyOf(new Object[]{10}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

            // Валидация минимальной ставки
            Integer currentBet = viewModel.bet.getValue();
            // A bet of exactly 10 is the floor, so pressing minus there only posts the minimum-bet
            // message. For example 30 becomes 20 and 20 becomes 10, but 10 stays 10. A null bet
            // skips the message and stays null in the else branch.
            if (currentBet != null && currentBet == 10) {
                viewModel.eventChannel.offer(new GameViewModel.GameEvent.MessageEvent(format));
            } else {
                Integer betValue = viewModel.bet.getValue();
                viewModel.bet.setValue(betValue != null ? Integer.valueOf(betValue - 10) : null);
            }
        } else if (action == 1) {
            playGame3Fragment = fragment;
            Intrinsics.checkNotNullParameter(playGame3Fragment, "this$0");
            GameViewModel viewModel = (GameViewModel) playGame3Fragment.viewModel.getValue();

            Integer currentBet = viewModel.bet.getValue();
            // Both values must be non-null here; a null bet or balance makes checkNotNull throw
            // before any event is sent.
            Intrinsics.checkNotNull(currentBet);
            Integer currentBalance = viewModel.balance.getValue();
            Intrinsics.checkNotNull(currentBalance);

            // Ставку можно поднять, только пока она меньше баланса
            if (currentBet >= currentBalance) {
                // With a balance of 1000, a bet of 990 rises to 1000 and the next press is
                // refused, so this button never raises the bet above the current balance.
                viewModel.eventChannel.offer(new GameViewModel.GameEvent.MessageEvent("У вас недостаточно очков!"));
            } else {
                Integer betValue = viewModel.bet.getValue();
                viewModel.bet.setValue(betValue != null ? Integer.valueOf(betValue + 10) : null);
            }
        } else if (action == 2) {
            playGame3Fragment = fragment;
            // Close and register only emit singleton events; the navigation itself happens in
            // LiveDataObserver's event branch.
            Intrinsics.checkNotNullParameter(playGame3Fragment, "this$0");
            ((GameViewModel) playGame3Fragment.viewModel.getValue()).eventChannel.offer(GameViewModel.GameEvent.OpenGamesEvent.INSTANCE);
        } else {
            playGame3Fragment = fragment;
            Intrinsics.checkNotNullParameter(playGame3Fragment, "this$0");
            ((GameViewModel) playGame3Fragment.viewModel.getValue()).eventChannel.offer(GameViewModel.GameEvent.OpenRegistrationEvent.INSTANCE);
        }
    }
}
