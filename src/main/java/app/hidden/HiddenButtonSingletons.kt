/*
 * Holds a composable lambda, replaceable within the module, that draws a fixed text label in a
 * row-scoped slot.
 */
package app.hidden

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object HiddenButtonSingletons {
    internal var receiveText: @Composable RowScope.() -> Unit = { Text("받기") }
}
