/*
 * Binds the item_offer layout, an offer card with background and foreground images, an emoji block
 * of two text views inside its own ConstraintLayout, and a play button. bind finds the six
 * children in a fixed order and throws a NullPointerException naming the first missing id. The
 * root ConstraintLayout is exposed both as rootView and as rootLayout, which are the same object.
 * inflate builds the tree detached and hands it to bind, so callers can also bind a view they
 * inflated into a parent themselves.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOfferBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emojiBackgroundTextView;

    @NonNull
    public final TextView emojiTitleTextView;

    @NonNull
    public final ImageView foregroundOfferImageView;

    @NonNull
    public final ConstraintLayout itemEmojiLayout;

    @NonNull
    public final ImageView offerBackgroundImageView;

    @NonNull
    public final Button offerButtonPlay;

    /** The root itself, whose id is rootLayout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters follow bind's lookup order; a new child in the layout needs a parameter here and
     * an argument in bind.
     */
    public ItemOfferBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView emojiBackgroundTextView,
            @NonNull TextView emojiTitleTextView,
            @NonNull ImageView foregroundOfferImageView,
            @NonNull ConstraintLayout itemEmojiLayout,
            @NonNull ImageView offerBackgroundImageView,
            @NonNull Button offerButtonPlay
    ) {
        this.rootView = rootView;
        this.emojiBackgroundTextView = emojiBackgroundTextView;
        this.emojiTitleTextView = emojiTitleTextView;
        this.foregroundOfferImageView = foregroundOfferImageView;
        this.itemEmojiLayout = itemEmojiLayout;
        this.offerBackgroundImageView = offerBackgroundImageView;
        this.offerButtonPlay = offerButtonPlay;
        // The root is reused for rootLayout rather than looked up, so the two fields cannot
        // diverge.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, parent-dependent layout params are not applied until the caller places
        // getRoot() in a container.
        return bind(inflater.inflate(R.layout.item_offer, null, false));
    }

    @NonNull
    public static ItemOfferBinding bind(@NonNull View rootView) {
        // After a break, id holds the id of the lookup that failed.
        int id;
        missingId:
        {
            // Lookups stop at the first missing child: with both emoji text views absent, the
            // message names emojiBackgroundTextView, since it is checked first.
            id = R.id.emojiBackgroundTextView;
            TextView emojiBackgroundTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emojiBackgroundTextView == null) {
                break missingId;
            }

            id = R.id.emojiTitleTextView;
            TextView emojiTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emojiTitleTextView == null) {
                break missingId;
            }

            id = R.id.foregroundOfferImageView;
            ImageView foregroundOfferImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (foregroundOfferImageView == null) {
                break missingId;
            }

            id = R.id.itemEmojiLayout;
            // itemEmojiLayout is a nested ConstraintLayout; a different container type under this
            // id fails the cast with ClassCastException.
            ConstraintLayout itemEmojiLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemEmojiLayout == null) {
                break missingId;
            }

            id = R.id.offerBackgroundImageView;
            ImageView offerBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (offerBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.offerButtonPlay;
            // The cast requires a Button or a subclass of it under this id.
            Button offerButtonPlay = (Button) ViewBindings.findChildViewById(rootView, id);
            if (offerButtonPlay == null) {
                break missingId;
            }

            // Reached only when all six children exist; the root must be a ConstraintLayout for
            // this cast.
            return new ItemOfferBinding((ConstraintLayout) rootView, emojiBackgroundTextView, emojiTitleTextView, foregroundOfferImageView, itemEmojiLayout, offerBackgroundImageView, offerButtonPlay);
        }
        // getResourceName turns the failed id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
