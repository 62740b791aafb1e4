package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Blank space after the last join entry, so the floating button and reserve banner never cover
 * it.
 */
@Composable
fun UIJoinListFooter(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.fillMaxWidth().height(120.dp))
}
