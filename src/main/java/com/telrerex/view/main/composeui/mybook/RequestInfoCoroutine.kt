/*
 * Loads one plan request's details and shows them in a Compose bottom sheet over the main
 * activity. invoke passes the item's mutSeq and the current SiGunGu seq (or null when
 * StaticDataHelper has no instance or area) to requestUserPlanRequestInfo. Its callback copies the
 * view model's userPlanReqeustInfo into a fresh BMMatchTimeInfo, hosts
 * UIBMMidazoRequestResBottomSheet in a new ComposeView, and shows it through the activity's
 * fragment manager. The sheet's three handlers send a time request, send an accuse report, or
 * redirect through DeepLinkHelper.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class RequestInfoCoroutine(val model:MyBookingFgViewModel, val list:MatchUserPlanList, val mainActivity: MainActivityKt){
    suspend operator fun invoke()  {
        val mutSeq = list.mutSeq
        // Once the request info is loaded, show it in a bottom sheet
        model.requestUserPlanRequestInfo(mutSeq,StaticDataHelper.instance?.currentSiGunGu?.seq) {
            // Every field is read with !!, so a null userPlanReqeustInfo at callback time throws
            // NullPointerException before any sheet is built.
            val tempMidazoInfo = BMMatchTimeInfo()
            tempMidazoInfo.matchTimeInfo.golfInfoName = model.userPlanReqeustInfo.value!!.golfInfoName
            tempMidazoInfo.matchTimeInfo.nickName = model.userPlanReqeustInfo.value!!.nickName
            tempMidazoInfo.matchTimeInfo.joinDate = model.userPlanReqeustInfo.value!!.regDate
            tempMidazoInfo.matchTimeInfo.bookTime =
                model.userPlanReqeustInfo.value!!.bookTime
            tempMidazoInfo.matchTimeInfo.bookDate =
                model.userPlanReqeustInfo.value!!.bookDate
            tempMidazoInfo.matchTimeInfo.holeCD = model.userPlanReqeustInfo.value!!.holeCD
            tempMidazoInfo.matchTimeInfo.golfInfoSeq =
                model.userPlanReqeustInfo.value!!.golfInfoSeq
            tempMidazoInfo.matchTimeInfo.totalDistance =
                model.userPlanReqeustInfo.value!!.totalDistance
            tempMidazoInfo.matchTimeInfo.greenFeeDC =
                model.userPlanReqeustInfo.value!!.greenFeeDC
            tempMidazoInfo.matchTimeInfo.paymentMethod =
                model.userPlanReqeustInfo.value!!.paymentMethod
            tempMidazoInfo.matchTimeInfo.paymentOptionDP =
                model.userPlanReqeustInfo.value!!.paymentOptionDP
            tempMidazoInfo.matchTimeInfo.joinOption =
                model.userPlanReqeustInfo.value!!.joinOption
            tempMidazoInfo.matchTimeInfo.joinOptionDP =
                model.userPlanReqeustInfo.value!!.joinOptionDP
            tempMidazoInfo.matchTimeInfo.paymentOption2DP =
                model.userPlanReqeustInfo.value!!.paymentOption2DP
            tempMidazoInfo.matchTimeInfo.userContact =
                model.userPlanReqeustInfo.value!!.userContact
            tempMidazoInfo.matchTimeInfo.etcInfo = model.userPlanReqeustInfo.value!!.etcInfo
            // mbtSeq becomes matchTimeInfo.seq, the id the time-request and accuse handlers below
            // send back to the view model.
            tempMidazoInfo.matchTimeInfo.seq = model.userPlanReqeustInfo.value!!.mbtSeq
            tempMidazoInfo.matchTimeInfo.courseNameDP =
                model.userPlanReqeustInfo.value!!.courseNameDP
            tempMidazoInfo.matchTimeInfo.golfNameDP = model.userPlanReqeustInfo.value!!.golfNameDP

            val infoCompose = ComposeView(mainActivity)
            // Declared before setContent so the content lambda can capture it, and assigned only
            // by the showDialog chain at the end, so the content sees whatever value the variable
            // holds when it composes.
            var sheet: ComposeBottomSheet? = null
            infoCompose.setContent {
                UIBMMidazoRequestResBottomSheet(
                    mainActivity, tempMidazoInfo, false, sheet,
                    { requestConsumer ->
                        model.requestUserManagertimeRequest(requestConsumer.bmMatchTimeInfo.matchTimeInfo.seq) {
                            // Once the time request completes, the same BMMatchTimeInfo goes to
                            // the consumer the sheet supplied, if that consumer is not null.
                            requestConsumer.consumer?.accept(requestConsumer.bmMatchTimeInfo)
                        }
                    },
                    { pair ->
                        model.requestUserManagertimeAccuse(
                            pair.first.matchTimeInfo.seq,
                            pair.first.accuseType
                        ) { response ->
                            if (!response.isError)
                                // The sheet carried in the pair is dismissed only when the accuse
                                // response is not an error; on error it stays open.
                                pair.second?.dismiss()
                        }
                    },
                    {
                        // Opens a fixed deep link to the request manager screen, using the main
                        // activity as context.
                        DeepLinkHelper.redirectDeeplink(
                            mainActivity,
                            "exampleapp://app.example?type=requestmanager"
                        )
                    }
                )
            }
            // The ComposeBottomSheet returned by showDialog is stored in sheet, the variable the
            // content lambda captured.
            sheet = ComposeBottomSheet.Builder().setComposeView(infoCompose).build()
                .showDialog(mainActivity.supportFragmentManager)
        }

        // Runs once requestUserPlanRequestInfo returns; whether the sheet is already showing
        // depends on when that call invokes its callback.
        LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_askRvnlist_tap.span)
    }
}
