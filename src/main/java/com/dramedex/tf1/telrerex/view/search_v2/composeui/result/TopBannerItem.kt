package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import app.search.state.SearchResultState

/**
 * Lazy-list item that draws the top banner for state.
 */
internal class TopBannerItem(
    private val state: SearchResultState,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Recomposes unless the masked change bits equal 16 and the composer allows skipping.
        // Trace start and end calls are both made only while tracing is in progress.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    398047937,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UISearchResultPage.kt:461)",
                )
            }
            UISearchResultTopBanner(state, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
