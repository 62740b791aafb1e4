package compositionlocals

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel

/**
 * The keyword dialog's view model. Reading this without a provided value throws, so a
 * CompositionLocalProvider must supply it higher up.
 */
val LocalVXSearchKeywordViewModel = compositionLocalOf<VXSearchKeywordViewModel> {
    error("Invalid VXSearchKeywordViewModel")
}
