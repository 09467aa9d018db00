/*
 * Restores the view model from the fragment's three stored texts and puts the localized labels on
 * the screen. The texts are indexed by properties as 0 bet, 1 balance and 2 win; they are the
 * strings LiveDataObserver writes whenever those values change. Only when all three are non-empty
 * are they handed, with the matching LiveData, to ValueParserKt.setParsedValue. The three label
 * texts are set on every call.
 */
package game3.slots;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import app.slot.game1.ValueParserKt;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class LabelUpdater extends Lambda implements Function1 {
    public final PlayGame3Fragment fragment;

    public LabelUpdater(PlayGame3Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentPlayGame3Binding binding = (FragmentPlayGame3Binding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        KProperty[] properties = PlayGame3Fragment.properties;

        // The nullable strings serve only as markers: non-null means the text just checked was
        // non-empty. allNonEmpty carries that result into the next check, so an empty text stops
        // the later texts from being read.
        int allNonEmpty = 0;
        String betNonEmpty;
        if (((String) this.fragment.betText.getValue(this.fragment, properties[0])).length() > 0) {
            betNonEmpty = "";
        } else {
            betNonEmpty = null;
        }
        if (betNonEmpty != null) {
            allNonEmpty = 1;
        }
        String balanceNonEmpty;
        String winNonEmpty;
        if (allNonEmpty != 0) {
            allNonEmpty = 0;
            if (((String) this.fragment.balanceText.getValue(this.fragment, properties[1])).length() > 0) {
                balanceNonEmpty = "";
            } else {
                balanceNonEmpty = null;
            }
            if (balanceNonEmpty != null) {
                allNonEmpty = 1;
            }
            if (allNonEmpty != 0) {
                if (((String) this.fragment.winText.getValue(this.fragment, properties[2])).length() > 0) {
                    winNonEmpty = "";
                } else {
                    winNonEmpty = null;
                }
                if (winNonEmpty != null) {
                    // Reached only when the bet, balance and win texts are all non-empty. For
                    // example, stored texts "30", "970" and "0" are passed on, while an empty win
                    // text leaves all three LiveData untouched.
                    GameViewModel viewModel = PlayGame3Fragment.getViewModel(this.fragment);
                    String betText = (String) fragment.betText.getValue(fragment, properties[0]);
                    String balanceText = (String) fragment.balanceText.getValue(fragment, properties[1]);
                    String winText = (String) fragment.winText.getValue(fragment, properties[2]);
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(betText, "betText");
                    Intrinsics.checkNotNullParameter(balanceText, "balanceText");
                    Intrinsics.checkNotNullParameter(winText, "winText");
                    ValueParserKt.setParsedValue(betText, viewModel.bet);
                    ValueParserKt.setParsedValue(balanceText, viewModel.balance);
                    ValueParserKt.setParsedValue(winText, viewModel.win);
                }
            }
        }
        // These are the unformatted labels; a later call of the win or balance observer overwrites
        // the two text views with the formatted label.
        binding.registerButton.setText(PlayGame3Fragment.getConfiguration(this.fragment).getLocale().getSlots().getAuthorizeLabel());
        binding.balanceTextView.setText(PlayGame3Fragment.getConfiguration(this.fragment).getLocale().getSlots().getBalanceLabel());
        binding.winTextView.setText(PlayGame3Fragment.getConfiguration(this.fragment).getLocale().getSlots().getWinLabel());
        return Unit.INSTANCE;
    }
}
