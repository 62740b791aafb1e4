// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): the map's label layers and the styles registered
// with it; the map view listens to changes of the layers' labels (not an SDK call).
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.List;

public class LabelManager {
    private final LabelLayer layer = new LabelLayer();
    private final LodLabelLayer lodLayer = new LodLabelLayer();
    private final List<LabelStyles> styles = new ArrayList<>();

    public LabelLayer getLayer() {
        return layer;
    }

    public LodLabelLayer getLodLayer() {
        return lodLayer;
    }

    public void setOnLabelsChanged(Runnable changed) {
        layer.changed = changed;
        lodLayer.changed = changed;
    }

    public synchronized LabelStyles addLabelStyles(LabelStyles labelStyles) {
        styles.add(labelStyles);
        return labelStyles;
    }
}
