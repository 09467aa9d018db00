/*
 * Updates the slot screen when a GameViewModel value or event changes; kind picks the branch, with
 * 0 for win, 1 for bet, 2 for balance and 3 for events. The value branches save the view model's
 * current value as text into the fragment's matching stored property, indexed 2, 0 and 1, and show
 * the new value on screen. The event branch shows a snackbar for a message or navigates for the
 * two navigation events. LabelUpdater later parses the saved texts back.
 */
package game3.slots;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.pinup.maquinas.caca.niqueis.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.sequences.SnackbarUtils;

import androidx.navigation.ActionOnlyNavDirections;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

public final class LiveDataObserver implements Observer<Object> {
    /**
     * Fixed at construction. Only 0, 1 and 2 select value branches; 3 or any other number falls to
     * the event branch.
     */
    public final int kind;
    public final FragmentPlayGame3Binding binding;
    public final PlayGame3Fragment fragment;

    public LiveDataObserver(FragmentPlayGame3Binding binding, PlayGame3Fragment fragment) {
        this.kind = 3;
        this.binding = binding;
        this.fragment = fragment;
    }

    public LiveDataObserver(PlayGame3Fragment fragment, FragmentPlayGame3Binding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        ActionOnlyNavDirections action;
        int kind = this.kind;
        if (kind == 0) {
            PlayGame3Fragment fragment = this.fragment;
            FragmentPlayGame3Binding binding = this.binding;
            Integer win = (Integer) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_binding");
            // The stored text comes from the view model's current value, not from obj; a null win
            // is stored as the text "null".
            String value = String.valueOf(((GameViewModel) fragment.viewModel.getValue()).win.getValue());
            fragment.winText.setValue(fragment, PlayGame3Fragment.properties[2], value);
            TextView textView = binding.winTextView;
            // The win label is used as a format pattern with one argument. For example, a label
            // like "Win: %d" with win 300 would show "Win: 300".
            String format = String.format(((Configuration) fragment.configuration.getValue()).getLocale().getSlots().getWinLabel(), Arrays.copyOf(new Object[]{win}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        } else if (kind == 1) {
            PlayGame3Fragment fragment = this.fragment;
            FragmentPlayGame3Binding binding = this.binding;
            Integer bet = (Integer) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_binding");
            String value = String.valueOf(((GameViewModel) fragment.viewModel.getValue()).bet.getValue());
            fragment.betText.setValue(fragment, PlayGame3Fragment.properties[0], value);
            // The bet button shows the bare number, for example "20", with no label around it.
            binding.betButton.setText(String.valueOf(bet));
        } else if (kind == 2) {
            PlayGame3Fragment fragment = this.fragment;
            FragmentPlayGame3Binding binding = this.binding;
            Integer balance = (Integer) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_binding");
            String value = String.valueOf(((GameViewModel) fragment.viewModel.getValue()).balance.getValue());
            fragment.balanceText.setValue(fragment, PlayGame3Fragment.properties[1], value);
            TextView textView = binding.balanceTextView;
            // Follows the same pattern as the win branch, filling the balance label with the
            // delivered balance.
            String format = String.format(((Configuration) fragment.configuration.getValue()).getLocale().getSlots().getBalanceLabel(), Arrays.copyOf(new Object[]{balance}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        } else {
            FragmentPlayGame3Binding binding = this.binding;
            PlayGame3Fragment fragment = this.fragment;
            GameViewModel.GameEvent event = (GameViewModel.GameEvent) obj;
            Intrinsics.checkNotNullParameter(binding, "$this_binding");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // MessageEvent is checked by type because each instance carries its own text, while
            // the navigation events are matched against their singleton instances.
            if (event instanceof GameViewModel.GameEvent.MessageEvent) {
                ConstraintLayout constraintLayout = binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                SnackbarUtils.showSnackbar(constraintLayout, ((GameViewModel.GameEvent.MessageEvent) event).message, 0, 2);
                return;
            }

            // Any other GameEvent is ignored. Action-only directions pass no arguments to the
            // destination.
            if (Intrinsics.areEqual(event, GameViewModel.GameEvent.OpenGamesEvent.INSTANCE)) {
                action = new ActionOnlyNavDirections(R.id.toGamesPlayerFragment);
                NavHostFragment.findNavController(fragment).navigate(action);
            } else if (Intrinsics.areEqual(event, GameViewModel.GameEvent.OpenRegistrationEvent.INSTANCE)) {
                action = new ActionOnlyNavDirections(R.id.toRegistrationFragment);
                NavHostFragment.findNavController(fragment).navigate(action);
            }
        }
    }
}
