// Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.Easing): the easing curves an animation names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }
}
