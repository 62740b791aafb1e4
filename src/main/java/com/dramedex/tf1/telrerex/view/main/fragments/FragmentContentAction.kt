package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import com.telrerex.view.main.fragments.MainResPlusFragment

/**
 * Root content of the fragment's compose view. It only delegates to UIMainResPlusFragmentContent.
 */
internal class FragmentContentAction(
    private val fragment: MainResPlusFragment
): Lambda<Unit>(2), Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, changed: Int)
    {
        // When nothing has changed and skipping is allowed, the fragment content is not
        // recomposed.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -770933633,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.main.fragments.MainResPlusFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MainResPlusFragment.kt:149)"
                )
            }
            fragment.UIMainResPlusFragmentContent(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
