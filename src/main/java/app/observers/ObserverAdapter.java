/*
 * Chooses one navigation action for each event a games list emits and performs it through the
 * stored fragment's navigation controller, while unmatched events cause no navigation. The
 * constructor that built the adapter fixes kind, and kind decides which view model's events get
 * tested.
 */
package app.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.guest.GuestViewModel;
import app.ui.player.PlayerViewModel;

import com.pinup.maquinas.caca.niqueis.R;

import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment;
import spiral.bit.dev.gamble.ui.feature.games.player.view.GamesPlayerFragment;

/**
 * Turns a games list's events into navigation. Kind 0 serves the guest list, kind 1 the player
 * list.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Fragment fragment;

    @Override
    public void onChanged(Object event) {
        int actionId;
        // Kind 0 tests only guest events. Any other kind tests player events, so a guest event
        // reaching a kind-1 adapter is dropped.
        if (kind == 0) {
            // A guest is sent to registration, or opens the demo of game 1.
            if (event instanceof GuestViewModel.GuestEvent.AuthorizeEvent) {
                actionId = R.id.toRegistrationFragment;
            } else if (event instanceof GuestViewModel.GuestEvent.DemoEvent) {
                actionId = R.id.toPlayGame1Fragment;
            } else {
                return;
            }
        } else if (event instanceof PlayerViewModel.Event.OpenGameOne) {
            actionId = R.id.toPlayGame1Fragment;
        } else if (event instanceof PlayerViewModel.Event.OpenGameTwo) {
            actionId = R.id.toPlayGame2Fragment;
        } else if (event instanceof PlayerViewModel.Event.OpenGameThree) {
            actionId = R.id.toPlayGame3Fragment;
        } else {
            return;
        }
        // The directions carry only the action id and no arguments, so a guest's DemoEvent and a
        // player's OpenGameOne both open the same game 1 screen.
        NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(actionId));
    }

    public ObserverAdapter(GamesGuestFragment gamesGuestFragment) {
        kind = 0;
        fragment = gamesGuestFragment;
    }

    public ObserverAdapter(GamesPlayerFragment gamesPlayerFragment) {
        kind = 1;
        fragment = gamesPlayerFragment;
    }
}
