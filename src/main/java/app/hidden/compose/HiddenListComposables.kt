/*
 * Holds the composable lambda that shows the default hidden-list page.
 */
package app.hidden.compose

import androidx.compose.runtime.Composable
import app.hidden.UiHidden

object HiddenListComposables {
    val HiddenListDefaultPage : @Composable () -> Unit = {
        UiHidden()
    }


}
