/*
 * Drives the withdrawal screen as an Orbit MVI container: network calls run on the IO dispatcher,
 * and their results become either state reductions or one-off side effects such as loading
 * indicators. Every public request follows the same pattern. It posts ShowLoading, calls the
 * remote source, and maps the result to a UiStatus through one of the sendIntent overloads. It
 * always posts HideLoading in finally, so the indicator is cleared on success, API error or
 * exception. The notice bottom sheet is built on the main thread and tracked through two shared
 * fields that stop it from stacking or reappearing.
 */
package com.dramedex.tf1.telrerex.view.withdrawal.viewmodel

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import membership.withdraw.data.WithdrawalRemoteSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalInfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity
import com.telrerex.view.withdrawal.composeui.UIWithDrawalBottomSheet
import sideeffect.WithDrawalSideEffect
import app.dialog.sheet.ComposeBottomSheet
import app.withdrawal.state.WithDrawalState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WithDrawalViewModel(val act: WithDrawalActivity, val apiHelper: WithdrawalRemoteSource) : CommonViewModel(act), ContainerHost<WithDrawalState, WithDrawalSideEffect> {

    override val container: Container<WithDrawalState, WithDrawalSideEffect> = container(WithDrawalState())
    /**
     * Holds the sheet that is currently open. It is set when the sheet is shown and reset to null
     * by each close or confirm path, so a later info request can show the sheet again.
     */
    var bottomSheetComposeDialog: ComposeBottomSheet? = null
    /**
     * Once the refund confirmation sets this to true, no later info response opens the notice
     * sheet for the life of this view model.
     */
    var isShowBottomSheeted = false

    /**
     * Returns the Orbit intent Job, so callers can ignore it or wait on it; the side effect
     * reaches collectors rather than being stored in state.
     */
    fun sendEffect(sideEffect: WithDrawalSideEffect): Job {
        return intent {
            postSideEffect(sideEffect)
        }
    }

    /**
     * Each overload copies the current state and changes only its own fields, so values set by
     * earlier intents, such as withDrawalInfo, survive later status-only updates.
     */
    fun sendIntent(uiStatus: UiStatus = UiStatus.Success, withDrawalInfo: WithDrawalInfo): Job {
        return intent {
            reduce {
                state.copy(
                    status = uiStatus,
                    act = act,
                    withDrawalInfo = withDrawalInfo
                )
            }
        }
    }

    fun sendIntent(uiStatus: UiStatus = UiStatus.Success, register: Boolean): Job {
        return intent {
            reduce {
                state.copy(
                    status = uiStatus,
                    withDrawalCompleted = register
                )
            }
        }
    }

    /**
     * Passing null clears any earlier verification result; the register error path does this.
     */
    fun sendIntent(uiStatus: UiStatus = UiStatus.Success, userCert: UserCertWebActivity.AccountVerificationResult?): Job {
        return intent {
            reduce {
                state.copy(
                    status = uiStatus,
                    accountVerificationResult = userCert
                )
            }
        }
    }

    fun sendIntent(uiStatus: UiStatus): Job {
        return intent {
            reduce {
                state.copy(
                    status = uiStatus
                )
            }
        }
    }

    /**
     * Callers pass the ordinal rather than the string value as retryType, so the ordinal
     * identifies the retry: TYPE_WITHDRAWAL_INFO is 0 and TYPE_WITHDRAWAL_REGIST is 1. Reordering
     * these constants changes those numbers.
     */
    enum class RetryType(val value: String){
        TYPE_WITHDRAWAL_INFO("TYPE_WITHDRAWAL_INFO"),
        TYPE_WITHDRAWAL_REGIST("TYPE_WITHDRAWAL_REGIST")
    }

    fun requestWithDrawalInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(WithDrawalSideEffect.ShowLoading)
                val responseJson = apiHelper.requestWithDrawalInfo()

                // An API-level error keeps the response in UiStatus.Error for the UI to handle;
                // only thrown exceptions reach the Failed branch below.
                if (responseJson.isError()) {
                    sendIntent(
                        uiStatus = UiStatus.Error(
                            act,
                            responseJson,
                            RetryType.TYPE_WITHDRAWAL_INFO.ordinal
                        )
                    )
                } else {
                    // The cast requires data to be a JsonObject; any other shape throws
                    // ClassCastException, which the catch turns into UiStatus.Failed.
                    val userInfo: WithDrawalInfo = Gson().fromJson(
                        responseJson.data as JsonObject,
                        WithDrawalInfo::class.java
                    )

                    sendIntent(
                        uiStatus = UiStatus.Success,
                        withDrawalInfo = userInfo
                    )

                    // ComposeView must be created and shown on the main thread, so the rest of the
                    // work leaves the IO dispatcher here.
                    withContext(Dispatchers.Main) {
                    if (!isShowBottomSheeted && bottomSheetComposeDialog == null) {
                        val composeView = ComposeView(act)
                        composeView.setContent {
                            // onConfirm only clears the reference, so the sheet can appear again
                            // on the next request; onRefundConfirm also sets isShowBottomSheeted,
                            // so it never appears again.
                            UIWithDrawalBottomSheet(activity = act, bottomSheet = bottomSheetComposeDialog, isConfirm = true, withDrawalInfo = userInfo, userCertResult = null, onConfirm = {
                                bottomSheetComposeDialog = null
                            }, onRefundConfirm = {
                                isShowBottomSheeted = true
                                bottomSheetComposeDialog = null
                            })

                        }
                        bottomSheetComposeDialog = ComposeBottomSheet.Builder()
                                .setComposeView(composeView,
                                        closeBottomSheetConsumer = {
                                            bottomSheetComposeDialog = null
                                        }).build().showDialog(act.supportFragmentManager)
                        LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_notice_popup_show.name)
                    }
                    }
                }
            } catch (e: Exception) {
                // The status receives e.cause, which may be null, rather than e itself; the
                // message comes from e.
                sendIntent(
                    uiStatus = UiStatus.Failed(
                        message = e.message,
                        throwable = e.cause,
                        retryType = RetryType.TYPE_WITHDRAWAL_INFO.ordinal
                    )
                )
            } finally {
                // Runs even when the launch body returns early or throws, so ShowLoading is always
                // paired with HideLoading.
                sendEffect(WithDrawalSideEffect.HideLoading)
            }
        }
    }

    fun requestWithDrawalRegister(
        phoneCountryCode: Long, phoneNo: String, memberNo: String, ci: String, di: String, encData: String
    ){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(WithDrawalSideEffect.ShowLoading)
                val responseJson = apiHelper.requestWithDrawalRegister(phoneCountryCode, phoneNo, memberNo, ci, di, encData)

                if (!responseJson.isError()) {
                    // withDrawalCompleted becomes true only on a successful registration.
                    sendIntent(
                        uiStatus = UiStatus.Success,
                        register = true)
                } else {
                    withContext(Dispatchers.Main) {
                        // Result codes other than 200 and 500 are logged as withdrawal failures
                        var isNormalCase = false
                        // The check compares the JSON text of the element, so a numeric 200 prints
                        // as 200, while a string-valued code would keep its quotes in that text.
                        if (responseJson.error is JsonObject &&
                            responseJson.error.has("resultCode") &&
                            !responseJson.error.get("resultCode").toString().equals("200") &&
                            !responseJson.error.get("resultCode").toString().equals("500")
                        ) {
                            isNormalCase = true
                        }
                        // The lambda runs when the error action completes. On a server error it
                        // reloads the withdrawal info, which posts its own loading effects and may
                        // show the notice sheet again.
                        ErrorCodes.takeAction(
                            act,
                            responseJson.error,
                            {
                                if (ErrorCodes.isServerError(responseJson.error)) {
                                    requestWithDrawalInfo()
                                }
                                if (isNormalCase) {
                                    LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_fail_popup_ok_tap.name)
                                }
                            }
                        )

                        if (isNormalCase){
                            LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_fail_popup_show.name)
                        }
                        // The error path never sets withDrawalCompleted; it only resets the status
                        // to Success and clears the stored account verification result.
                        sendIntent(
                            uiStatus = UiStatus.Success,
                            userCert = null)
                    }

                }
            } catch (e: Exception) {
                // The same exception handling as the info request, but it tags the failure with
                // the registration retry ordinal, 1.
                sendIntent(
                    uiStatus = UiStatus.Failed(
                        message = e.message,
                        throwable = e.cause,
                        retryType = RetryType.TYPE_WITHDRAWAL_REGIST.ordinal
                    )
                )
            } finally {
                sendEffect(WithDrawalSideEffect.HideLoading)
            }
        }
    }


}
