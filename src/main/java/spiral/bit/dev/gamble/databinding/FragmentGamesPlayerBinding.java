/*
 * Binds the games screen for a signed-in player: a level label and a games list under a root
 * ConstraintLayout. bind verifies three children in order and throws on the first missing one.
 * inflate simply builds the tree and calls bind.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGamesPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView currentLevelTextView;
    public final RecyclerView gamesRecyclerView;

    /**
     * Assumes non-null views from bind. Callers reach the level label and the list through the two
     * fields set here.
     */
    public FragmentGamesPlayerBinding(ConstraintLayout rootView, TextView currentLevelTextView, RecyclerView gamesRecyclerView, FrameLayout progressLevelView) {
        this.rootView = rootView;
        this.currentLevelTextView = currentLevelTextView;
        this.gamesRecyclerView = gamesRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentGamesPlayerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so getRoot() must be attached or returned by the caller.
        return bind(inflater.inflate(R.layout.fragment_games_player,null, false));
    }

    /**
     * Shares one error path for all lookups: id is updated before each search so the thrown
     * message names the exact view that was absent.
     */
    public static FragmentGamesPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.currentLevelTextView;
            TextView currentLevelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentLevelTextView == null) {
                break missingId;
            }

            id = R.id.gamesRecyclerView;
            RecyclerView gamesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gamesRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressLevelView;
            // The view under this id must be a FrameLayout, or the cast throws ClassCastException
            // instead of the missing-view error.
            FrameLayout progressLevelView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLevelView == null) {
                break missingId;
            }

            return new FragmentGamesPlayerBinding((ConstraintLayout) rootView, currentLevelTextView,
                    gamesRecyclerView, progressLevelView);
        }
        // Example: if only progressLevelView is missing, the first two lookups pass. The third
        // breaks with id = R.id.progressLevelView, and the message ends in "id/progressLevelView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
