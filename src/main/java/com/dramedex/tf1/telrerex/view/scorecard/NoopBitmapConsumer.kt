/*
 * Accepts a bitmap and ignores it, for callers that require a bitmap callback.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import android.graphics.Bitmap

object NoopBitmapConsumer : (Bitmap) -> Unit {
    override fun invoke(p: Bitmap) {}
}
