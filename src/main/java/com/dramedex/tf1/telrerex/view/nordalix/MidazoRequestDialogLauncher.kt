/*
 * Receives a match time item and opens a Compose bottom sheet for it, wiring the sheet's callbacks
 * to view model requests and a deep link. A reserve request sends the item's match time seq
 * together with the plan booking seq from bannerState. The response's toast message is stored in
 * vm.toastMsg, and then the item is handed to the consumer that came with the request. Accept
 * requests send the item's seq and accuseType. The popup callback copies the stored message into
 * toastMsgState.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer

class MidazoRequestDialogLauncher(
    private val activity: NordaLixDetailActivity,
    private val bannerState: State<BMMatchTimeSearchInfo>,
    private val toastMsgState: MutableState<String>,
) : Consumer<BMMatchTimeInfo> {
    override fun accept(item: BMMatchTimeInfo) {
        // Declared before the builder chain so the content lambda can capture it; it is assigned
        // the value that the chain ending in showDialog returns.
        var sheet: ComposeBottomSheet? = null
        sheet = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(activity).apply {
                setContent {
                    // The reserve tap is logged outside the request callback, whatever the
                    // response. An accuse dismisses its sheet only on a non-error response. The
                    // mall link and midazoConsumer both read vm.toastMsg as last stored by a
                    // reserve response.
                    UIBMMidazoRequestResBottomSheet(
                        activity,
                        item,
                        false,
                        sheet,
                        onResRequest = { reqConsu ->
                            activity.vm.requestUserManagertimeRequest(
                                reqConsu.bmMatchTimeInfo.matchTimeInfo.seq,
                                NordaLixDetailActivity.readMatchInfoState(bannerState).userPlanBookInfo.seq
                            ) {
                                // With only an else branch, the when just binds the response data
                                // cast to JsonObject; data of any other type throws here, so the
                                // toast message is not updated and the consumer is not called.
                                when (val toastMsg = it.data as JsonObject) {
                                    else -> {
                                        // Clears vm.toastMsg when no message comes back, so an
                                        // earlier message does not carry over. For example,
                                        // {"toastMsg":"Booked"} stores "Booked", while {} or
                                        // {"toastMsg":""} stores "".
                                        if (toastMsg.has("toastMsg") && !toastMsg.get("toastMsg").asString.isNullOrEmpty()) {
                                            activity.vm.toastMsg = toastMsg.get("toastMsg").asString
                                        } else activity.vm.toastMsg = ""
                                    }
                                }
                                // Runs after vm.toastMsg is updated, so the consumer sees this
                                // response's message; a null consumer is skipped.
                                reqConsu.consumer?.accept(reqConsu.bmMatchTimeInfo)
                            }
                            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_manager_reserve_tap.name)
                        },
                        onMatchTimeResult = {
                            activity.vm.requestUserManagertimeAccuse(
                                it.first.matchTimeInfo.seq,
                                it.first.accuseType,
                            ) { response ->
                                if (!response.isError) it.second?.dismiss()
                            }
                        },
                        onReportResult = {
                            DeepLinkHelper.redirectDeeplink(activity, "exampleapp://deeplink.example?type=requestmanager&showToast=${Uri.encode(activity.vm.toastMsg)}")
                        },
                        onPopupAccept = {
                            NordaLixDetailActivity.setStringState(toastMsgState, activity.vm.toastMsg)
                        },
                    )
                }
            })
            .build()
            .showDialog(activity.supportFragmentManager)
    }
}
