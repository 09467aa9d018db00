/*
 * Glide target that receives the decoded offer background Bitmap and shows it as the background
 * drawable of the row's background image view, not as the view's image.
 */
package app.offers.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemOfferBinding;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class OfferImageTarget extends CustomTarget {
    public final ItemOfferBinding binding;

    public OfferImageTarget(ItemOfferBinding binding) {
        this.binding = binding;
    }

    /**
     * A cleared load's bitmap goes back to Glide, so the background drops it.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
        this.binding.offerBackgroundImageView.setBackgroundDrawable(drawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {

        // The cast holds because OfferBindingDelegate loads into this target with asBitmap.
        Bitmap bitmap = (Bitmap) resource;

        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ImageView imageView = this.binding.offerBackgroundImageView;
        // The root view's resources give the BitmapDrawable the display density, so the bitmap is
        // scaled for the screen.
        Resources resources = this.binding.rootLayout.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "root.resources");
        imageView.setBackgroundDrawable(new BitmapDrawable(resources, bitmap));
    }
}
