/*
 * Shows the reservation-request bottom sheet for one BMMatchTimeInfo and connects its three
 * callbacks to the view model and a deep link. A request sends the match time's seq and, once the
 * call answers, hands the same info back to the consumer carried in ResRequestConsumer. A report
 * sends seq plus accuseType and closes the sheet carried in the pair. Accepting the popup
 * redirects through DeepLinkHelper.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.Composable
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestConsumer
import kotlin.jvm.internal.Ref.ObjectRef

open class RequestResBottomSheetContent (
    private val activity: BMMidazoListActivity,
    private val info: BMMatchTimeInfo,
    private val bottomSheet: ObjectRef<ComposeBottomSheet?>,
){

    @Composable
    fun invoke() {
        // The request tap is logged right after the call is issued, not in its result callback, so
        // it is recorded even when the request fails.
        UIBMMidazoRequestResBottomSheet (
            activity,
            info,
            false,
            bottomSheet = bottomSheet.element,
            onResRequest = { it: ResRequestConsumer ->
                activity.vm.requestUserManagertimeRequest(it.bmMatchTimeInfo.matchTimeInfo.seq) { c ->
                    it.consumer?.accept(it.bmMatchTimeInfo)
                }

                LogHelper.getInstance().setLog(EventName.manager_all_reserve_tap.name)
            },
            onMatchTimeResult = { b ->
                activity.vm.requestUserManagertimeAccuse(
                    b.first.matchTimeInfo.seq,
                    b.first.accuseType,
                ) { c ->
                    if (!c.isError) {
                        // Dismisses only when the result has no error, so a failed report leaves
                        // the sheet open.
                        b.second?.dismiss()
                    }
                }
            },
            onPopupAccept = {
                DeepLinkHelper.redirectDeeplink(
                    activity,
                    "teeapp://teeapp.example?type=requestmanager",
                )
            },
        )
    }
}
