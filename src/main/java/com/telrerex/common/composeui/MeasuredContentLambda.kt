/*
 * Holds a width-taking composable together with one width, so invoking it later draws that content
 * at that width.
 */
package com.telrerex.common.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class MeasuredContentLambda(
    private val content: @Composable (Dp) -> Unit,
    private val width: Dp
) {
    @Composable
    operator fun invoke() {
        content(width)
    }
}
