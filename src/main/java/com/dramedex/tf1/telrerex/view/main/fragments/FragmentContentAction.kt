/*
 * Adapts the fragment's main screen into a composable function object, so composing it renders
 * UIMainResPlusFragmentContent of the given MainResPlusFragment.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import com.telrerex.view.main.fragments.MainResPlusFragment

internal class FragmentContentAction(
    private val fragment: MainResPlusFragment
): @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // Delegates entirely; the class keeps no state besides the fragment reference.
        fragment.UIMainResPlusFragmentContent()
    }
}
