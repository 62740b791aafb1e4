// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): a layer of labels kept by id; a label added under an
// id that is there replaces it. Each change is told to the map view, which lays out the shown labels.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LabelLayer {
    public interface OnLabelsAddedCallback {
        void onLabelsAdded(LabelLayer layer, Label[] labels);
    }

    private final Map<String, Label> labels = new LinkedHashMap<>();
    Runnable changed = () -> { };

    public synchronized Label addLabel(LabelOptions options) {
        Label label = new Label(this, options);
        labels.put(options.getLabelId(), label);
        changed.run();
        return label;
    }

    public Label[] addLabels(List<LabelOptions> options) {
        List<Label> added = new ArrayList<>();
        for (LabelOptions o : options) added.add(addLabel(o));
        return added.toArray(new Label[0]);
    }

    public void addLabels(List<LabelOptions> options, OnLabelsAddedCallback callback) {
        Label[] added = addLabels(options);
        if (callback != null) callback.onLabelsAdded(this, added);
    }

    public synchronized Label getLabel(String labelId) {
        return labels.get(labelId);
    }

    public synchronized List<Label> getAllLabels() {
        return new ArrayList<>(labels.values());
    }

    public synchronized void remove(Label label) {
        if (labels.get(label.getLabelId()) == label) labels.remove(label.getLabelId());
        changed.run();
    }

    public synchronized void removeAll() {
        labels.clear();
        changed.run();
    }
}
