/*
 * Binds the offers screen: a list, a progress bar and a support button under a root
 * ConstraintLayout. bind checks each of the three children in order. It throws on the first absent
 * one, otherwise it returns a binding whose fields expose them.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOffersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView offersRecyclerView;
    public final ProgressBar progressBar;
    public final Button supportButton;

    /**
     * Receives views that bind has already checked for null, and keeps each in a public final
     * field.
     */
    public FragmentOffersBinding(ConstraintLayout rootView, RecyclerView offersRecyclerView, ProgressBar progressBar, Button supportButton) {
        this.rootView = rootView;
        this.offersRecyclerView = offersRecyclerView;
        this.progressBar = progressBar;
        this.supportButton = supportButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOffersBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so the caller must attach getRoot().
        return bind(inflater.inflate(R.layout.fragment_offers,null, false));
    }

    /**
     * id is reassigned before each lookup, so after a break it names the first view that was not
     * found.
     */
    public static FragmentOffersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.offersRecyclerView;
            RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (offersRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The cast requires this id to name a ProgressBar, or a subclass. A mismatched type
            // throws ClassCastException.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.supportButton;
            Button supportButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (supportButton == null) {
                break missingId;
            }

            return new FragmentOffersBinding((ConstraintLayout) rootView, offersRecyclerView,
                    progressBar, supportButton);
        }
        // Example: a layout missing supportButton passes the list and progress bar lookups. It
        // breaks with id = R.id.supportButton, and the message ends in "id/supportButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
