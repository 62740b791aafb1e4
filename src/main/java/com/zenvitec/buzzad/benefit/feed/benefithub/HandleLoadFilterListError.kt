/*
 * Turns a loadFilterList failure into a BenefitHubState posted on the view model, chosen by the
 * AdError type. Timeouts become network errors, and server and invalid-parameter failures become
 * server errors. Empty or pending responses and the age policy become campaign errors that carry
 * the current state. The remaining listed types become unknown errors, and any type outside the
 * when posts nothing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.lib.BuzzLog

internal fun handleLoadFilterListError(
    error: Exception,
    model: BenefitHubFragmentViewModel,
    page: Int,
) {
    val buzzAdError = AdError(error)
    BuzzLog.d("BenefitHubFragmentViewModel", "loadFilterList error. type: ${buzzAdError.adErrorType}, message: ${buzzAdError.message}")

    when (buzzAdError.adErrorType) {
        AdError.AdErrorType.CONNECTION_TIMEOUT -> {
            model.postState(BenefitHubState.NetworkError(buzzAdError))
        }

        AdError.AdErrorType.SERVER_ERROR -> {
            model.postState(BenefitHubState.ServerError(buzzAdError))
        }

        AdError.AdErrorType.EMPTY_RESPONSE, AdError.AdErrorType.WAITING_FOR_RESPONSE -> {
            // Failure on the first page marks the initial load as failed
            if (page == 0) {
                model.initialLoadFailed = true
            }
            // state.value must be non-null here or the !! throws; the current state is kept inside
            // the CampaignError.
            model.postState(BenefitHubState.CampaignError(buzzAdError, model.state.value!!))
        }

        AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
            model.postState(BenefitHubState.CampaignError(buzzAdError, model.state.value!!))
        }

        AdError.AdErrorType.INVALID_PARAMETERS -> {
            model.postState(BenefitHubState.ServerError(buzzAdError))
        }

        AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED,
        AdError.AdErrorType.NOT_INITIALIZED,
        AdError.AdErrorType.UNKNOWN,
        -> {
            model.postState(BenefitHubState.UnknownError("BenefitHubFragmentViewModel loadFilterList error. type: ${buzzAdError.adErrorType}, message: ${buzzAdError.message}"))
        }

        else -> {}
    }
}
