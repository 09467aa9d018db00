/*
 * Copies the bet, balance and win strings saved on the fragment back into the game view model. It
 * then sets the register button, balance view and win view to the localized slot labels. The copy
 * runs only when all three saved strings are non-empty. When any of them is empty, the view model
 * keeps the values it already holds, such as its starting 50, 1000 and 0.
 */
package app.slot.game1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

public final class BindLabelsLambda extends Lambda<Unit> implements Function1<FragmentPlayGame1Binding, Unit> {

    public final PlayGame1Fragment fragment;

    public BindLabelsLambda(PlayGame1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The three saved strings are read twice, once for the emptiness check and once for the copy.
     * All reads go through the fragment's property delegates with the same index per field: 0 for
     * bet, 1 for balance and 2 for win.
     */
    @Override
    public Unit invoke(FragmentPlayGame1Binding binding) {
        // Restore the stored values only when all three are present
        if (!((String) fragment.betText.getValue(fragment, PlayGame1Fragment.properties[0])).isEmpty()
                && !((String) fragment.balanceText.getValue(fragment, PlayGame1Fragment.properties[1])).isEmpty()
                && !((String) fragment.winText.getValue(fragment, PlayGame1Fragment.properties[2])).isEmpty()) {
            SlotGameViewModel gameViewModel = PlayGame1Fragment.getGameViewModel(fragment);
            String betText = (String) fragment.betText.getValue(fragment, PlayGame1Fragment.properties[0]);
            String balanceText = (String) fragment.balanceText.getValue(fragment, PlayGame1Fragment.properties[1]);
            String winText = (String) fragment.winText.getValue(fragment, PlayGame1Fragment.properties[2]);

            Intrinsics.checkNotNullParameter(betText, "betText");
            Intrinsics.checkNotNullParameter(balanceText, "balanceText");
            Intrinsics.checkNotNullParameter(winText, "winText");

            // Each string goes through Integer.parseInt, so a saved "75" sets bet to 75.
            // Non-numeric or out-of-range text throws NumberFormatException before any label below
            // is set.
            ValueParserKt.setParsedValue(betText, gameViewModel.bet);
            ValueParserKt.setParsedValue(balanceText, gameViewModel.balance);
            ValueParserKt.setParsedValue(winText, gameViewModel.win);
        }

        // These labels are set as plain locale text here. SlotObserver later formats the win and
        // balance labels with the amounts whenever those values change.
        binding.registerButton.setText(PlayGame1Fragment.getConfiguration(fragment).getLocale().getSlots().getAuthorizeLabel());
        binding.balanceTextView.setText(PlayGame1Fragment.getConfiguration(fragment).getLocale().getSlots().getBalanceLabel());
        binding.winTextView.setText(PlayGame1Fragment.getConfiguration(fragment).getLocale().getSlots().getWinLabel());

        return Unit.INSTANCE;
    }
}
