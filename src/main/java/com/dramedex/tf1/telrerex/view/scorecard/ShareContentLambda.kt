/*
 * Composable content slot that ignores the padding it receives and renders the given activity's
 * UISelectType screen.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ShareContentLambda(private val activity: ScoreCardShareActivity) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        activity.UISelectType()
    }
}
