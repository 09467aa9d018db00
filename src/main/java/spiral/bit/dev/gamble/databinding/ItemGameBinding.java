/*
 * Binds the item_game layout, whose root is a FrameLayout holding a game icon. The root is exposed
 * twice, as rootView and rootLayout, both set to the same object. bind looks up only the icon,
 * then casts the root; a missing icon ends in a NullPointerException naming its resource id.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView gameIconImageView;

    /** The root itself, whose id is rootLayout. */
    @NonNull
    public final FrameLayout rootLayout;

    public ItemGameBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView gameIconImageView
    ) {
        this.rootView = rootView;
        this.gameIconImageView = gameIconImageView;
        // bind does no lookup for rootLayout; it is simply the root passed in, so both fields
        // always refer to one view.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot() where it is shown.
        return bind(inflater.inflate(R.layout.item_game, null, false));
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only child lookup; when it fails the message names gameIconImageView.
            id = R.id.gameIconImageView;
            ImageView gameIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameIconImageView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new ItemGameBinding((FrameLayout) rootView, gameIconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
