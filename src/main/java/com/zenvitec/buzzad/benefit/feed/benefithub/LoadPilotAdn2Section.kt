/*
 * Loads the Adn2 pilot section through the view model's pilotSectionManager, or returns an empty
 * list without calling it when disabled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal suspend fun loadPilotAdn2Section(
    enabled: Boolean,
    model: BenefitHubFragmentViewModel,
): List<FeedListItem> {
    if (!enabled) return emptyList()
    return model.pilotSectionManager.loadAdn2List(model.retrofit, model.applicationContext, model.buzzAdBenefitBaseConfig, model.authManager)
}
