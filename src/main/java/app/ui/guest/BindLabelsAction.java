/*
 * Takes the guest-screen binding and fills the title text and the register-button text from the
 * slots section of the held fragment's configured locale.
 */
package app.ui.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding;
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;

public final class BindLabelsAction extends Lambda implements Function1 {
    public final GamesGuestFragment fragment;

    @Override
    public Object invoke(Object obj) {
        FragmentGamesGuestBinding binding = (FragmentGamesGuestBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // Each label reads the configuration through GamesGuestFragment's static getConfiguration,
        // so the text reflects whatever locale that configuration holds when this runs.
        binding.titleLabelTextView.setText(GamesGuestFragment.getConfiguration(fragment).getLocale().getSlots().getDemoWelcomeLabel());
        binding.registerButton.setText(GamesGuestFragment.getConfiguration(fragment).getLocale().getSlots().getAuthorizeLabel());
        return Unit.INSTANCE;
    }

    public BindLabelsAction(GamesGuestFragment gamesGuestFragment) {
        super(1);
        fragment = gamesGuestFragment;
    }
}
