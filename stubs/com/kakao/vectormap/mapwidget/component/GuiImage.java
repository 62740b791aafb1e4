// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget.component): an image from a drawable resource; the fixed
// area is the part a nine-patch-like stretch keeps.
package com.kakao.vectormap.mapwidget.component;

public class GuiImage extends GuiView {
    private final int resourceId;
    private final boolean clickable;
    private final int[] fixedArea = new int[4];

    public GuiImage(int resourceId, boolean clickable) {
        this.resourceId = resourceId;
        this.clickable = clickable;
    }

    public void setFixedArea(int left, int top, int right, int bottom) {
        fixedArea[0] = left;
        fixedArea[1] = top;
        fixedArea[2] = right;
        fixedArea[3] = bottom;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isClickable() {
        return clickable;
    }
}
