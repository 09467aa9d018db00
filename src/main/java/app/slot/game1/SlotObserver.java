/*
 * One Observer type serves four sources, chosen by kind. Kinds 0, 1 and 2 handle win, bet and
 * balance; any other kind handles UI events. The amount cases store the value as text in the
 * fragment's winText, betText or balanceText property, which BindLabelsLambda parses back on
 * setup, and then update the matching view. The event case shows a snackbar for a message or
 * navigates for one of the three navigation singletons.
 */
package app.slot.game1;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.pinup.maquinas.caca.niqueis.R;

import app.sequences.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;
import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;

import java.util.Arrays;

public final class SlotObserver implements Observer<Object> {

    public final PlayGame1Fragment fragment;

    public final FragmentPlayGame1Binding binding;

    // 0 = win, 1 = bet, 2 = balance, anything else = UI events
    public final int kind;

    public SlotObserver(PlayGame1Fragment fragment, FragmentPlayGame1Binding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * This constructor fixes kind at 3, which falls to the default event branch. Note that its
     * parameters run binding first, unlike the three-argument form.
     */
    public SlotObserver(FragmentPlayGame1Binding binding, PlayGame1Fragment fragment) {
        this.kind = 3;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {

                Integer it = (Integer) t;
                PlayGame1Fragment playGame1Fragment = fragment;
                FragmentPlayGame1Binding fragmentPlayGame1Binding = binding;
                Intrinsics.checkNotNullParameter(playGame1Fragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentPlayGame1Binding, "$this_binding");

                // The stored text is read from the view model, not from t. After setValue the two
                // match. A null win is stored as the text "null", which Integer.parseInt rejects
                // when BindLabelsLambda restores it.
                String winAmountFieldValue = String.valueOf(((SlotGameViewModel) playGame1Fragment.viewModel.getValue()).win.getValue());
                playGame1Fragment.winText.setValue(playGame1Fragment, PlayGame1Fragment.properties[2], winAmountFieldValue);

                TextView textView = fragmentPlayGame1Binding.winTextView;
                // The locale's win label is used as a format string, with the amount as its only
                // argument. For example, a label "Win: %d" with 400 gives "Win: 400". A label
                // asking for more than one argument throws MissingFormatArgumentException.
                String format = String.format(((Configuration) playGame1Fragment.configuration.getValue()).getLocale().getSlots().getWinLabel(), Arrays.copyOf(new Object[]{it}, 1));

                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

                textView.setText(format);

                return;
            }
            case 1: {

                Integer it = (Integer) t;

                PlayGame1Fragment playGame1Fragment = fragment;
                FragmentPlayGame1Binding fragmentPlayGame1Binding = binding;

                Intrinsics.checkNotNullParameter(playGame1Fragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentPlayGame1Binding, "$this_binding");

                String betAmountFieldValue = String.valueOf(((SlotGameViewModel) playGame1Fragment.viewModel.getValue()).bet.getValue());
                playGame1Fragment.betText.setValue(playGame1Fragment, PlayGame1Fragment.properties[0], betAmountFieldValue);

                // The bet button shows only the bare number, with no label around it.
                fragmentPlayGame1Binding.betButton.setText(String.valueOf(it));

                return;
            }
            case 2: {

                Integer it = (Integer) t;

                PlayGame1Fragment playGame1Fragment = fragment;
                FragmentPlayGame1Binding fragmentPlayGame1Binding = binding;

                Intrinsics.checkNotNullParameter(playGame1Fragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentPlayGame1Binding, "$this_binding");

                // Index 1 of the property list belongs to balance here, matching the index
                // BindLabelsLambda reads back for balance.
                String balanceAmountFieldValue = String.valueOf(((SlotGameViewModel) playGame1Fragment.viewModel.getValue()).balance.getValue());
                playGame1Fragment.balanceText.setValue(playGame1Fragment, PlayGame1Fragment.properties[1], balanceAmountFieldValue);

                TextView textView = fragmentPlayGame1Binding.balanceTextView;
                // Same formatting as the win case: the balance label takes the current balance as
                // its single argument.
                String format = String.format(((Configuration) playGame1Fragment.configuration.getValue()).getLocale().getSlots().getBalanceLabel(), Arrays.copyOf(new Object[]{it}, 1));

                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

                textView.setText(format);

                return;
            }
            default: {

                ActionOnlyNavDirections action;

                SlotGameViewModel.UiEvent it = (SlotGameViewModel.UiEvent) t;

                FragmentPlayGame1Binding fragmentPlayGame1Binding = binding;
                final PlayGame1Fragment playGame1Fragment = fragment;

                Intrinsics.checkNotNullParameter(fragmentPlayGame1Binding, "$this_binding");
                Intrinsics.checkNotNullParameter(playGame1Fragment, "this$0");

                // Messages are handled first and return early. The navigation kinds are then
                // matched against their singletons, with player navigation checked last.
                boolean isMessage = it instanceof SlotGameViewModel.UiEvent.ShowMessage;
                int playerAction = R.id.toGamesPlayerFragment;
                if (isMessage) {
                    ConstraintLayout root = fragmentPlayGame1Binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    SnackbarUtils.showSnackbar(root, ((SlotGameViewModel.UiEvent.ShowMessage) it).message, 0, 2);
                    return;
                } else if (Intrinsics.areEqual(it, SlotGameViewModel.UiEvent.GuestNavigation.INSTANCE)) {
                    action = new ActionOnlyNavDirections(R.id.toGamesGuestFragment);
                } else if (Intrinsics.areEqual(it, SlotGameViewModel.UiEvent.RegistrationNavigation.INSTANCE)) {
                    action = new ActionOnlyNavDirections(R.id.toRegistrationFragment);
                } else if (!Intrinsics.areEqual(it, SlotGameViewModel.UiEvent.PlayerNavigation.INSTANCE)) {
                    return;
                } else {
                    action = new ActionOnlyNavDirections(playerAction);
                }

                // navigate throws IllegalArgumentException if the action id cannot be resolved
                // from the current destination.
                NavHostFragment.findNavController(playGame1Fragment).navigate(action);

                return;
            }
        }
    }
}
