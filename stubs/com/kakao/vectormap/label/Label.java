// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): a label on a layer; show and hide change its visibility,
// remove takes it off its layer.
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

public class Label {
    private final LabelLayer layer;
    private final LabelOptions options;
    private boolean show;

    Label(LabelLayer layer, LabelOptions options) {
        this.layer = layer;
        this.options = options;
        this.show = options.isVisible();
    }

    public String getLabelId() {
        return options.getLabelId();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public Object getTag() {
        return options.getTag();
    }

    public long getRank() {
        return options.getRank();
    }

    public LabelStyles getStyles() {
        return options.getStyles();
    }

    public LabelLayer getLayer() {
        return layer;
    }

    public boolean isShow() {
        return show;
    }

    public void show() {
        show = true;
        layer.changed.run();
    }

    public void hide() {
        show = false;
        layer.changed.run();
    }

    public void remove() {
        layer.remove(this);
    }
}
