// Stand-in for the Kakao vector map SDK (com.kakao.vectormap). The map renderer is not rebuilt: this is a plain
// View that, once started, makes one KakaoMap (camera and labels kept in memory), hands it to the
// ready callback on the main thread, and tells the lifecycle callback of resume, pause and
// destroy (destroy when the view leaves its window).
package com.kakao.vectormap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private MapLifeCycleCallback lifeCycleCallback;
    private KakaoMap kakaoMap;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(MapLifeCycleCallback lifeCycleCallback, KakaoMapReadyCallback readyCallback) {
        this.lifeCycleCallback = lifeCycleCallback;
        kakaoMap = new KakaoMap();
        post(() -> {
            try {
                readyCallback.onMapReady(kakaoMap);
            } catch (Exception e) {
                if (lifeCycleCallback != null) lifeCycleCallback.onMapError(e);
            }
        });
    }

    public void resume() {
        if (lifeCycleCallback != null) lifeCycleCallback.onMapResumed();
    }

    public void pause() {
        if (lifeCycleCallback != null) lifeCycleCallback.onMapPaused();
    }

    public void finish() {
        if (lifeCycleCallback != null) {
            MapLifeCycleCallback callback = lifeCycleCallback;
            lifeCycleCallback = null;
            callback.onMapDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        finish();
    }
}
