// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): a change of the camera (a new centre, and a new zoom
// level unless it is -1).
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public final class CameraUpdate {
    private final LatLng center;
    private final int zoomLevel;

    CameraUpdate(LatLng center, int zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }

    public CameraPosition applyTo(CameraPosition current) {
        return CameraPosition.from(center, zoomLevel < 0 ? current.getZoomLevel() : zoomLevel);
    }
}
