// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget): what an info window (a speech bubble at a position) is
// made from.
package com.kakao.vectormap.mapwidget;

import com.kakao.vectormap.LatLng;
import com.kakao.vectormap.mapwidget.component.GuiImage;
import com.kakao.vectormap.mapwidget.component.GuiView;

/**
 * Keeps an info window's position, fixed at creation, plus body, tail, tag and two x, y offsets
 * (both starting at 0, 0) set by chained setters.
 */
public final class InfoWindowOptions {
    private final LatLng position;
    private GuiView body;
    private GuiImage tail;
    private final float[] bodyOffset = new float[2];
    private final float[] tailOffset = new float[2];
    private Object tag;

    private InfoWindowOptions(LatLng position) {
        this.position = position;
    }

    public static InfoWindowOptions from(LatLng position) {
        return new InfoWindowOptions(position);
    }

    public InfoWindowOptions setBody(GuiView body) {
        this.body = body;
        return this;
    }

    public InfoWindowOptions setBodyOffset(float x, float y) {
        bodyOffset[0] = x;
        bodyOffset[1] = y;
        return this;
    }

    public InfoWindowOptions setTail(GuiImage tail) {
        this.tail = tail;
        return this;
    }

    public InfoWindowOptions setTailOffset(float x, float y) {
        tailOffset[0] = x;
        tailOffset[1] = y;
        return this;
    }

    public InfoWindowOptions setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public GuiView getBody() {
        return body;
    }

    public GuiImage getTail() {
        return tail;
    }

    public Object getTag() {
        return tag;
    }
}
