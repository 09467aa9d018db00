/*
 * Binds the item_game_after_reg layout, used for a game entry that shows an icon together with a
 * text view. bind looks up the text view first and the icon second, then casts the root to
 * ConstraintLayout. If either child is absent it throws a NullPointerException whose message
 * carries the missing child's resource name; inflate creates the tree detached and delegates to
 * bind.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemGameAfterRegBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView availableAfterRegistrationTextView;

    @NonNull
    public final ImageView gameIconImageView;

    public ItemGameAfterRegBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView availableAfterRegistrationTextView,
            @NonNull ImageView gameIconImageView
    ) {
        this.rootView = rootView;
        this.availableAfterRegistrationTextView = availableAfterRegistrationTextView;
        this.gameIconImageView = gameIconImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameAfterRegBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is not attached to any parent; list code that needs parent layout params must
        // inflate into its container and call bind instead.
        return bind(inflater.inflate(R.layout.item_game_after_reg, null, false));
    }

    @NonNull
    public static ItemGameAfterRegBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path below can name it after a break.
        int id;
        missingId:
        {
            // Checked before the icon, so when both are missing the message names
            // availableAfterRegistrationTextView.
            id = R.id.availableAfterRegistrationTextView;
            TextView availableAfterRegistrationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (availableAfterRegistrationTextView == null) {
                break missingId;
            }

            id = R.id.gameIconImageView;
            ImageView gameIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameIconImageView == null) {
                break missingId;
            }

            // Succeeds only when both children exist and the root is a ConstraintLayout; a
            // different root type throws ClassCastException.
            return new ItemGameAfterRegBinding((ConstraintLayout) rootView, availableAfterRegistrationTextView, gameIconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
