/*
 * Holds one composable loading slot for Coil's SubcomposeAsyncImage that shows UIProgressDialog
 * while the image loads.
 */
package com.telrerex.common.composeui

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object ImagePopupSingletons {
    @JvmField
    val loading: @Composable() (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
        {
            UIProgressDialog()
        }
}
