// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget.component): a text.
package com.kakao.vectormap.mapwidget.component;

public class GuiText extends GuiView {
    private final String text;
    private int textSize = 24;

    public GuiText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }
}
