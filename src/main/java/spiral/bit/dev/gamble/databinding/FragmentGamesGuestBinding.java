/*
 * Binds the guest games screen, whose root is a ConstraintLayout holding a games list, a register
 * button and a title. bind checks five children in a fixed order. It throws on the first absent
 * one; otherwise it builds the binding that inflate returns.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGamesGuestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView gamesRecyclerView;
    public final Button registerButton;
    public final TextView titleLabelTextView;

    /**
     * Takes views already checked by bind. The three fields it sets are the handles callers use to
     * fill the list and react to the button.
     */
    public FragmentGamesGuestBinding(ConstraintLayout rootView, RecyclerView gamesRecyclerView, ImageView logoIconImageView, Button registerButton, View registrationLabelView, TextView titleLabelTextView) {
        this.rootView = rootView;
        this.gamesRecyclerView = gamesRecyclerView;
        this.registerButton = registerButton;
        this.titleLabelTextView = titleLabelTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentGamesGuestBinding inflate(LayoutInflater inflater) {
        // The tree is inflated detached from any parent, so attaching getRoot() is the caller's
        // job.
        return bind(inflater.inflate(R.layout.fragment_games_guest,null, false));
    }

    /**
     * The lookups run in declaration order, and each one sets id first so the error path can name
     * whichever view was missing.
     */
    public static FragmentGamesGuestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.gamesRecyclerView;
            RecyclerView gamesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gamesRecyclerView == null) {
                break missingId;
            }

            id = R.id.logoIconImageView;
            ImageView logoIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoIconImageView == null) {
                break missingId;
            }

            id = R.id.registerButton;
            Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.registrationLabelView;
            // Fetched as a plain View, so the layout may use any widget type for this id.
            View registrationLabelView = ViewBindings.findChildViewById(rootView, id);
            if (registrationLabelView == null) {
                break missingId;
            }

            id = R.id.titleLabelTextView;
            TextView titleLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new FragmentGamesGuestBinding((ConstraintLayout) rootView, gamesRecyclerView,
                    logoIconImageView, registerButton, registrationLabelView, titleLabelTextView);
        }
        // Example: with registerButton removed from the layout, the third lookup breaks with id =
        // R.id.registerButton. The exception message then ends in "id/registerButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
