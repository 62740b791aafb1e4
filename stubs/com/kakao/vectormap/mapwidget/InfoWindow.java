// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget): an info window on its layer; remove takes it off.
package com.kakao.vectormap.mapwidget;

import com.kakao.vectormap.LatLng;

public class InfoWindow {
    private final InfoWindowLayer layer;
    private final InfoWindowOptions options;

    InfoWindow(InfoWindowLayer layer, InfoWindowOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public Object getTag() {
        return options.getTag();
    }

    public void remove() {
        layer.remove(this);
    }
}
