// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): makes camera updates.
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCenterPosition(LatLng position) {
        return new CameraUpdate(position, -1);
    }

    public static CameraUpdate newCenterPosition(LatLng position, int zoomLevel) {
        return new CameraUpdate(position, zoomLevel);
    }
}
