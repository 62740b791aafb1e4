package com.telrerex.common.composeui;

import androidx.compose.ui.Modifier;

/**
 * Each method receives the Modifier to extend and returns a Modifier.
 */
public interface TabIndicatorModifiers {
    Modifier tabIndicatorLayout(Modifier modifier, Jd.r_2 measure);

    Modifier tabIndicatorOffset(Modifier modifier, int position, boolean changedValue);
}
