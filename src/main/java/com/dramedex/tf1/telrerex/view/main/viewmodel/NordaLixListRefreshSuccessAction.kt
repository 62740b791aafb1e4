/*
 * Handles a successful refresh. It clears progress, updates the list LiveData and the
 * isBizBoardShown flag from the JSON payload, and reads the registration-available flag and the
 * guide URL. When withDialog is true and registration is available, it shows a Compose bottom
 * sheet at most once per calendar month, tracked by a yyyyMM value stored in preferences. The
 * lambda handed to the sheet calls requestUserPlanRegistCheck(true) and dismisses the sheet in
 * that call's callback.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.composeui.main.UINordaLixCheckBottomSheet
import java.text.SimpleDateFormat
import app.dialog.sheet.ComposeBottomSheet

internal class NordaLixListRefreshSuccessAction(
    private val model: MainResPlusViewModel,
    private val response: Response,
    private val withDialog: Boolean,
) {
    operator fun invoke() {
        model.isProgress.value = false
        val resultData = response.data
        // A payload that is not a JSON object skips all parsing and the sheet.
        if (resultData is JsonObject) {
            val data = resultData

            if (data.has("userPlanList")) {
                model.nordaLixInfoLiveData.value = Gson().fromJson(
                    data.get("userPlanList"),
                    object : TypeToken<ArrayList<NordaLixInfo?>?>() {}.type
                )
            }

            // 자동 매칭 등록 가능 여부
            val isRegAvailable = if (data.has("regAvailableYn")) {
                // A missing key defaults to "N"; any value other than exactly "Y" keeps the sheet
                // from showing.
                data.getAsJsonPrimitive("regAvailableYn").asString
            } else {
                "N"
            }

            // 자동 매칭 도움말 Url
            var guideInfoUrl = ""
            if (data.has("guideInfoUrl")) {
                // Stays empty when the key is absent and is passed to the sheet unchanged.
                guideInfoUrl = data.getAsJsonPrimitive("guideInfoUrl").asString
            }

            // 비지니스 보드위에 자동 매칭 배너 노출 여부
            if (data.has("isBizBoardShown")) {
                // Left unchanged when the key is absent, so an earlier value survives this
                // refresh.
                model.isBizBoardShown = data.getAsJsonPrimitive("isBizBoardShown").asBoolean
            }

            // Both conditions are needed: plain refreshes never show the sheet, even when
            // registration is available.
            if (withDialog && (isRegAvailable == "Y")) {
                val monthFormat = SimpleDateFormat("yyyyMM")
                // yyyyMM gives six digits, year then month, so every moment in the same month
                // yields the same key.
                val yearMonth = monthFormat.format(StaticDataHelper.getInstance().currentTime)
                // Holds the yyyyMM written below the last time the sheet was shown.
                val proposalId = PreferencesHelper.getInstance().bmEnterDate

                // 해당 월 최초 노출 체크
                if (proposalId != yearMonth) {
                    // 팝업 월 저장
                    PreferencesHelper.getInstance().bmEnterDate = yearMonth

                    // Declared before setContent so the composable lambdas capture this variable
                    // and read whatever value it holds when they run.
                    var bottomSheetComposeDialog: ComposeBottomSheet? = null
                    val composeView = ComposeView(model.act)
                    composeView.setContent {
                        UINordaLixCheckBottomSheet(
                            bottomSheetComposeDialog,
                            guideInfoUrl,
                            false,
                            null,
                            {
                                // The sheet is dismissed only from the callback of
                                // requestUserPlanRegistCheck, not directly on tap.
                                model.requestUserPlanRegistCheck(true) {
                                    bottomSheetComposeDialog?.dismiss()
                                }
                            }
                        )
                        // Sits inside the content lambda, so it logs each time that content is
                        // composed.
                        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_withpass_show.name)
                    }
                    // The result of showDialog is what the dismiss call above later uses.
                    bottomSheetComposeDialog = ComposeBottomSheet.Builder()
                        .setComposeView(composeView)
                        .build()
                        .showDialog(model.act.supportFragmentManager)
                }
            }
        }
    }
}
