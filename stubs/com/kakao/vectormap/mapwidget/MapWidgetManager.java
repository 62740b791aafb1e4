// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget): holds the info window layer.
package com.kakao.vectormap.mapwidget;

public class MapWidgetManager {
    private final InfoWindowLayer infoWindowLayer = new InfoWindowLayer();

    public InfoWindowLayer getInfoWindowLayer() {
        return infoWindowLayer;
    }
}
