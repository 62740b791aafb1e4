package com.telrerex.common.composeui;

/**
 * Gives separate thumb and background brushes for the checked and unchecked states.
 */
public interface SwitchColors {

    q0.r0_2 thumbBrush(boolean checked);

    q0.r0_2 backgroundBrush(boolean checked);
}
