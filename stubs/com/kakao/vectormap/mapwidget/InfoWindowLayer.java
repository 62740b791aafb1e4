// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget): the info windows shown on the map.
package com.kakao.vectormap.mapwidget;

import java.util.ArrayList;
import java.util.List;

public class InfoWindowLayer {
    private final List<InfoWindow> infoWindows = new ArrayList<>();

    public synchronized InfoWindow addInfoWindow(InfoWindowOptions options) {
        InfoWindow infoWindow = new InfoWindow(this, options);
        infoWindows.add(infoWindow);
        return infoWindow;
    }

    public synchronized List<InfoWindow> getAllInfoWindows() {
        return new ArrayList<>(infoWindows);
    }

    synchronized void remove(InfoWindow infoWindow) {
        infoWindows.remove(infoWindow);
    }
}
