/*
 * Provides reusable lazy-list item content that only takes up a full-width, 90 dp tall empty
 * space.
 */
package bookingmanager.composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MidazoListPageSingletons {
  /**
   * Typed as a LazyItemScope extension, so it can be passed straight to a lazy list's item.
   */
  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.fillMaxWidth().height(90.dp))
    }
}
