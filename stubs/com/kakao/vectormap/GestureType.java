// Stand-in for the Kakao vector map SDK (com.kakao.vectormap): what moved the camera.
package com.kakao.vectormap;

public enum GestureType {
    Unknown, OneFingerDoubleTap, TwoFingerSingleTap, Pan, Rotate, Zoom, Tilt
}
