/*
 * Wraps a single ImageView that fills the frame and crops to fit. setCreative loads the creative's
 * image URL into it with Glide, and the two setDrawable overloads set a resource or drawable on
 * the same ImageView directly. Because they share one view, a drawable set while a Glide load is
 * still running can be replaced when that load finishes.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenvitec.buzzad.benefit.core.models.Creative;

/** Shows an ad's creative image, or a drawable set in its place. */
public class MediaView extends FrameLayout {
    private final ImageView imageView;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the creative's image; null clears it. */
    public void setCreative(@Nullable Creative creative) {
        if (creative == null || creative.getImageUrl() == null) {
            // A missing creative and a missing URL are treated alike. Clearing cancels any pending
            // Glide request for this view, so a late result cannot refill the emptied image.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.with(imageView).load(creative.getImageUrl()).into(imageView);
        }
    }

    public void setDrawable(@DrawableRes int drawableResId) {
        imageView.setImageResource(drawableResId);
    }

    public void setDrawable(@Nullable Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
