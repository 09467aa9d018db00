/*
 * Binds the item_slot layout, whose root view is itself the slot ImageView. bind does no child
 * lookup: it checks the view for null and casts it, so rootView and slotImageView always hold the
 * same object.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pinup.maquinas.caca.niqueis.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemSlotBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView slotImageView;

    public ItemSlotBinding(
            @NonNull ImageView rootView,
            @NonNull ImageView slotImageView
    ) {
        this.rootView = rootView;
        this.slotImageView = slotImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller adds the image to its container.
        return bind(inflater.inflate(R.layout.item_slot, null, false));
    }

    @NonNull
    public static ItemSlotBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView, before any
        // cast.
        Objects.requireNonNull(view, "rootView");
        // The layout's root is itself the slot image.
        ImageView slotImageView = (ImageView) view;
        // The same view fills both fields, so changes made through slotImageView show on
        // getRoot().
        return new ItemSlotBinding(slotImageView, slotImageView);
    }
}
