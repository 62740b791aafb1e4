/*
 * Loads the saved cash-back info and exposes it through an Orbit container.
 * requestCashBackSaveInfo runs the use case on the IO dispatcher, wraps the outcome in a UiStatus
 * that is reduced into CashBackState, and brackets the call with show and hide progress side
 * effects. The activity collects both the state and the side-effect flow.
 */
package com.dramedex.tf1.telrerex.view.cashback.viewmodel

import androidx.lifecycle.viewModelScope
import app.cashback.CashBackSaveUseCase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.cashback.CashBackSaveInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.progress.ProgressState
import app.cashback.state.CashBackState

class CashBackManageViewModel(val act: CashBackManageActivity,
                              val apiHelper: CashBackSaveUseCase): CommonViewModel(act), ContainerHost<CashBackState, ProgressState> {
    override val container: Container<CashBackState, ProgressState> = container(CashBackState())

    /**
     * Only the ordinal travels as the retry code, so TYPE_CASHBACK_INFO is sent as 0.
     */
    enum class RetryType(val value: String) {
        TYPE_CASHBACK_INFO("TYPE_CASHBACK_INFO")
    }

    fun requestCashBackSaveInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressState.ShowProgress)
                val response = apiHelper.requestCashBackSaveInfo()
                if (response.isError()) {
                    // 실패
                    sendIntent(
                        UiStatus.Error(act, response, RetryType.TYPE_CASHBACK_INFO.ordinal)
                    )
                } else {
                    // A data payload that is not a JsonObject throws here and falls into the
                    // catch, which produces a Failed status instead of Success.
                    val info = Gson().fromJson(response.data as JsonObject, CashBackSaveInfo::class.java)
                    sendIntent(UiStatus.Success, info)
                }
            } catch (e: Exception) {
                sendIntent(
                    UiStatus.Failed(e.message, e.cause, RetryType.TYPE_CASHBACK_INFO.ordinal)
                )
            } finally {
                // Runs on success, error and exception alike, so the spinner posted first is
                // hidden in every case.
                sendEffect(ProgressState.HideProgress)
            }
        }
    }

    fun sendEffect(sideEffect: ProgressState) = intent {
        postSideEffect(sideEffect)
    }

    fun sendIntent(uiStatus: UiStatus, cashBackSaveInfo: CashBackSaveInfo? = null) = intent {
        reduce {
            // A null info becomes an empty CashBackSaveInfo, so an error status also clears any
            // info loaded earlier.
            state.copy(
                status = uiStatus,
                cashBackSaveInfo =  cashBackSaveInfo ?: CashBackSaveInfo(),
                act) // context
        }
    }
}
