/*
 * Renders one item of the recommend lazy row by calling the Compose runtime directly. It merges
 * the caller's change flags with the composer's own checks, skips when nothing changed, and
 * otherwise draws a banner, toggle or single card for the item at the given index. Each branch
 * sits in its own replaceable group, so the composer can tell the three layouts apart across
 * recompositions.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.telrerex.view.custom.base.BaseActivity

class RecommendItemContent(
    private val list: List<*>,
    private val activity: BaseActivity,
): (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // A zero field in changed means the caller gave no answer, so the composer is asked
        // instead. For example, changed 0 with an unchanged scope gives dirty 2, and an unchanged
        // index then ORs in 16 for a total of 18.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip when the change flags mark the inputs as unchanged
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )

            // The cast throws if an entry is not a Recommend. A non-null bannerType picks the
            // banner card. Otherwise toggleYN "Y" with toggleData present picks the toggle card,
            // and anything else, such as "Y" without toggleData, picks the single card.
            with(list[index] as Recommend) {
                if (this.bannerType != null) {
                    composer.startReplaceableGroup(-433232149)
                    // Only the first item gets 20 dp of start padding, here and in the other two
                    // branches.
                    RecommendUI.UIBannerCard(
                        Modifier.padding(start = if (index == 0) 20.dp else 0.dp),
                        activity,
                        this,
                        composer,
                        4672,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-433231898)
                    if (this.toggleYN == "Y" && this.toggleData != null) {
                        composer.startReplaceableGroup(-433231774)
                        RecommendUI.UIToggleCard(
                            Modifier.padding(start = if (index == 0) 20.dp else 0.dp),
                            activity,
                            this,
                            composer,
                            4672,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-433231521)
                        RecommendUI.UIAloneCard(
                            Modifier.padding(start = if (index == 0) 20.dp else 0.dp),
                            activity,
                            this,
                            composer,
                            4672,
                        )
                        composer.endReplaceableGroup()
                    }
                    // Closes the outer group opened for non-banner items, after whichever inner
                    // group was used.
                    composer.endReplaceableGroup()
                }
            }

            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
