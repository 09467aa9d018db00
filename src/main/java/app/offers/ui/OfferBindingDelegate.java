package app.offers.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import common.Unit;

import delegates.BindingViewHolder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import functions.Function1;

import internal.Intrinsics;

import util.collection.KotlinLambda;

import options.RequestOptionsBase;

import spiral.bit.dev.gamble.databinding.ItemOfferBinding;

import targets.BitmapTarget;
import targets.DrawableTarget;
import targets.ImageTarget;

import threads.CallbackExecutors;
import threads.Threads;

import transform.CenterCrop;
import transform.CenterInside;
import transform.FitCenter;
import transform.ScaleStrategy;

/**
 * Binds the holder's current OfferItemUI into its ItemOfferBinding on each bind, so a reused
 * holder shows the new offer.
 */
public final class OfferBindingDelegate extends KotlinLambda implements Function1 {
    public final BindingViewHolder<OfferItemUI, ItemOfferBinding> adapter;

    public final ItemOfferBinding binding;

    public OfferBindingDelegate(BindingViewHolder<OfferItemUI, ItemOfferBinding> adapter, ItemOfferBinding binding) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object it) {

        // The payload list is only null-checked; full and partial updates bind the same way.
        Intrinsics.checkNotNullParameter((List) it, "it");

        // The whole emoji block is hidden only when both icon and text are empty; 8 is View.GONE.
        if (adapter.getItem().offer.getEmojiIcon().length() == 0) {
            if (adapter.getItem().offer.getEmojiText().length() == 0) {
                View itemEmojiLayout = binding.itemEmojiLayout;
                Intrinsics.checkNotNullExpressionValue(itemEmojiLayout, "itemEmojiLayout");
                itemEmojiLayout.setVisibility(8);

            }
        }

        // Without an icon only the background text view is hidden.
        if (adapter.getItem().offer.getEmojiIcon().length() > 0) {
            binding.emojiBackgroundTextView.setText(adapter.getItem().offer.getEmojiIcon());
        } else {
            View emojiBackgroundTextView = binding.emojiBackgroundTextView;
            Intrinsics.checkNotNullExpressionValue(emojiBackgroundTextView, "emojiBackgroundTextView");
            emojiBackgroundTextView.setVisibility(8);

        }

        // 1 when the offer has emoji text, otherwise 0.
        int whereClause = adapter.getItem().offer.getEmojiText().length() > 0 ? 1 : 0;

        TextView emojiTitleTextView = binding.emojiTitleTextView;

        if (whereClause != 0) {
            emojiTitleTextView.setText(adapter.getItem().offer.getEmojiText());
        } else {
            Intrinsics.checkNotNullExpressionValue(emojiTitleTextView, "emojiTitleTextView");
            emojiTitleTextView.setVisibility(8);
        }

        binding.offerButtonPlay.setText(adapter.getItem().offer.getButtonText());

        // The background loads as a Bitmap into a custom target because it goes onto the view's
        // background, which an ImageView target would not set.
        RequestManager backgroundManager = Glide.with(binding.rootLayout);
        Objects.requireNonNull(backgroundManager);
        RequestBuilder backgroundRequest = new RequestBuilder<>(backgroundManager.glide, backgroundManager, Bitmap.class, backgroundManager.context)
                .apply(RequestManager.DECODE_TYPE_BITMAP).load(adapter.getItem().offer.getBackgroundImage());
        OfferImageTarget backgroundTarget = new OfferImageTarget(binding);
        Executor executor = CallbackExecutors.MAIN_THREAD;
        // Results arrive on the main thread, where views may be changed.
        backgroundRequest.into(backgroundTarget, null, backgroundRequest, executor);

        ImageView imageView = binding.foregroundOfferImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "foregroundOfferImageView");
        String foregroundOfferImageView = adapter.getItem().offer.getForegroundImage();
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(foregroundOfferImageView, "imageUri");
        RequestManager foregroundManager = Glide.with(imageView);
        Objects.requireNonNull(foregroundManager);
        RequestBuilder requestBuilder = new RequestBuilder<>(foregroundManager.glide, foregroundManager, Drawable.class, foregroundManager.context).load(foregroundOfferImageView);
        Objects.requireNonNull(requestBuilder);

        // Throws when called off the main thread.
        Threads.assertMainThread();

        // Pick the transformation that matches the view's scale type
        RequestOptionsBase thumbSizeMultiplier;
        // The transformation is applied to a clone, so requestBuilder's own options stay
        // unchanged. Scale types not listed keep requestBuilder as it is.
        if (!RequestOptionsBase.isSet(requestBuilder.fields, 2048) && requestBuilder.transformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    thumbSizeMultiplier = requestBuilder.clone().optionalTransform(ScaleStrategy.CROP, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    thumbSizeMultiplier = requestBuilder.clone().optionalTransform(ScaleStrategy.INSIDE, new CenterInside());
                    thumbSizeMultiplier.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    thumbSizeMultiplier = requestBuilder.clone().optionalTransform(ScaleStrategy.FIT, new FitCenter());
                    thumbSizeMultiplier.scaleOnly = true;
                    break;
                case FIT_XY:
                    // FIT_XY also gets CenterInside with the scale-only flag.
                    thumbSizeMultiplier = requestBuilder.clone().optionalTransform(ScaleStrategy.INSIDE, new CenterInside());
                    thumbSizeMultiplier.scaleOnly = true;
                    break;
                default:
                    thumbSizeMultiplier = requestBuilder;
            }
        } else {
            thumbSizeMultiplier = requestBuilder;
        }

        GlideContext glideContext = requestBuilder.glideContext;
        Class transcodeClass = requestBuilder.transcodeClass;
        Objects.requireNonNull(glideContext.imageViewTargetFactory);
        ImageTarget target;
        // Bitmap requests get a BitmapTarget and any Drawable subtype a DrawableTarget; any other
        // transcode class throws.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapTarget(imageView);
        } else if (!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        } else {
            target = new DrawableTarget(imageView);
        }

        // Loads with thumbSizeMultiplier's options, which may be the transformed clone.
        requestBuilder.into(target, null, thumbSizeMultiplier, executor);


        return Unit.INSTANCE;
    }
}
