// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget.component): a piece of an info window, with padding.
package com.kakao.vectormap.mapwidget.component;

public abstract class GuiView {
    private final int[] padding = new int[4];

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() {
        return padding.clone();
    }
}
