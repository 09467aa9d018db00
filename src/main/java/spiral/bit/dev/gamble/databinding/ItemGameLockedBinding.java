/*
 * Binds the item_game_locked layout, a game entry showing its icon, a level text and a lock icon.
 * bind checks the icon, the level text and the lock icon in that order and throws naming the first
 * one absent. Only the game icon and level text are kept as fields next to the root; inflate
 * creates a detached tree and delegates to bind.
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

public final class ItemGameLockedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView gameIconImageView;

    @NonNull
    public final TextView levelTextView;

    /**
     * Receives all three children bind found; lockIconImageView is passed in but gets no field of
     * its own.
     */
    public ItemGameLockedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView gameIconImageView,
            @NonNull TextView levelTextView,
            @NonNull ImageView lockIconImageView
    ) {
        this.rootView = rootView;
        this.gameIconImageView = gameIconImageView;
        this.levelTextView = levelTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameLockedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attach false mean the caller must add the root to its container.
        return bind(inflater.inflate(R.layout.item_game_locked, null, false));
    }

    @NonNull
    public static ItemGameLockedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The first of three checks; if both the game icon and the level text are missing, the
            // message names gameIconImageView.
            id = R.id.gameIconImageView;
            ImageView gameIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameIconImageView == null) {
                break missingId;
            }

            id = R.id.levelTextView;
            TextView levelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            // The lock icon must exist for bind to succeed, even though callers cannot reach it
            // through the binding.
            id = R.id.lockIconImageView;
            ImageView lockIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIconImageView == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new ItemGameLockedBinding((ConstraintLayout) rootView, gameIconImageView, levelTextView, lockIconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
