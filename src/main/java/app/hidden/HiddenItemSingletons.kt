/*
 * Holds a composable lambda, replaceable within the module, for use inside lazy list items.
 */
package app.hidden

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HiddenItemSingletons {
    /**
     * The box has no content, so it only takes up 90 dp of vertical space below.
     */
    internal var bottomPadding: @Composable LazyItemScope.() -> Unit = { Box(modifier = Modifier.padding(bottom = 90.dp))
    }
}
