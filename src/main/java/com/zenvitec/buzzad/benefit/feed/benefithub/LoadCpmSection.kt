/*
 * Loads the CPM section through the view model's pilotSectionManager, or returns an empty list
 * without calling it when disabled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal suspend fun loadCpmSection(
    enabled: Boolean,
    model: BenefitHubFragmentViewModel,
): List<FeedListItem> {
    if (!enabled) return emptyList()
    return model.pilotSectionManager.loadCpmList(model.retrofit, model.applicationContext, model.buzzAdBenefitBaseConfig, model.authManager)
}
