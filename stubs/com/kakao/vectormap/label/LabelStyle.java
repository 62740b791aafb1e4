// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): a label's icon (a drawable resource or a bitmap) and its
// transition.
package com.kakao.vectormap.label;

import android.graphics.Bitmap;

public final class LabelStyle {
    private final int iconResId;
    private final Bitmap iconBitmap;
    private LabelTransition iconTransition;

    private LabelStyle(int iconResId, Bitmap iconBitmap) {
        this.iconResId = iconResId;
        this.iconBitmap = iconBitmap;
    }

    public static LabelStyle from(int iconResId) {
        return new LabelStyle(iconResId, null);
    }

    public static LabelStyle from(Bitmap iconBitmap) {
        return new LabelStyle(0, iconBitmap);
    }

    public LabelStyle setIconTransition(LabelTransition transition) {
        iconTransition = transition;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public LabelTransition getIconTransition() {
        return iconTransition;
    }
}
