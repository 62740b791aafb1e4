/*
 * Handles a lucky box entry click by sending a tracking event and then asking the view model to
 * open the detail page.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import kotlinx.coroutines.launch

internal class LuckyBoxClickListener(
    private val fragment: BenefitHubFragment,
    private val entry: LuckyBoxEntry,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // lifecycleScope of viewLifecycleOwner cancels this coroutine once the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.biEventTracker.sendEvent_FeedLuckyBoxEntryClick_EntryClick(
                entry.isParticipatedToday,
            )
            fragment.viewModel.tryOpenLuckyBoxDetailPage()
        }
    }
}
