/*
 * Shows an optional row in a booking's detail view naming either the reservation's master (owner)
 * or its payer, with a button to change it. The mode is worked out on each composition from
 * MyBookResult flags. Master mode needs a resType containing "H" and opResOwnerDelegateYN "Y".
 * Payer mode needs a resType containing "J", opResBookPayChangeYN "Y" and the signed-in user
 * listed as an owner among friends. Buttons open dialogs or a popup through BaseActivity, send the
 * change through MyBookingFgViewModel, and refresh bookPagingItems in the callback they pass to
 * it; every tap also logs events through LogHelper.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import android.widget.PopupWindow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

/**
 * Holds no remembered state: everything is read straight from result on each recomposition, so the
 * row appears, disappears or switches mode as soon as the caller passes a different result.
 */
@Composable
fun UIMandate(
    act: BaseActivity,
    vm: MyBookingFgViewModel,
    result: MyBookResult?,
    bookPagingItems: LazyPagingItems<*>,
    bottomSheet: ComposeBottomSheet?
) {
    // Plain locals, recomputed on every composition. At most one of the two can end up true,
    // because they are set in the two arms of one if/else-if.
    var isMasterVisible = false
    // Set only when opResBookPayChangeYN is "Y" and some friend has the current user's uuid with
    // owner "Y". A null or empty friends list leaves it false.
    var isPayerVisible = false

    // A null result leaves both flags false, so nothing is drawn, not even the trailing spacer.
    if (result != null) {
        // Both tests must pass for master mode. Otherwise the "J" test still runs. For example,
        // resType "HJ" with opResOwnerDelegateYN "N" fails here but can still turn on payer mode
        // below.
        if (result.resType?.contains("H") == true && result.opResOwnerDelegateYN == "Y") {
            // 예약 : 위임 가능한 경우에만 master로 표시
            isMasterVisible = true
        } else if (result.resType?.contains("J") == true) {
            // 조인
            result.friends?.forEach { friend ->
                if (result.opResBookPayChangeYN == "Y") {
                    // 결제자 변경이 가능한 경우에만 노출
                    if (result.resType?.contains("J") == true &&
                        friend.uuid == UserInfoManager.getInstance().userInfo.uuid &&
                        friend.owner == "Y"
                    ) {
                        // 내 정보이면서 owner가 Y인 friend 정보
                        isPayerVisible = true
                    }
                }
            }
        }
    }

    // The spacer at the end sits inside this block, so a hidden row leaves no empty gap.
    if (isMasterVisible || isPayerVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(61.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.COLOR_GRAY_5)
                .border(1.dp, color = ColorPalette.COLOR_GRAY_50, shape = RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 21.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The else arm can only mean payer mode, since this block runs only when one of the
            // two flags is true.
            Text(
                text = if (isMasterVisible) stringResource(StringResources.mandate_owner) else stringResource(
                    StringResources.payment_payer_title
                ),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // result cannot be null here because either flag implies it. A null name shows as
                // empty text through the ?: "" fallback.
                Text(
                    text = if (isMasterVisible) result?.let {
                        // Master mode shows the reservation owner's name.
                        result.ownerUserName
                    } ?: "" else result?.let {
                        // Payer mode shows the current payer's name.
                        result.opResBookPayName
                    } ?: "",
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                // Inside master mode the button also needs owner "Y". Without it the row shows the
                // owner's name with no button.
                if (isMasterVisible) {
                    if (result?.let { result.opResOwnerDelegateYN == "Y" } == true) {
                        if (result?.let { result.owner == "Y" } == true) {
                            // 본인 계정으로 예약된 경우에만 버튼 노출
                            Row(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(
                                        color =
                                            when (result?.resOwnerDelegateYN == "Y") {
                                                // The colour, caption and click handler all
                                                // check for "Y".
                                                true -> ColorPalette.COLOR_GRAY_400 // 마스터 해제
                                                false -> ColorPalette.COLOR_GRAY_700 // 마스터 지정
                                            }
                                    )
                                    .clickable {
                                        // Only exactly "Y" opens the release dialog. Any other
                                        // value, including null, opens the designate dialog.
                                        if (result.resOwnerDelegateYN != "Y") {
                                            // 마스터 지정
                                            LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_handover_res_btn_tap.name)
                                            // The first lambda runs on the confirm caption and
                                            // sends the designation. The second only logs. The
                                            // bottom sheet's composeView is passed along, or null
                                            // when there is no sheet.
                                            act.showAlert2Btn(
                                                act.getString(StringResources.mandate_alert_title),
                                                act.getString(StringResources.mandate_alert_contents),
                                                act.getString(StringResources.popup_confirm),
                                                act.getString(StringResources.common_cancel),
                                                bottomSheet?.composeView,
                                                { _ ->
                                                    LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_handover_res_ok_tap.name)
                                                    // "Y" asks to designate. The list is refreshed only
                                                    // from this callback, so if the view-model never
                                                    // calls it, the list keeps showing the old state.
                                                    vm.requestSetResDelegate(
                                                        result.resSeq,
                                                        "Y"
                                                    ) {
                                                        bookPagingItems.refresh()
                                                    }
                                                    // Written right after the request is started, not
                                                    // after it finishes, because the request reports
                                                    // completion only through its callback.
                                                    LogHelper.getInstance().setLog("Rvnhistory_delegate_popup_ok_tap")
                                                },
                                                { _ ->
                                                    LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_handover_res_close_tap.name)
                                                    // Cancelling sends no request. It only records two
                                                    // close events.
                                                    LogHelper.getInstance().setLog("Rvnhistory_delegate_popup_cancel_tap")
                                                })
                                            // Logged when the dialog is shown, before the user
                                            // chooses either button.
                                            LogHelper.getInstance().setLog("Rvnhistory_delegate_btn_tap")
                                        } else {
                                            // 마스터 해제
                                            act.showAlert2Btn(
                                                act.getString(StringResources.mandate_cancel_alert_title),
                                                act.getString(StringResources.mandate_cancel_alert_contents),
                                                act.getString(StringResources.popup_confirm),
                                                act.getString(StringResources.common_cancel),
                                                bottomSheet?.composeView,
                                                { _ ->
                                                    vm.requestSetResDelegate(
                                                        result.resSeq,
                                                        "N"
                                                    ) {
                                                        // Same refresh as the designate path, here after "N"
                                                        // asks to release the delegation.
                                                        bookPagingItems.refresh()
                                                    }
                                                    // Like the designate path, these events are logged
                                                    // as soon as the release request is started.
                                                    LogHelper.getInstance().setLog("Rvnhistory_delegatecancel_ok_tap")
                                                    LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_canc_handover_ok_tap.name)
                                                },
                                                { _ ->
                                                    LogHelper.getInstance().setLog("Rvnhistory_delegatecancel_cancel_tap")
                                                    LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_canc_handover_close_tap.name)
                                                })
                                            // The release branch records two button-tap events,
                                            // after the dialog has been shown.
                                            LogHelper.getInstance().setLog("Rvnhistory_delegatecancel_btn_tap")
                                            LogHelper.getInstance()
                                                .setLog(LogHelper.EventName.inviteplayers_canc_handover_btn_tap.name)
                                        }
                                    }
                                    .padding(start = 6.dp, top = 6.dp, bottom = 6.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(contentAlignment = Alignment.Center) {
                                    // Matches the colour choice above: exactly "Y" gives the
                                    // release caption on GRAY_400, and any other value, null
                                    // included, gives the designate caption on GRAY_700.
                                    Text(
                                        text = if (result?.resOwnerDelegateYN == "Y")
                                            stringResource(StringResources.mandate_btn_cancel_msg)// 마스터 해제
                                        else
                                            stringResource(StringResources.mandate_btn_msg), // 마스터 지정
                                        color = ColorPalette.COLOR_WHITE,
                                        fontSize = 12.dp.dpToSp(),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        softWrap = false,
                                        maxLines = 1,
                                    )
                                }
                                // Decorative arrow. The null contentDescription keeps it out of
                                // accessibility announcements.
                                Image(
                                    painter = painterResource(DrawableIds2.ic_arrow_right_18),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                } else if (isPayerVisible) {
                    // Unlike the master button, this one has no further owner check: payer mode
                    // alone makes it appear, always in GRAY_700.
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = ColorPalette.COLOR_GRAY_700)
                            .clickable {
                                // 결제자 변경 버튼 클릭
                                LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_modify_payer_btn_tap.name)
                                // Only exactly "Y" blocks the change. It shows a one-button alert
                                // saying payment is complete so the payer cannot be changed. Any
                                // other value, null included, opens the payer chooser.
                                if (result?.paymentStatus == "Y") {
                                    // 결제가 완료된 경우
                                    act.showAlert(
                                        "",
                                        "결제가 완료되어 결제자 변경이 불가능합니다.",
                                        bottomSheet?.composeView,
                                        { _ ->
                                            LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_modify_payer_na_ok_tap.name)
                                        })
                                } else {
                                    // 결제가 미완료된 경우
                                    val popupView: PopupWindow =
                                        PopupHelper.createPayerChangePopup(
                                            act.layoutInflater,
                                            UserInfoManager.getInstance().userInfo,
                                            result,
                                            { userID ->
                                                // 현재 결제자와 다른 사용자를 선택한 경우에만 변경 요청
                                                if (userID != result?.opResBookPayUserID) {
                                                    // Choosing the user who already pays (userID equal
                                                    // to opResBookPayUserID) sends no request and only
                                                    // logs. For example, if the payer is "A" and "A" is
                                                    // picked again, nothing is called.
                                                    LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_choose_payer_ok_tap.name)
                                                    // Sends the reservation's resSeq and bookSeq with
                                                    // the chosen user, and refreshes the paging list
                                                    // from the completion callback.
                                                    vm.requestOpResBookPayChange(
                                                        result?.resSeq,
                                                        userID,
                                                        result?.bookSeq
                                                    ) {
                                                        bookPagingItems.refresh()
                                                    }
                                                } else {
                                                    LogHelper.getInstance()
                                                        .setLog(LogHelper.EventName.inviteplayers_choose_payer_btn_tap.name)
                                                }
                                            })
                                    // The popup is built first with the current user and result,
                                    // then shown with the bottom sheet's view when a sheet exists.
                                    act.showPopup(popupView, bottomSheet?.composeView)

                                }
                                // Runs on every payer-button tap, whether the completed-payment
                                // alert or the chooser popup was shown.
                                LogHelper.getInstance().Rvnhistory_ChangePayer_tap()

                            }
                            .padding(start = 6.dp, top = 6.dp, bottom = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(StringResources.paymandate_btn_msg),
                                color = ColorPalette.COLOR_WHITE,
                                fontSize = 12.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                        Image(
                            painter = painterResource(DrawableIds2.ic_arrow_right_18),
                            contentDescription = null
                        )
                    }
                }
            }
        }
        // Gives 30dp of space below the row, and only when the row is shown.
        Spacer(modifier = Modifier.height(30.dp))
    }
}

@Preview(showSystemUi = true)
@Composable
fun UIMandatePreview() {
    val result = MyBookResult()
}
