// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.mapwidget.component): how a layout lines up its children.
package com.kakao.vectormap.mapwidget.component;

public enum Orientation {
    Horizontal, Vertical
}
