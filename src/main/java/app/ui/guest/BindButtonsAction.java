/*
 * Takes the guest-screen binding and wires its register button to a ClickListener for the held
 * fragment, so a tap offers an authorize event to the fragment's GuestViewModel.
 */
package app.ui.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding;
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;

public final class BindButtonsAction extends Lambda implements Function1 {
    public final GamesGuestFragment fragment;

    @Override
    public Object invoke(Object obj) {
        FragmentGamesGuestBinding binding = (FragmentGamesGuestBinding) obj;
        // The binding is the lambda's receiver, and a null binding fails here before any listener
        // is set.
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        binding.registerButton.setOnClickListener(new ClickListener(this.fragment));
        return Unit.INSTANCE;
    }

    public BindButtonsAction(GamesGuestFragment gamesGuestFragment) {
        super(1);
        fragment = gamesGuestFragment;
    }
}
