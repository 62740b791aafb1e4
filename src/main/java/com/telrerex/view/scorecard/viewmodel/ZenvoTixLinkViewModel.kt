/*
 * Fetches and submits the user's agreement to the score-link terms through an orbit-mvi container.
 * Both requests run on the IO dispatcher, wrap the call in ShowLoading and HideLoading side
 * effects, and report the outcome by reducing a UiStatus into the state. Errors and exceptions
 * carry a retry type ordinal so a retry can tell which request failed. A successful fetch parses
 * the "terms" array into Term objects stored in state, while a successful agreement closes the
 * activity.
 */
package com.telrerex.view.scorecard.viewmodel

import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sideeffect.SmartScoreLinkSideEffect
import uistate.ZenvoTixLinkUiState
import zenvotix.ZenvoTixAgreeInteractor

class ZenvoTixLinkViewModel(
    val act: ZenvoTixLinkActivity,
    val apiHelper: ZenvoTixAgreeInteractor
) : CommonViewModel(act), ContainerHost<ZenvoTixLinkUiState, SmartScoreLinkSideEffect> {

    /**
     * Starts from a default ZenvoTixLinkUiState, and every sendIntent reduces onto this state.
     */
    override val container: Container<ZenvoTixLinkUiState, SmartScoreLinkSideEffect> = container(ZenvoTixLinkUiState())

    /**
     * Only the ordinal is passed as retryType (0 for the info fetch, 1 for setting agreement), so
     * reordering the constants changes the codes a retry receives.
     */
    enum class RetryType(val value: String) {
        TYPE_ZENVOTIX_AGREE_INFO("TYPE_ZENVOTIX_AGREE_INFO"),
        TYPE_ZENVOTIX_SET_AGREE("TYPE_ZENVOTIX_SET_AGREE");
    }

    // 스마트스코어 사용동의 정보 조회
    fun requestGetZenvoTixAgree() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(SmartScoreLinkSideEffect.ShowLoading)
                val res = apiHelper.requestGetZenvoTixAgree()
                if (res.isError()) {
                    sendIntent(
                        UiStatus.Error(
                            act, res,
                            retryType = RetryType.TYPE_ZENVOTIX_AGREE_INFO.ordinal
                        )
                    )
                } else {
                    // If data is not a JsonObject the cast throws, and the catch block reports it
                    // as Failed with the info retry type.
                    val jsonObject = res.data as JsonObject
                    // The element is turned back into JSON text so Gson can parse it, and the
                    // TypeToken keeps the generic type so each element becomes a Term.
                    val s: String = jsonObject.get("terms").toString()
                    val terms: ArrayList<Term> = Gson().fromJson(s,
                        object : TypeToken<ArrayList<Term>>() {}.type)

                    sendIntent(UiStatus.Success, terms)
                }
            } catch (e: Exception) {
                sendIntent(
                    UiStatus.Failed(
                        e.message,
                        retryType = RetryType.TYPE_ZENVOTIX_AGREE_INFO.ordinal,
                        throwable = e.cause
                    )
                )
            } finally {
                // Runs on success, error and exception alike, so the loading indicator is always
                // dismissed.
                sendEffect(SmartScoreLinkSideEffect.HideLoading)
            }
        }
    }

    /**
     * @param [agreeYN]
     * 스마트 스코어 연동 동의 요청
     */
    fun requestSetZenvoTixAgree(agreeYN: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(SmartScoreLinkSideEffect.ShowLoading)
                val res = apiHelper.requestSetZenvoTixAgree(agreeYN)
                if (res.isError()) {
                    sendIntent(
                        UiStatus.Error(
                            act, res,
                            retryType = RetryType.TYPE_ZENVOTIX_SET_AGREE.ordinal
                        )
                    )
                } else {
                    // 이전 페이지로 이동
                    act.finish()
                }
            } catch (e: Exception) {
                sendIntent(
                    UiStatus.Failed(
                        e.message,
                        retryType = RetryType.TYPE_ZENVOTIX_SET_AGREE.ordinal,
                        throwable = e.cause
                    )
                )
            } finally {
                // As in the fetch, the loading indicator is hidden whatever the outcome.
                sendEffect(SmartScoreLinkSideEffect.HideLoading)
            }
        }
    }

    /**
     * @param [sideEffect] 화면 이동 등 1 time 이벤트 발생
     */
    fun sendEffect(sideEffect: SmartScoreLinkSideEffect) = intent {
        postSideEffect(sideEffect)
    }

    /**
     * @param [uiStatus] 화면 UI 제어를 위한 상태 변경
     */
    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce { state.copy(uiStatus, act) }
    }

    fun sendIntent(uiStatus: UiStatus, terms: ArrayList<Term>) = intent {
        reduce {
            // Clearing first makes the fetched list replace the previous terms instead of adding
            // to them, and it mutates the current state's list before the copy receives it.
            state.apply {
                this.terms.clear()
                this.terms.addAll(terms)
            }.copy(uiStatus, act, state.terms)
        }
    }
}
