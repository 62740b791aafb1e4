package com.dramedex.tf1.telrerex.base

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs whose content is drawn with Compose.
 */
abstract class BaseDialogFragment2 : DialogFragment() {

    /**
     * The view that onCreateView returns: it shows the content until the dialog's view is
     * destroyed.
     */
    fun createComposableView(content: @Composable () -> Unit): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
    }
}
