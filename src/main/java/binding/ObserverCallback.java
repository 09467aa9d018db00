/*
 * Reacts to changes from the game view model. Three branches show a new win, bet or balance on the
 * screen and save it as text in the fragment; the fourth turns an event into a snackbar or a
 * navigation. LiveDataBinder creates one instance per source, and BalanceLabelBinder reads the
 * saved texts back to restore the view model.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;

import app.sequences.SnackbarUtils;

/**
 * @see LiveDataBinder
 */
public final class ObserverCallback implements Observer {
    public final FragmentPlayGame2Binding binding;
    public final PlayGame2Fragment fragment;
    /**
     * Branch selector: 0 win, 1 bet, 2 balance. The two-argument constructor sets 3, which
     * onChanged handles in its default branch, as it does any other number.
     */
    public final int type;

    /**
     * Constructor for the event observer; its argument order, with the binding first, sets it
     * apart from the three-argument one.
     */
    public ObserverCallback(FragmentPlayGame2Binding binding,
                            PlayGame2Fragment fragment) {
        this.type = 3;
        this.binding = binding;
        this.fragment = fragment;
    }

    public ObserverCallback(PlayGame2Fragment fragment,
                            FragmentPlayGame2Binding binding,
                            int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object t) {

        switch (type) {
            case 0: {

                PlayGame2Fragment playGame2Fragment = fragment;
                Integer winValue = (Integer) t;
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");

                Game2ViewModel viewModel = (Game2ViewModel) playGame2Fragment.viewModel.getValue();
                // The saved text comes from the view model's current value, not from t.
                // String.valueOf turns a null value into the text null, which the restore's length
                // check treats as non-empty.
                String value = String.valueOf(viewModel.win.getValue());

                // Index 2 is the win slot of the fragment's delegated properties, the same index
                // BalanceLabelBinder reads.
                playGame2Fragment.winText.setValue(playGame2Fragment, PlayGame2Fragment.properties[2], value);
                TextView winTextView = binding.winTextView;

                // The configured win label is used as a format pattern filled with the new value;
                // a %d in it becomes 450 for a win of 450.
                String labelText = String.format(
                        ((Configuration) playGame2Fragment.configuration.getValue()).getLocale().getSlots().getWinLabel(),
                        winValue
                );
                Intrinsics.checkNotNullExpressionValue(labelText, "format(format, *args)");
                winTextView.setText(labelText);

                break;
            }

            case 1: {

                PlayGame2Fragment playGame2Fragment = fragment;
                Integer betValue = (Integer) t;
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");

                Game2ViewModel viewModel = (Game2ViewModel) playGame2Fragment.viewModel.getValue();
                String value = String.valueOf(viewModel.bet.getValue());

                playGame2Fragment.betText.setValue(playGame2Fragment, PlayGame2Fragment.properties[0], value);
                // The bet button shows the bare number with no label, such as 300.
                binding.betButton.setText(String.valueOf(betValue));

                break;
            }

            case 2: {

                PlayGame2Fragment playGame2Fragment = fragment;
                Integer balanceValue = (Integer) t;
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");

                Game2ViewModel viewModel = (Game2ViewModel) playGame2Fragment.viewModel.getValue();
                String value = String.valueOf(viewModel.balance.getValue());

                // Index 1 is the balance slot, matching BalanceLabelBinder.
                playGame2Fragment.balanceText
                        .setValue(playGame2Fragment, PlayGame2Fragment.properties[1], value);

                TextView balanceTextView = binding.balanceTextView;
                // Built the same way as the win text, with the configured balance label as the
                // pattern.
                String text = String.format(
                        ((Configuration) playGame2Fragment.configuration.getValue()).getLocale().getSlots()
                                .getBalanceLabel(),
                        balanceValue
                );

                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                balanceTextView.setText(text);

                break;
            }

            default: {

                PlayGame2Fragment playGame2Fragment = fragment;
                Game2ViewModel.Event event = (Game2ViewModel.Event) t;
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                Intrinsics.checkNotNullParameter(playGame2Fragment, "this$0");

                // An Error event shows its message in a snackbar on the root layout and never
                // navigates.
                if (event instanceof Game2ViewModel.Event.Error) {
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    SnackbarUtils.showSnackbar(root, ((Game2ViewModel.Event.Error) event)
                                    .message,
                            0, 2);
                } else {

                    ActionOnlyNavDirections action;
                    // Events are compared with the ToGames and ToRegistration singletons; each
                    // maps to one navigation action id.
                    if (Intrinsics.areEqual(event, Game2ViewModel.Event.ToGames.INSTANCE)) {
                        action = new ActionOnlyNavDirections(R.id.toGamesPlayerFragment);
                    } else if (Intrinsics.areEqual(event, Game2ViewModel.Event.ToRegistration.INSTANCE)) {
                        action = new ActionOnlyNavDirections(R.id.toRegistrationFragment);
                    } else {
                        // Any other event is ignored: no snackbar and no navigation.
                        return;
                    }

                    // Goes through the fragment's NavController, which throws
                    // IllegalArgumentException if the action cannot be resolved from the current
                    // destination.
                    NavHostFragment.findNavController(playGame2Fragment).navigate(action);
                }
                break;
            }
        }

    }
}
