/*
 * An image view that clips its drawing to a rounded rectangle the size of the whole view, so the
 * image shows with rounded corners.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

public class VXRoundCornerImageView extends AppCompatImageView {

    /**
     * Every constructor overwrites this default through initCorners with 6 dp in pixels, for
     * example 18 px at density 3.
     */
    private float cornerRadius = 18;
    private Path clipPath;
    private RectF bounds;

    public VXRoundCornerImageView(Context context) {
        super(context);
        initCorners(context);
    }

    public VXRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCorners(context);
    }

    public VXRoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCorners(context);
    }

    private void initCorners(Context context) {
        cornerRadius = AppUtils.INSTANCE.dpToPx(context, 6);
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are rebuilt on each draw so size changes are followed, and the clip must be
        // set before super.onDraw to affect the image.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
