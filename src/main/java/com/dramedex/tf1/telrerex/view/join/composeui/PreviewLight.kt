package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.ui.tooling.preview.Preview

/** Design-time preview on a light background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewLight
