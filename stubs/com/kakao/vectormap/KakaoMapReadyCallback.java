// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): told when the map is ready.
package com.kakao.vectormap;

public abstract class KakaoMapReadyCallback {
    public abstract void onMapReady(KakaoMap kakaoMap);
}
