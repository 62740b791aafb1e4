/*
 * Orbit MVI view model that fetches benefit info on the IO dispatcher, parses it into a
 * BenefitInfo and publishes it as state, wrapping the request in loading effects.
 * requestBenefitInfo drives everything: it emits ShowLoading, calls the requester, reduces state
 * to Error, Success or Failed through sendIntent, and opens the direct benefit link when not
 * refreshing.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import sideeffect.BenefitSideEffect
import uistate.BenefitUiState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import androidx.lifecycle.viewModelScope
import benefit.BenefitRequester
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BenefitsViewModel(val act: MainActivityKt,
                        val apiHelper: BenefitRequester
) : CommonViewModel(act), ContainerHost<BenefitUiState, BenefitSideEffect> {

    override val container: Container<BenefitUiState, BenefitSideEffect> =
        container(BenefitUiState())

    fun sendEffect(sideEffect: BenefitSideEffect)
            = intent { postSideEffect(sideEffect) }

    /**
     * Overwrites status, activity, refresh flag, retry ordinal and benefit info together;
     * retryOrdinal defaults to null, so a success clears any earlier retry type.
     */
    fun sendIntent(uiStatus: UiStatus, refresh: Boolean, benefitInfo: BenefitInfo, retryOrdinal: Int? = null)
        = intent { reduce { state.copy( status = uiStatus, act = act, isRefresh = refresh, retryType = retryOrdinal, benefitInfo = benefitInfo ) } }
    /**
     * Changes only the status and keeps the last benefit info and flags.
     */
    fun sendIntent(uiStatus: UiStatus)
            = intent { reduce { state.copy( status = uiStatus ) } }

    /* Loads the benefit info; unless refreshing, also opens its direct benefit link */
    fun requestBenefitInfo(refresh: Boolean = false, onComplete: (() -> Unit)?){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(BenefitSideEffect.ShowLoading)
                val recall = apiHelper.requestBenefitInfo()
                if(recall.isError()){
                    sendIntent(UiStatus.Error(
                        act = act,
                        response = recall,
                        retryType = RetryType.TYPE_BENEFIT_INFO.ordinal))
                } else {
                    // A non-JsonObject payload makes this cast throw, which the catch below
                    // reports as Failed.
                    val json = recall.data as JsonObject
                    val data  = Gson().fromJson(json, BenefitInfo::class.java)
                    sendIntent(UiStatus.Success, refresh = refresh, benefitInfo = data)
                    if(!refresh) {
                        // A null direct link is passed on as an empty string.
                        DeepLinkHelper.redirectDeeplink(
                            act,
                            data.kgBenefitInfo.directBenefitLink ?: ""
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception ends here, even one from the redirect after Success was already
                // sent, and it always carries the TYPE_BENEFIT_INFO ordinal, even when refreshing.
                sendIntent(UiStatus.Failed(e.message, e.cause, RetryType.TYPE_BENEFIT_INFO.ordinal))
            } finally {
                // Runs on success, error and exception alike; onComplete is invoked on the IO
                // dispatcher, not the main thread.
                onComplete?.invoke()
                sendEffect(BenefitSideEffect.HideLoading)
            }
        }
    }

    /**
     * Retry types are passed around by ordinal, so reordering these entries changes the stored
     * values.
     */
    enum class RetryType(val value: String) {
        TYPE_BENEFIT_INFO("TYPE_BENEFIT_INFO"),
        TYPE_BENEFIT_INFO_REFRESH("TYPE_BENEFIT_INFO_REFRESH"),
    }
}
