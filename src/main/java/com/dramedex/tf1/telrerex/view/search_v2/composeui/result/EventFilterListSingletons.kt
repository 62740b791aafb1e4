package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter

/**
 * Callers share these lambdas when a slot needs a value but should draw nothing.
 */
object EventFilterListSingletons {
    // Empty content slots used by the event filter list
    internal val lambda1: @Composable (List<SearchQuickFilter>) -> Unit = {
    }

    internal val lambda2: @Composable () -> Unit = {
    }
}
