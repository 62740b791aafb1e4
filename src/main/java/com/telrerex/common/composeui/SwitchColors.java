/*
 * Supplies the thumb and background brushes for a switch, chosen by its checked state.
 */
package com.telrerex.common.composeui;

import androidx.compose.ui.graphics.Brush;

public interface SwitchColors {

    Brush thumbBrush(boolean checked);

    Brush backgroundBrush(boolean checked);
}
