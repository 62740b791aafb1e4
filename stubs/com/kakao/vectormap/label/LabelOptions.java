// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): what a label is made from (id, position, styles, tag,
// rank, visibility).
package com.kakao.vectormap.label;

import android.graphics.Bitmap;

import com.kakao.vectormap.LatLng;

/**
 * Keeps a label's id and position, fixed at creation, plus styles, tag, rank and visibility (true
 * by default) set by chained setters; the bitmap setter wraps the bitmap as a single style.
 */
public final class LabelOptions {
    private final String labelId;
    private final LatLng position;
    private LabelStyles styles;
    private Object tag;
    private long rank;
    private boolean visible = true;

    private LabelOptions(String labelId, LatLng position) {
        this.labelId = labelId;
        this.position = position;
    }

    public static LabelOptions from(String labelId, LatLng position) {
        return new LabelOptions(labelId, position);
    }

    public LabelOptions setStyles(LabelStyles styles) {
        this.styles = styles;
        return this;
    }

    public LabelOptions setStyles(Bitmap bitmap) {
        return setStyles(LabelStyles.from(LabelStyle.from(bitmap)));
    }

    public LabelOptions setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public LabelOptions setRank(long rank) {
        this.rank = rank;
        return this;
    }

    public LabelOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public String getLabelId() {
        return labelId;
    }

    public LatLng getPosition() {
        return position;
    }

    public LabelStyles getStyles() {
        return styles;
    }

    public Object getTag() {
        return tag;
    }

    public long getRank() {
        return rank;
    }

    public boolean isVisible() {
        return visible;
    }
}
