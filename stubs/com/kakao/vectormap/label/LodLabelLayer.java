// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): the layer whose labels the renderer thins out by
// level of detail; here it keeps them like any layer.
package com.kakao.vectormap.label;

public class LodLabelLayer extends LabelLayer {
}
