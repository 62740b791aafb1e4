// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): the map's state, as a renderer would hold it: the
// camera (moved by moveCamera, which then tells the camera-move-end listener), the label layers,
// the info windows, and the click listeners the code sets (a tap on a label the map view shows reaches the label
// listener; info windows are not drawn).
package com.kakao.vectormap;

import com.kakao.vectormap.camera.CameraPosition;
import com.kakao.vectormap.camera.CameraUpdate;
import com.kakao.vectormap.label.Label;
import com.kakao.vectormap.label.LabelLayer;
import com.kakao.vectormap.label.LabelManager;
import com.kakao.vectormap.mapwidget.InfoWindow;
import com.kakao.vectormap.mapwidget.MapWidgetManager;

public class KakaoMap {
    public interface OnCameraMoveEndListener {
        void onCameraMoveEnd(KakaoMap kakaoMap, CameraPosition cameraPosition, GestureType gestureType);
    }

    public interface OnLabelClickListener {
        void onLabelClicked(KakaoMap kakaoMap, LabelLayer layer, Label label);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClicked(KakaoMap kakaoMap, InfoWindow infoWindow, String guiId);
    }

    private CameraPosition cameraPosition = CameraPosition.from(LatLng.from(37.566826, 126.9786567), 11);
    private final LabelManager labelManager = new LabelManager();
    private final MapWidgetManager mapWidgetManager = new MapWidgetManager();
    private OnCameraMoveEndListener cameraMoveEndListener;
    private OnLabelClickListener labelClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    public int getZoomLevel() {
        return cameraPosition.getZoomLevel();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraMoveEndListener != null) {
            cameraMoveEndListener.onCameraMoveEnd(this, cameraPosition, GestureType.Unknown);
        }
    }

    public LabelManager getLabelManager() {
        return labelManager;
    }

    public MapWidgetManager getMapWidgetManager() {
        return mapWidgetManager;
    }

    public void setOnCameraMoveEndListener(OnCameraMoveEndListener listener) {
        cameraMoveEndListener = listener;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    void labelClicked(Label label) {
        if (labelClickListener != null) labelClickListener.onLabelClicked(this, label.getLayer(), label);
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }
}
