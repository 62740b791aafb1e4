/*
 * Gives a LayoutModifier base whose intrinsic size queries forward unchanged to the measurable.
 * Those overrides are final, so subclasses control only measure_3p2s80s.
 */
package app.motion;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public abstract class IntrinsicMeasurePolicy implements LayoutModifier {
   public static final int $stable = 0;

    @Override
    public final int maxIntrinsicHeight(@NonNull IntrinsicMeasureScope receiver, @NonNull IntrinsicMeasurable measurable, int w) {
        return measurable.maxIntrinsicHeight(w);
    }

    @Override
    public final int maxIntrinsicWidth(@NonNull IntrinsicMeasureScope receiver, @NonNull IntrinsicMeasurable measurable, int h) {
        return measurable.maxIntrinsicWidth(h);
    }

    @Override
    public final int minIntrinsicHeight(@NonNull IntrinsicMeasureScope receiver, @NonNull IntrinsicMeasurable measurable, int w) {
        return measurable.minIntrinsicHeight(w);
    }

    @Override
    public final int minIntrinsicWidth(@NonNull IntrinsicMeasureScope receiver, @NonNull IntrinsicMeasurable measurable, int h) {
        return measurable.minIntrinsicWidth(h);
    }

    /**
     * Subclasses implement the actual measurement and placement here.
     */
    public abstract MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints);

}
