// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): how a label's icon appears and goes.
package com.kakao.vectormap.label;

public enum Transition {
    None, Alpha, Scale
}
