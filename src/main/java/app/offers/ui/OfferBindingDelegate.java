/*
 * Bind step that runs each time an offer item is bound to a possibly reused row holder. It sets
 * the visibility of the emoji block, the emoji icon and the emoji title from whether each offer
 * string is empty, then sets the play button text. After that it starts two Glide loads. The
 * background loads as a Bitmap into the holder's OfferImageTarget. The foreground loads as a
 * Drawable into its ImageView, with a transformation chosen from the view's scale type. It must
 * run on the main thread, which the foreground path asserts.
 */
package app.offers.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.util.Util;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.ItemOfferBinding;

public final class OfferBindingDelegate extends Lambda implements Function1 {
    /**
     * getItem returns the item currently bound to this holder, so every read below reflects the
     * latest bind.
     */
    public final AdapterDelegateViewBindingViewHolder<OfferItemUI, ItemOfferBinding> holder;

    public final ItemOfferBinding binding;

    /** One background target for the holder, so a rebind clears the load still running for it. */
    public final OfferImageTarget backgroundTarget;

    public OfferBindingDelegate(AdapterDelegateViewBindingViewHolder<OfferItemUI, ItemOfferBinding> holder, ItemOfferBinding binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
        this.backgroundTarget = new OfferImageTarget(binding);
    }

    @Override
    public Object invoke(Object it) {

        // The argument is the adapter's payload list; it is only null-checked, so a partial
        // payload bind still redoes the whole row.
        Intrinsics.checkNotNullParameter((List) it, "it");

        // The whole emoji block is hidden only when both icon and text are empty.
        // A reused row shows what a former offer hid.
        binding.itemEmojiLayout.setVisibility(View.VISIBLE);
        // Example: an empty icon with text "Hi" leaves the block visible, hides the icon view and
        // shows only the title.
        if (holder.getItem().offer.getEmojiIcon().length() == 0) {
            if (holder.getItem().offer.getEmojiText().length() == 0) {
                View itemEmojiLayout = binding.itemEmojiLayout;
                Intrinsics.checkNotNullExpressionValue(itemEmojiLayout, "itemEmojiLayout");
                itemEmojiLayout.setVisibility(View.GONE);

            }
        }

        // Both the icon and the title are set in each branch, so neither keeps a value from the
        // previous bind.
        if (holder.getItem().offer.getEmojiIcon().length() > 0) {
            binding.emojiBackgroundTextView.setText(holder.getItem().offer.getEmojiIcon());
            binding.emojiBackgroundTextView.setVisibility(View.VISIBLE);
        } else {
            View emojiBackgroundTextView = binding.emojiBackgroundTextView;
            Intrinsics.checkNotNullExpressionValue(emojiBackgroundTextView, "emojiBackgroundTextView");
            emojiBackgroundTextView.setVisibility(View.GONE);

        }

        // Held as 0 or 1 and tested against 0; same result as testing whether the emoji text is
        // non-empty.
        int hasEmojiText = holder.getItem().offer.getEmojiText().length() > 0 ? 1 : 0;

        TextView emojiTitleTextView = binding.emojiTitleTextView;

        if (hasEmojiText != 0) {
            emojiTitleTextView.setText(holder.getItem().offer.getEmojiText());
            emojiTitleTextView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(emojiTitleTextView, "emojiTitleTextView");
            emojiTitleTextView.setVisibility(View.GONE);
        }

        // Set on every bind, so an empty button text replaces the previous offer's text.
        binding.offerButtonPlay.setText(holder.getItem().offer.getButtonText());

        RequestManager backgroundManager = Glide.with(binding.rootLayout);
        Objects.requireNonNull(backgroundManager);
        RequestBuilder<Bitmap> backgroundRequest = backgroundManager.asBitmap().load(holder.getItem().offer.getBackgroundImage());
        // The bitmap arrives later in OfferImageTarget.onResourceReady, which sets it as the
        // background of the background image view rather than as its image.
        backgroundRequest.into(this.backgroundTarget);

        ImageView imageView = binding.foregroundOfferImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "foregroundOfferImageView");
        String imageUri = holder.getItem().offer.getForegroundImage();
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null foreground URI throws here, before any foreground load starts.
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        RequestManager foregroundManager = Glide.with(imageView);
        Objects.requireNonNull(foregroundManager);
        RequestBuilder<Drawable> requestBuilder = foregroundManager.load(imageUri);
        Objects.requireNonNull(requestBuilder);

        // Throws unless called on the main thread, since the ImageView's scale type is read and
        // the view is targeted below.
        Util.assertMainThread();

        // Pick the transformation that matches the view's scale type
        BaseRequestOptions<?> requestOptions;
        // A scale-type transformation is added only when the request has none of its own and
        // allows one; a null scale type leaves the request unchanged.
        if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Each transformation goes on a clone, whose options are then applied back
                    // onto requestBuilder when the load starts.
                    requestOptions = requestBuilder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.clone().optionalCenterInside();
                    break;
                // Example: an ImageView with FIT_START gets optionalFitCenter, so the image is
                // scaled to fit inside the view.
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().optionalFitCenter();
                    break;
                // FIT_XY gets center-inside here, the same as CENTER_INSIDE.
                case FIT_XY:
                    requestOptions = requestBuilder.clone().optionalCenterInside();
                    break;
                // Scale types such as CENTER or MATRIX leave the request untransformed.
                default:
                    requestOptions = requestBuilder;
            }
        } else {
            requestOptions = requestBuilder;
        }

        // Loads with requestOptions, which may be the transformed clone.
        requestBuilder.apply(requestOptions).into(new DrawableImageViewTarget(imageView));


        // Returns Unit because the DSL bind block is a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
