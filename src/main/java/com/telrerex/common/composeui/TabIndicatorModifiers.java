/*
 * Declares two Compose modifier builders for a tab indicator: one applies a custom measure
 * function, and the other offsets the indicator to a tab position.
 */
package com.telrerex.common.composeui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public interface TabIndicatorModifiers {
    /**
     * The measure function receives the scope, the child and its constraints, and returns the
     * layout result.
     */
    Modifier tabIndicatorLayout(Modifier modifier, Function3<MeasureScope, Measurable, Constraints, MeasureResult> measure);

    Modifier tabIndicatorOffset(Modifier modifier, int position, boolean changedValue);
}
