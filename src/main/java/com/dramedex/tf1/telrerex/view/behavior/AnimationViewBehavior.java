/*
 * Plays an animation resource in step with a progress value rather than with time, on top of
 * PercentageViewBehavior. The constructor loads the animation named by the behavior_animation
 * attribute. initAnimation sizes that animation against the child and the parent and fixes its
 * timeline at 0 to 1000 ms. applyProgress turns progress into a time on that timeline, samples one
 * frame there and pins it on the child through a reusable zero-length animation. For example, a
 * progress of 0.25 samples the frame at 250 ms.
 */
package com.dramedex.tf1.telrerex.view.behavior;

import app.resources.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AnimationViewBehavior extends PercentageViewBehavior<View> {
    private Animation animation;
    private TransformAnimation transformAnimation;

    public AnimationViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewBehavior);

        int animationId = arr.getResourceId(StyleableAttrs.ViewBehavior_behavior_animation, 0);
        // The typed array goes back to the pool right after the one read, so it must not be
        // touched later.
        arr.recycle();

        // An id of 0 means the attribute was not set; the animation then stays null and both later
        // methods skip their animation step.
        if (animationId != 0) {
            animation = AnimationUtils.loadAnimation(context, animationId);
        }
    }

    @Override
    void initAnimation(CoordinatorLayout parent, View child, View anchor) {
        super.initAnimation(parent, child, anchor);

        if (animation != null) {
            animation.initialize(child.getWidth(), child.getHeight(), parent.getWidth(),
                    parent.getHeight());
            // With a start time of 0, the time handed to getTransformation is the elapsed time
            // itself, so progress times duration lands at the matching point.
            animation.setStartTime(0);
            animation.setDuration(1000);
        }
    }

    @Override
    void applyProgress(View child, float progress) {
        super.applyProgress(child, progress);

        if (animation != null) {
            // A fresh Transformation is made on each call, since the previous one stays held by
            // transformAnimation until it is replaced.
            Transformation t = new Transformation();
            animation.getTransformation((long) (progress * animation.getDuration()), t);

            // Created on the first frame and reused afterwards, so each call only swaps the frame
            // it carries.
            if (transformAnimation == null) {
                transformAnimation = new TransformAnimation();
            }

            transformAnimation.setTransformation(t);
            child.setAnimation(transformAnimation);
        }
    }

    /**
     * Zero-length animation that completes at once and, with fill-after set, keeps applying the
     * frame last handed to setTransformation.
     */
    private static class TransformAnimation extends Animation {
        private Transformation transformation;

        TransformAnimation() {
            setDuration(0);
            setFillAfter(true);
        }

        void setTransformation(Transformation t) {
            transformation = t;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (transformation != null) {
                // Merges the sampled frame into the transformation that the view system passes in
                // for drawing.
                t.compose(transformation);
            }

            super.applyTransformation(interpolatedTime, t);
        }
    }
}
