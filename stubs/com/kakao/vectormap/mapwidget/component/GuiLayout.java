// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget.component): a row or column of pieces over a
// background.
package com.kakao.vectormap.mapwidget.component;

import java.util.ArrayList;
import java.util.List;

public class GuiLayout extends GuiView {
    private final Orientation orientation;
    private final List<GuiView> children = new ArrayList<>();
    private GuiImage background;

    public GuiLayout(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setBackground(GuiImage background) {
        this.background = background;
    }

    public void addView(GuiView view) {
        children.add(view);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public List<GuiView> getChildren() {
        return children;
    }

    public GuiImage getBackground() {
        return background;
    }
}
