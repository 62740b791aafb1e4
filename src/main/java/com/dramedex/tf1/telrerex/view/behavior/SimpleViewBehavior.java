/*
 * Animates a child view toward optional target position, size, alpha, background color and X/Y
 * rotation as a progress value changes. The constructor reads each target from XML attributes and
 * stores Integer.MAX_VALUE or Float.MAX_VALUE when an attribute is absent, so that property is
 * left untouched. captureStartState records the child's current values, and applyProgress linearly
 * interpolates every set property between those start values and its target. The start fields are
 * read by applyProgress, so captureStartState has to run before it for the interpolation to start
 * from the view's real state.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import app.resources.StyleableAttrs;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that moves, scales, fades, recolors and rotates a {@link View} towards target values.
 */
public class SimpleViewBehavior extends PercentageViewBehavior<View> {

    /**
     * Start values, filled by captureStartState and used as the progress-0 end of every
     * interpolation in applyProgress.
     */
    private int startX, startY;
    private int startWidth, startHeight;
    private int startBackgroundColor;
    private float startAlpha;
    private float startRotationX, startRotationY;

    /**
     * Target values at progress 1; a MAX_VALUE sentinel means the attribute was not given and
     * applyProgress skips that property.
     */
    private int targetX, targetY;
    private int targetWidth, targetHeight;
    private int targetBackgroundColor;
    private float targetAlpha;
    private float targetRotationX, targetRotationY;

    public SimpleViewBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Pull some values out from the attributes. Use MAX_VALUE as a 'null' value
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewBehavior);

        // getDimensionPixelOffset converts the dimension to whole pixels by truncation and falls
        // back to the MAX_VALUE sentinel when the attribute is missing.
        targetX = a.getDimensionPixelOffset(
                StyleableAttrs.ViewBehavior_behavior_targetX, Integer.MAX_VALUE);
        targetY = a.getDimensionPixelOffset(
                StyleableAttrs.ViewBehavior_behavior_targetY, Integer.MAX_VALUE);

        targetWidth = a.getDimensionPixelOffset(
                StyleableAttrs.ViewBehavior_behavior_targetWidth, Integer.MAX_VALUE);
        targetHeight = a.getDimensionPixelOffset(
                StyleableAttrs.ViewBehavior_behavior_targetHeight, Integer.MAX_VALUE);

        targetBackgroundColor = a.getColor(
                StyleableAttrs.ViewBehavior_behavior_targetBackgroundColor, Integer.MAX_VALUE);

        targetAlpha = a.getFloat(
                StyleableAttrs.ViewBehavior_behavior_targetAlpha, Float.MAX_VALUE);

        targetRotationX = a.getFloat(
                StyleableAttrs.ViewBehavior_behavior_targetRotateX, Float.MAX_VALUE);
        targetRotationY = a.getFloat(
                StyleableAttrs.ViewBehavior_behavior_targetRotateY, Float.MAX_VALUE);

        // The TypedArray goes back to the framework here and must not be read afterwards.
        a.recycle();
    }

    @Override
    void captureStartState(CoordinatorLayout parent, View child, View dependency) {
        super.captureStartState(parent, child, dependency);

        // getX includes any current translation, and the cast drops the fraction, so a view at x =
        // 12.7 starts from 12.
        startX = (int) child.getX();
        startY = (int) child.getY();

        startWidth = child.getWidth();
        startHeight = child.getHeight();

        startAlpha = child.getAlpha();

        startRotationX = child.getRotationX();
        startRotationY = child.getRotationY();

        // Only a plain ColorDrawable gives a start color; for any other background
        // startBackgroundColor keeps its earlier value, initially 0, which makes applyProgress
        // skip the color blend.
        final Drawable background = child.getBackground();
        if (background instanceof ColorDrawable) {
            startBackgroundColor = ((ColorDrawable) background).getColor();
        }

        // The status bar height is only added when a Y target exists, so an unset targetY keeps
        // its sentinel intact.
        if (parent.getFitsSystemWindows() && targetY != Integer.MAX_VALUE) {
            // Add the status bar height to the target Y when the parent fits system windows.
            final Resources res = parent.getContext().getResources();
            // The framework dimension is looked up by name; getIdentifier returns 0 when it does
            // not exist, which makes the added height 0.
            final int statusBarHeightResId = res.getIdentifier("status_bar_height", "dimen", "android");
            final int statusBarHeight = statusBarHeightResId > 0
                    ? res.getDimensionPixelSize(statusBarHeightResId) : 0;

            targetY += statusBarHeight;
        }
    }

    @Override
    void applyProgress(final View child, final float progress) {
        super.applyProgress(child, progress);

        // No translation when no target is set, else the lerped distance from the start
        float extraXTranslation = (this.targetX == Integer.MAX_VALUE)
                ? 0
                : (this.targetX - this.startX) * progress;

        // Same rule as X, e.g. startY 40, targetY 100 and progress 0.5 give a 30 px translation.
        float extraYTranslation = (this.targetY == Integer.MAX_VALUE)
                ? 0
                : (this.targetY - this.startY) * progress;

        // Size is animated through scale rather than layout size: with startWidth 200, targetWidth
        // 100 and progress 0.5 the lerped width is 150, so scaleX is 0.75; an unset dimension
        // keeps scale 1 on that axis.
        if (this.targetWidth != Integer.MAX_VALUE || this.targetHeight != Integer.MAX_VALUE) {
            final float targetWidth = (this.targetWidth == Integer.MAX_VALUE) ? this.startWidth
                    : this.startWidth + (this.targetWidth - this.startWidth) * progress;
            final float targetHeight = (this.targetHeight == Integer.MAX_VALUE) ? this.startHeight
                    : this.startHeight + (this.targetHeight - this.startHeight) * progress;

            child.setScaleX(targetWidth / startWidth);
            child.setScaleY(targetHeight / startHeight);

            // Since scale triggers pivots which assume center, we need to
            // add some pixel's back onto the X and Y to compensate
            extraXTranslation -= (startWidth - targetWidth) / 2.f;
            // Continuing the example, centered scaling pulls the left edge in by (200 - 150) / 2 =
            // 25 px, and subtracting 25 keeps the left and top edges on the translated start
            // position.
            extraYTranslation -= (startHeight - targetHeight) / 2.f;
        }

        // Translation is overwritten on every call, so it holds only this frame's lerped distance
        // plus scale compensation, never an accumulated value.
        child.setTranslationX(extraXTranslation);
        child.setTranslationY(extraYTranslation);

        // Alpha is interpolated linearly, e.g. from 1.0 toward 0.0 gives 0.75 at progress 0.25.
        if (this.targetAlpha != Float.MAX_VALUE) {
            final float targetAlpha = this.startAlpha
                    + (this.targetAlpha - this.startAlpha) * progress;
            child.setAlpha(targetAlpha);
        }

        // ArgbEvaluator blends alpha, red, green and blue separately; no blend happens unless a
        // ColorDrawable color was captured as a non-zero start.
        if (targetBackgroundColor != Integer.MAX_VALUE && startBackgroundColor != 0) {
            final Integer newColor = (Integer) new ArgbEvaluator().evaluate(progress,
                    startBackgroundColor, targetBackgroundColor);
            child.setBackgroundColor(newColor);
        }

        // Rotations are lerped in degrees independently of each other, and each is skipped while
        // its target is unset.
        if (this.targetRotationX != Float.MAX_VALUE) {
            final float targetRotationX = this.startRotationX
                    + (this.targetRotationX - this.startRotationX) * progress;
            child.setRotationX(targetRotationX);
        }
        if (this.targetRotationY != Float.MAX_VALUE) {
            final float targetRotationY = this.startRotationY
                    + (this.targetRotationY - this.startRotationY) * progress;
            child.setRotationY(targetRotationY);
        }

        // Lastly request a layout
        child.requestLayout();
    }


}
