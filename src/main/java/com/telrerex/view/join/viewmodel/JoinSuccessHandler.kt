/*
 * Handles a successful join reply by storing the parsed result on the view model and refreshing
 * the result state. It also logs an analytics event, may open the notification-settings popup, and
 * may redirect through a deep link. The popup runs in a view-model-scope coroutine, so it carries
 * on after this handler returns.
 */
package com.telrerex.view.join.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.join.JoinResultData
import com.telrerex.helper.AirbridgeLogger
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch
import app.join.modal.UIJoinNotificationSettingModal

internal class JoinSuccessHandler(
    private val model: JoinEditorViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        model.mResultData = Gson().fromJson(it, JoinResultData::class.java)

        model.updateResultState()

        // log
        with(model.mRecruitData.info) {
            AirbridgeLogger.setLog(
                "join_success_enter",
                "recruitment",
                golfInfo.golfInfoName,
                greenFeeDP.toIntOrNull() ?: 0,
                logToAirbridge = true,
                eventParams = *arrayOf(
                    "category",
                    when (model.mode) {
                        JoinEditorViewModel.Mode.Create -> "register"
                        JoinEditorViewModel.Mode.Update -> "edit"
                        JoinEditorViewModel.Mode.Directly -> "recruitment"
                    }
                )
            )
        }

        with(model.mResultData) {
            // showJoinPushPopup comes from the result parsed above, so that result must be stored
            // before this check.
            if (UIJoinNotificationSettingModal.canShow(model.activity, showJoinPushPopup)) {
                model.viewModelScope.launch {
                    showTermsPopupCoroutine(model)
                }
            }
        }

        // The redirect happens only when the launching intent carried the p extra as true, since
        // the default is false.
        val dp = model.activity.intent.getBooleanExtra("p", false)
        if (dp) {
            DeepLinkHelper.redirectDeeplink(
                model.activity,
                "exampleapp://app.example?type=booking&closeOtherAct=true"
            )
        }
    }
}
