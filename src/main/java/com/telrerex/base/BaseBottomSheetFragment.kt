package com.telrerex.base

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets whose content is drawn with Compose.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The view that onCreateView returns: it shows the content until the sheet's view is
     * destroyed.
     */
    fun createComposableView(content: @Composable () -> Unit): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
    }
}
