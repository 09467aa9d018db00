/*
 * Binds the item_offer_section layout, a FrameLayout root holding one section title text view.
 * bind looks up the title, casts the root and returns the binding, or throws a
 * NullPointerException naming the title's resource id when it is absent; inflate creates the tree
 * detached and passes it to bind.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOfferSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView offerSectionTitleTextView;

    public ItemOfferSectionBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView offerSectionTitleTextView
    ) {
        this.rootView = rootView;
        this.offerSectionTitleTextView = offerSectionTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; the caller attaches the root where it is displayed.
        return bind(inflater.inflate(R.layout.item_offer_section, null, false));
    }

    @NonNull
    public static ItemOfferSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only lookup, so any missing-id error from this binding names
            // offerSectionTitleTextView.
            id = R.id.offerSectionTitleTextView;
            TextView offerSectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerSectionTitleTextView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type throws ClassCastException here.
            return new ItemOfferSectionBinding((FrameLayout) rootView, offerSectionTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
