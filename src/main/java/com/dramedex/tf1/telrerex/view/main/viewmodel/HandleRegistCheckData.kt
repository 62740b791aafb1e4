/*
 * Reads a registration-check payload and takes one of three paths. An unpaid order triggers a
 * payment-info request and nothing else. Otherwise, showSheet true opens NordaLixRegistActivity
 * with the plan name, notice list and active count. Otherwise a Compose bottom sheet replaces any
 * sheet already shown. Missing keys keep their defaults: empty strings, an empty array and zero.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.text.TextUtils
import androidx.compose.ui.platform.ComposeView
import com.telrerex.base.Response
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UINordaLixCheckBottomSheet
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer

internal fun MainResPlusViewModel.handleRegistCheckData(
    response: Response,
    showSheet: Boolean,
    callback: Consumer<Boolean>?
) {
    isProgress.value = false
    // Assumes data is a JsonObject; the cast throws otherwise, after the progress flag has already
    // been cleared.
    val data = response.data as JsonObject

    var guideInfoUrl = ""
    var planName = ""
    var notiList: JsonArray = JsonArray()
    var activeCnt = 0
    var orderNumber = ""

    if (data.has("guideInfoUrl")) guideInfoUrl = data.getAsJsonPrimitive("guideInfoUrl").asString
    if (data.has("recommandPlanName")) planName = data.getAsJsonPrimitive("recommandPlanName").asString
    if (data.has("notiList")) notiList = data.getAsJsonArray("notiList")
    if (data.has("activeCnt")) activeCnt = data.getAsJsonPrimitive("activeCnt").asInt

    // 결제 미완료 주문 감지
    if (data.has("unPayList")) {
        val unPayList = data.getAsJsonArray("unPayList")
        try {
            // Only the first unpaid entry is read; an empty array or a missing orderNumber is
            // caught here, so orderNumber stays empty and the normal flow continues.
            orderNumber = unPayList[0].asJsonObject["orderNumber"].asString
        } catch (e: Exception) {
        }
    }
    // A non-empty order number takes priority over both sheet paths: with unPayList [{orderNumber:
    // "A1"}], payment info is requested and the callback is never called.
    if (TextUtils.isEmpty(orderNumber).not()) {
        // 미결제 주문의 결제 정보 요청
        requestKgpaymentInfo(orderNumber)
        return
    }

    if (showSheet) {
        // NordaLixRegistActivity 로 이동
        NordaLixRegistActivity.startActivity(act, planName, notiList, activeCnt)
        callback?.accept(true)
    } else {
        // Compose BottomSheet 표시
        bottomSheetComposeDialog?.dismiss()
        val composeView = ComposeView(act).apply {
            setContent {
                // On confirm, the check is requested again with showSheet true, and the sheet is
                // dismissed in that request's callback.
                UINordaLixCheckBottomSheet(
                    bottomSheet = bottomSheetComposeDialog,
                    useUrl = guideInfoUrl,
                    onConfirm = { isReRound ->
                        requestUserPlanRegistCheck(true) { _ ->
                            bottomSheetComposeDialog?.dismiss()
                        }
                    }
                )
                // Runs inside the composable content, so it is logged when the content is
                // composed, not when the dialog is built.
                LogHelper.getInstance().setLog(LogHelper.EventName.automatch_withpass_show.name)
            }
        }
        // The stored sheet is the one the next call and the confirm handler dismiss.
        bottomSheetComposeDialog = ComposeBottomSheet.Builder()
            .setComposeView(composeView)
            .build()
            .showDialog(act.supportFragmentManager)
    }
}
