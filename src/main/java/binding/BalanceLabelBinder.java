/*
 * Restores the game screen's saved bet, balance and win texts into the view model, then fills
 * three views with labels from the configuration's locale. It runs as a one-argument function on
 * the screen's binding. ObserverCallback writes the same three texts whenever its LiveData
 * changes, so this binder reads back what those observers stored. Both sides use the same property
 * indices: 0 bet, 1 balance, 2 win.
 */
package binding;

import app.slot.game1.ValueParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

public final class BalanceLabelBinder extends Lambda
        implements Function1 {

    /**
     * Screen whose delegated text properties, view model and configuration are read on every
     * invoke.
     */
    public final PlayGame2Fragment fragment;

    public BalanceLabelBinder(PlayGame2Fragment playGame2Fragment) {
        super(1);
        this.fragment = playGame2Fragment;
    }


    @Override
    public Object invoke(Object obj) {

        // The cast throws ClassCastException if anything other than the screen's binding is passed
        // in.
        FragmentPlayGame2Binding binding = (FragmentPlayGame2Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");

        // Restores the saved texts into the view model once all three are present.
        if (((String) this.fragment.betText.getValue(
                this.fragment,
                PlayGame2Fragment.properties[0]
        )).length() > 0) {
            // The restore is all-or-nothing: if any one of the three texts is empty, none is
            // parsed and the view model keeps its current values.
            if (((String) this.fragment.balanceText.getValue(
                    this.fragment,
                    PlayGame2Fragment.properties[1]
            )).length() > 0) {
                if (((String) this.fragment.winText.getValue(
                        this.fragment,
                        PlayGame2Fragment.properties[2]
                )).length() > 0) {
                    Game2ViewModel viewModel = PlayGame2Fragment.getViewModel(fragment);

                    String betText = (String) fragment.betText.getValue(
                            fragment,
                            PlayGame2Fragment.properties[0]
                    );
                    String balanceText = (String) fragment.balanceText.getValue(
                            fragment,
                            PlayGame2Fragment.properties[1]
                    );
                    String winText = (String) fragment.winText.getValue(
                            fragment,
                            PlayGame2Fragment.properties[2]
                    );
                    // The pairing must follow the indices: properties[0] to bet, [1] to balance,
                    // [2] to win. Swapping two would load a saved balance of 900 into the bet.
                    ValueParserKt.setParsedValue(betText, viewModel.bet);
                    ValueParserKt.setParsedValue(balanceText, viewModel.balance);
                    ValueParserKt.setParsedValue(winText, viewModel.win);
                }
            }
        }

        // Labels are set whether or not the restore ran. The balance and win views get the bare
        // label patterns here; ObserverCallback overwrites them with the formatted pattern when
        // balance or win changes.
        binding.registerButton
                .setText(PlayGame2Fragment.getConfiguration(fragment)
                        .getLocale()
                        .getSlots()
                        .getAuthorizeLabel());
        binding.balanceTextView
                .setText(PlayGame2Fragment.getConfiguration(fragment)
                        .getLocale()
                        .getSlots()
                        .getBalanceLabel());
        binding.winTextView
                .setText(PlayGame2Fragment.getConfiguration(fragment)
                        .getLocale()
                        .getSlots()
                        .getWinLabel());
        return Unit.INSTANCE;
    }
}
