// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): told when the map is destroyed or fails.
package com.kakao.vectormap;

public abstract class MapLifeCycleCallback {
    public void onMapResumed() {
    }

    public void onMapPaused() {
    }

    public abstract void onMapDestroy();

    public abstract void onMapError(Exception error);
}
