/*
 * Turns the app bar's raw offset callbacks into three states and forwards only the changes. An
 * offset of zero means expanded, an offset at least as large as the total scroll range means
 * collapsed, and anything in between is idle.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Tells when the app bar's [AppBarCollapseState] changes as the list scrolls. */
abstract class AppBarCollapseListener : AppBarLayout.OnOffsetChangedListener {
    private var state: AppBarCollapseState? = null

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState =
            when {
                verticalOffset == 0 -> AppBarCollapseState.EXPANDED
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarCollapseState.COLLAPSED
                else -> AppBarCollapseState.IDLE
            }
        // state starts as null, so the first callback always reports.
        if (newState != state) {
            state = newState
            onStateChanged(appBarLayout, newState)
        }
    }
}
