/*
 * Fetches identity-certification intro info for a proc type and publishes it through an Orbit MVI
 * container. A request posts a progress side effect and calls the requester. On success the JSON
 * payload is parsed into UserCertIntroInfo and reduced into state together with the isBMUpdate
 * field. Error responses and thrown exceptions reduce only the status, tagged with a retry type
 * ordinal. The finally block then posts HideProgress in every one of these cases.
 */
package com.dramedex.tf1.telrerex.view.usercert.viewmodel

import androidx.lifecycle.viewModelScope
import app.usercert.UserCertIntroRequester
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.UserCertIntroInfo
import com.telrerex.view.custom.base.BaseActivity
import app.usercert.sideeffect.UserCertIntroSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.usercert.state.UserCertIntroState

class UserCertWebViewModel(
    var act: BaseActivity,
    var apiHelper: UserCertIntroRequester,
) : BaseViewModel2(act.applicationContext), ContainerHost<UserCertIntroState, UserCertIntroSideEffect> {

    var url = "https://appapi.teeservice.example/bizsiren/pcc"

    var title = "본인인증"

    var isUpdate = false

    var isBMUpdate = false

    override val container = container<UserCertIntroState, UserCertIntroSideEffect>(UserCertIntroState())
    
    fun requestUserCertIntroInfo(procType : String){
        viewModelScope.launch {
            try {
                sendEffect(UserCertIntroSideEffect.ProgressSideEffect)
                val response = apiHelper.requestUserCertIntroInfo(procType)
                if (response.isError()) {
                    // The retry type is passed as its ordinal, which is 0 for
                    // TYPE_USERCERT_INTRO_INFO.
                    sendIntent(UiStatus.Error(act,response,RetryType.TYPE_USERCERT_INTRO_INFO.ordinal))
                } else {
                    // If data is not a JsonObject, this cast throws, and the catch below reports
                    // it as Failed.
                    val userCertIntroJsonObject = response.data as JsonObject
                    val entity = Gson().fromJson(userCertIntroJsonObject.toString(), UserCertIntroInfo::class.java)
                    // This reads the view model's isBMUpdate when the response arrives, not when
                    // the request started.
                    sendIntent(UiStatus.Success,entity,isBMUpdate)
                }
            } catch (e: Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause,RetryType.TYPE_USERCERT_INTRO_INFO.ordinal))
            }finally {
                sendEffect(UserCertIntroSideEffect.HideProgress)
            }
        }
    }

    fun sendEffect(sideEffect: UserCertIntroSideEffect) = intent { postSideEffect(sideEffect) }

    /**
     * Status, act, flag and info are replaced in one reduce, so observers never see them partly
     * updated.
     */
    fun sendIntent(uiStatus: UiStatus, userCertIntroInfo: UserCertIntroInfo, isBMUpdate: Boolean) = intent {
        reduce {
            state.copy(
                status = uiStatus,
                act = act,
                isBMUpdate = isBMUpdate,
                userCertIntroInfo = userCertIntroInfo
            )
        }
    }

    /**
     * Only the status changes, so info from an earlier success stays in state after an error.
     */
    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce {
            state.copy(
                status = uiStatus
            )
        }
    }

    /**
     * UiStatus receives ordinals, so reordering these constants changes the number sent.
     */
    enum class RetryType(val value: String) {
        TYPE_USERCERT_INTRO_INFO("TYPE_USERCERT_INTRO_INFO")
    }
}
