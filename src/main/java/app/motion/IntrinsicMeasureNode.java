/*
 * Provides a Modifier.Node layout base whose four intrinsic size queries pass straight through to
 * the wrapped measurable with the same width or height. Subclasses supply only measure_3p2s80s.
 */
package app.motion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * 고유 크기 측정을 감싼 측정 대상에 그대로 맡기는 레이아웃 노드입니다.
 */
public abstract class IntrinsicMeasureNode extends Modifier.Node implements LayoutModifierNode {
    public static final int $stable = 0;

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int w) {
        return measurable.maxIntrinsicHeight(w);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int h) {
        return measurable.maxIntrinsicWidth(h);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int w) {
        return measurable.minIntrinsicHeight(w);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int h) {
        return measurable.minIntrinsicWidth(h);
    }

    /**
     * The only abstract member, so this is where a subclass places and sizes the child under the
     * packed constraints.
     */
    public abstract MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints);
}
