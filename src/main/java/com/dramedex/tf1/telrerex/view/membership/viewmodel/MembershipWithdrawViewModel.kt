/*
 * Drives a membership cancellation screen through an Orbit MVI container. The two request methods
 * run a use-case call on the IO dispatcher, wrap it between a progress side effect and a
 * NoSideEffect reset, and pass the outcome to the overloaded sendIntent reducers. A successful
 * info fetch stores the parsed withdrawal info. A successful withdrawal stores the parsed result,
 * moves the view step to the completion state, clears the dialog and popup flags, and tracks an
 * Airbridge event. Error responses and thrown exceptions are stored as status values tagged with a
 * RetryType ordinal.
 */
package com.dramedex.tf1.telrerex.view.membership.viewmodel

import androidx.lifecycle.viewModelScope
import app.membership.MembershipUseCase
import co.ab180.airbridge.Airbridge
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.AirBridgeHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawResult
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import membership.sideeffect.MembershipWithdrawSideEffect
import membership.state.MembershipWithdrawState

class MembershipWithdrawViewModel(
    val act: MembershipWithdrawActivity,
    val apiHelper: MembershipUseCase
) : CommonViewModel(act),
    ContainerHost<MembershipWithdrawState, MembershipWithdrawSideEffect> {

    override val container = container<MembershipWithdrawState, MembershipWithdrawSideEffect>(
        MembershipWithdrawState()
    )

    /**
     * The ordinal, not the string value, identifies the failed request inside Error and Failed
     * statuses, so reordering entries changes what is stored.
     */
    enum class RetryType(val value: String) {
        TYPE_WITHDRAWINFO("TYPE_WITHDRAWINFO"),
        TYPE_WITHDRAW("TYPE_WITHDRAW"),
        TYPE_WITHDRAW_PROMOTION("TYPE_WITHDRAW_PROMOTION"),
    }

    fun requestWithDraw(cancelCode: String, cancelMessage: String, onFailure: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The finally block always follows this with NoSideEffect, whether the call
                // succeeds, returns an error or throws.
                sendEffect(MembershipWithdrawSideEffect.ShowProgressEffect)

                val response = apiHelper.withdraw(cancelCode, cancelMessage)
                if (response.isError()) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_WITHDRAW.ordinal))
                    // onFailure runs only for an error response, not when an exception is caught
                    // below.
                    onFailure?.invoke()
                } else {
                    // If data is not a JsonObject, the cast throws and the catch block records a
                    // Failed status instead of a success.
                    val toJson = response.data as JsonObject
                    val result = Gson().fromJson(
                        toJson.toString(),
                        MembershipWithdrawResult::class.java
                    )
                    // Sets the step to MEMBERSHIP_WITHDRAW_COMPLETE with dialog and popup both
                    // false, so neither stays visible after completion.
                    sendIntent(
                        UiStatus.Success,
                        result,
                        VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE,
                        false,
                        false
                    )
                    // Tracked only after the success intent has been queued, so it is skipped for
                    // error responses and exceptions.
                    Airbridge.trackEvent(AirBridgeHelper.EventCode.mem_pay_cancelation_tap.value, "view")
                }

            } catch (e: Exception) {
                // Both the message and the cause come straight from the exception and may be null.
                sendIntent(UiStatus.Failed(e.message, e.cause, RetryType.TYPE_WITHDRAW.ordinal))
            } finally {
                sendEffect(MembershipWithdrawSideEffect.NoSideEffect)
            }
        }
    }

    fun requestWithDrawInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(MembershipWithdrawSideEffect.ShowProgressEffect)
                val response = apiHelper.productWithdrawInfo()
                if (response.isError()) {
                    sendIntent(
                        UiStatus.Error(
                            act,
                            response,
                            RetryType.TYPE_WITHDRAWINFO.ordinal
                        )
                    )
                } else {
                    val toJson = response.data as JsonObject
                    // Unlike requestWithDraw, this parses the JsonObject directly instead of going
                    // through its string form.
                    val info = Gson().fromJson(
                        toJson,
                        MembershipWithdrawInfo::class.java
                    )
                    sendIntent(
                        UiStatus.Success,
                        info
                    )
                }

            } catch (e: Exception) {
                sendIntent(
                    UiStatus.Failed(
                        e.message,
                        e.cause,
                        RetryType.TYPE_WITHDRAWINFO.ordinal
                    )
                )
            } finally {
                sendEffect(MembershipWithdrawSideEffect.NoSideEffect)
            }
        }
    }

    fun sendEffect(sideEffect: MembershipWithdrawSideEffect) = intent {
        postSideEffect(sideEffect)
    }

    fun sendIntent(
        uiStatus: UiStatus,
        resultInfo: MembershipWithdrawResult,
        viewStep: VIEW_STATE,
        dialog: Boolean,
        popup: Boolean,
    ) = intent {
        reduce {
            state.isShowWithDrawPopup = popup
            state.showWithdrawDialog.value = dialog
            state.viewStep.value = viewStep
            state.copy(status = uiStatus, resultInfo = resultInfo, act = act)
        }
    }

    /**
     * Leaves resultInfo and the view step untouched and only replaces status, info and act.
     */
    fun sendIntent(uiStatus: UiStatus, info: MembershipWithdrawInfo) = intent {
        reduce {
            state.copy(status = uiStatus, info = info, act = act)
        }
    }

    /**
     * Used for error and failure paths, so earlier info and result data remain in state.
     */
    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce {
            state.copy(status = uiStatus)
        }
    }
}
