// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): the styles of a label, one per zoom range.
package com.kakao.vectormap.label;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LabelStyles {
    private final List<LabelStyle> styles;

    private LabelStyles(LabelStyle[] styles) {
        this.styles = Collections.unmodifiableList(Arrays.asList(styles));
    }

    public static LabelStyles from(LabelStyle... styles) {
        return new LabelStyles(styles);
    }

    public List<LabelStyle> getStyles() {
        return styles;
    }
}
