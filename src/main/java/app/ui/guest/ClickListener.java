/*
 * Click listener shared by two screens, where kind picks the action and target holds the fragment
 * it acts on. Kind 0 comes from the guest-fragment constructor and offers AuthorizeEvent to that
 * fragment's GuestViewModel channel. Kind 1 comes from the offers-fragment constructor and offers
 * ButtonClicked to the offers view model's state.
 */
package app.ui.guest;

import android.view.View;

import app.offers.OffersViewModel;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;
import spiral.bit.dev.gamble.ui.feature.offers.view.OffersFragment;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GamesGuestFragment gamesGuestFragment = (GamesGuestFragment) target;
                Intrinsics.checkNotNullParameter(gamesGuestFragment, "this$0");
                ((GuestViewModel) gamesGuestFragment.viewModel.getValue()).eventChannel
                        .offer(GuestViewModel.GuestEvent.AuthorizeEvent.INSTANCE);
                return;
            // Any kind other than 0 takes the offers path, and the two constructors only ever set
            // 0 or 1.
            default:
                OffersFragment offersFragment = (OffersFragment) target;
                Intrinsics.checkNotNullParameter(offersFragment, "this$0");
                offersFragment.getViewModel().get_state().offer(OffersViewModel.ViewState.ButtonClicked.INSTANCE);
                return;
        }
    }

    public ClickListener(GamesGuestFragment gamesGuestFragment) {
        kind = 0;
        this.target = gamesGuestFragment;
    }

    public ClickListener(OffersFragment offersFragment) {
        kind = 1;
        this.target = offersFragment;
    }
}
