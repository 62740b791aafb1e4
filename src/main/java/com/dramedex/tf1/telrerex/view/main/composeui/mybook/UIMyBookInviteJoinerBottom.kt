/*
 * Builds the bottom sheet for inviting companions to one booking: a header with a close icon, the
 * friend list, the mandate and link-invite sections, an info note, a copy-to-clipboard link and
 * the bottom buttons. UIJoinFriendsView draws the friend list, and the add and remove rules live
 * in the two closures passed to it. Adding a friend stamps the booking onto each friend, works out
 * how many friends may be picked, and then opens showKakaoPickerUI, sometimes only after a
 * confirmation alert. Removing a friend runs a deadline check, a locker check, a payment check and
 * a cancel-window check, then calls cancelFriend or delegateCancelFriend. Every closing path sets
 * vm.editingBookItem to null and dismisses the sheet. The private helper shouldShowMandateUI only
 * chooses the taller sheet height.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import com.telrerex.view.main.composeui.mybook.UIBookItemLinkInvite
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.telrerex.common.composeui.UIJoinFriendsView
import com.telrerex.common.composeui.cancelFriend
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.delegateCancelFriend
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.join.JoinEditorActivity
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import androidx.paging.compose.LazyPagingItems
import app.reservation.api.BookingRules.getFriendCancelDTAfterHour
import app.reservation.api.BookingRules.isFriendCancelDTAfter
import app.reservation.api.BookingRules.isJoinerCancelPossible
import app.resources.DrawableIds
import app.resources.StringResources
import app.dialog.sheet.ComposeBottomSheet
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_KAKAOVX_TEXT
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_700
import app.theme.COLOR_RENEWAL_POSITIVE_BLUE
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * The dialog parameter is the hosting sheet and may be null. When it is null, dismiss calls are
 * skipped, adding a friend only logs, and removing a friend does nothing. bookPagingItems is not
 * read here; it is only passed on to the picker and to UIMandate.
 */
@Composable
fun UIMyBookInviteJoinerBottom(
    dialog: ComposeBottomSheet?,
    vm: MyBookingFgViewModel,
    item: MyBookResult,
    bookPagingItems: LazyPagingItems<MyBookResult>
) {

    // The activity comes from the view model and serves as the host for alerts, string lookups,
    // the clipboard, toasts and starting JoinEditorActivity.
    val act = vm.act
    // This builds the current user's own entry, which is passed to the list as selfInfo. The
    // remove closure below reuses the name kakaoFriend for its parameter, so inside that closure
    // the name refers to the tapped friend instead.
    val kakaoFriend = KakaoFriend(UserInfoManager.getInstance().userInfo)


    // The title depends on two flags. Owner "Y" with resOwnerDelegateYN "Y" gives the delegate
    // title. Owner "N" or "D" with that flag gives a title built from ownerDelegateUserName; for
    // example, a name "Kim" yields "Kim님의 골프예약 초대". Every other combination, including any booking
    // whose flag is not "Y", falls back to the plain companion-invite title.
    val displayTitle = if (item.owner == "Y" && item.resOwnerDelegateYN == "Y") {
        "위임 대상자 초대"
    } else if (item.resOwnerDelegateYN == "Y" && (item.owner == "N" || item.owner == "D")) {
        "${item.ownerDelegateUserName}님의 골프예약 초대"
    } else {
        "동반자 초대하기"
    }

    // 위임 대상자 UI가 보여지는지 여부
    val isMandateShowing = shouldShowMandateUI(item)

    // 팝업 높이 - 위임대상자 UI 보일 때: 627dp, 아닐 때: 542dp
    val popupHeight = if (isMandateShowing) 627.dp else 542.dp

    // ============ 배경 팝업 =============

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(popupHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        // ✅ 팝업 내용
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)  // ✅ 내용에 배경 채우기
                .padding(start = 20.dp, top = 31.dp, end = 20.dp, bottom = 12.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,

            ) {


            // ===== 제목 + 닫기 버튼 =====

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                //팝업 제목
                Text(
                    text = displayTitle,
                    modifier = Modifier
                        .composedClickable { },
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold
                )

                // The weighted spacer takes up all the free width, which pins the close icon to
                // the right edge whatever the title length.
                Spacer(modifier = Modifier.weight(1f))

                Image(
                    painterResource(DrawableIds.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .composedClickable {
                            // The list is refreshed before editingBookItem is cleared and the
                            // sheet dismissed, so the booking list shows any invite changes. The
                            // bottom close button repeats these same three steps.
                            vm.refreshMyBookList()
                            vm.editingBookItem.value = null
                            dialog?.dismiss()
                        },
                    contentScale = ContentScale.Fit
                )
            }


            // ===== 동반자 목록 =====

            Spacer(modifier = Modifier.height(8.dp))

            // The list itself only draws friends; adding and removing are decided entirely by the
            // two closures given to it here.
            UIJoinFriendsView(
                mainActivity = act,
                item = item,
                selfInfo = kakaoFriend,
                showMember = true,
                showOlderFriendEdit = false,
                showFNB = true,
                bottomSheetDialog = dialog,
                addClickClosure = { o ->
                    if (act.isShowingProgressBar || vm.shouldBeBlockAddFriend.value || vm.showAddFriendAnimation.value || item.friends.isEmpty()) {

                    } else {
                        // This log is reached only after the guard above lets the tap through. The
                        // guard ignores the tap while the progress bar shows, while adding is
                        // blocked or the add animation runs, or when the friends list of this
                        // screen's item is empty. Note that the guard reads item, while the code
                        // below reads the argument o.
                        LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_add_player_btn_tap.name)

                        // Only a MyBookResult argument goes on; any other value makes the tap do
                        // nothing past the first log.
                        if (o is MyBookResult) {
                            // Each existing friend object is changed in place, getting the
                            // booking's golfInfoSeq as a Long and its bookDate, before the picker
                            // opens.
                            for(friend in o.friends){
                                friend.golfInfoSeq = o.golfInfoSeq.toLong()
                                friend.bookDate = o.bookDate
                            }

                            // The number of friends that may be picked starts at
                            // visitorJoinerCount minus one; for example, a count of 4 allows 3
                            // picks.
                            val visitorJoinerCount = o.visitorJoinerCount - 1
                            var maxAllowedFriends = visitorJoinerCount

                            // When the owner has delegated the booking, the limit is forced to 1
                            // whatever the visitor count, and a nominee-invitation event is
                            // logged.
                            if (o?.owner == "Y" && o.resOwnerDelegateYN == "Y") {
                                maxAllowedFriends = 1

                                // 이벤트 로그
                                LogHelper.getInstance().setLog("Rvnhistory_nominee_invitation_tap")
                            }


                            // For bookings with discount payment, the picker opens only from the
                            // confirm callback of a two-button alert shown on dialog.view.
                            // Otherwise it opens at once. In both cases nothing opens without a
                            // dialog.
                            if (o != null && o.opResDiscountPayYN == "Y") {
                                if (dialog != null) {
                                    act.showAlert2Btn(
                                        "",
                                        act.getString(StringResources.domin_friend_alert_msg),
                                        dialog.view
                                    ) { _ ->
                                        showKakaoPickerUI(
                                            act,
                                            vm,
                                            bookPagingItems,
                                            o,
                                            maxAllowedFriends,
                                            dialog
                                        )
                                    }
                                }
                            } else {
                                if (dialog != null) {
                                    showKakaoPickerUI(act, vm, bookPagingItems, o, maxAllowedFriends, dialog)
                                }
                            }
                            // This log fires for every MyBookResult tap that passes the guard,
                            // even when no dialog exists or the user leaves the alert without
                            // confirming.
                            LogHelper.getInstance().mybookhistory_invitaion__tap()
                        }
                    }
                },
                changeDataDelegate = { kakaoFriend ->
                    try {
                        // Everything below runs inside the try, so an exception in any check or
                        // cancel call ends the handler with a log entry but no change to the list.
                        LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_delete_player_btn_tap.name)

                        // The locker flag is read once, but only the owner branch below checks it.
                        val lockerYN = kakaoFriend.isLockerYN

                        // ✅ 예약자 본인인 경우
                        if (item.owner == "Y") {
                            // 1️⃣ 취소 가능 시간 날짜 체크
                            val isAfterCanCancelTime = isFriendCancelDTAfter(item)
                            // Past the friend-cancel deadline, the owner only gets an alert. The
                            // hour from getFriendCancelDTAfterHour is filled in twice in the
                            // message and once in the bold highlight.
                            if (isAfterCanCancelTime) {
                                val hour = getFriendCancelDTAfterHour(item)

                                act.showAlertTitleBold(
                                    act.getString(StringResources.mybook_remove_friend_locker_error_alert_title),
                                    act.getString(StringResources.mybook_remove_friend_locker_timeover_error_alert_msg, hour, hour),
                                    act.getString(StringResources.mybook_remove_friend_locker_timeover_error_alert_msg_highlight, hour),
                                    dialog?.composeView
                                )
                                // This return leaves only the closure, so the list keeps the
                                // friend and no later check runs.
                                return@UIJoinFriendsView
                            }

                            // 2️⃣ 락커룸 체크
                            lockerYN?.let {
                                // A null locker flag skips the let block, so the removal goes on
                                // to the payment check.
                                if (it == "Y") {
                                    act.showAlert(
                                        act.getString(StringResources.mybook_remove_friend_locker_error_alert_title),
                                        act.getString(StringResources.mybook_remove_friend_locker_error_alert_msg),
                                        dialog?.composeView
                                    )
                                    return@UIJoinFriendsView
                                }
                            }
                        }

                        // 3️⃣ 결제 상태 & 지금 가능한 예약 인지 체크
                        val isNotPaid = "W" == kakaoFriend.paymentStatus || kakaoFriend.paymentStatus == null
                        // Non-owners skip the deadline and locker checks and start here, so for
                        // them only payment status, the cancel window and identity matter.
                        val isCancelPossible = isJoinerCancelPossible(item)

                        // The friend is compared with the logged-in user's userId; tapping remove
                        // on your own entry falls through with no action or alert.
                        val isNotMe = kakaoFriend.userID != UserInfoManager.getInstance().userInfo.userId

                        // The friend counts as unpaid only when paymentStatus is "W" or null. A
                        // friend with any other status, or a booking outside the cancel window, is
                        // silently left in place with no alert.
                        if (isNotPaid && isCancelPossible) {
                            if (isNotMe) {
                                // Friends whose grade has dominGradeYN "Y" need a confirmation
                                // alert first; with no dialog, nothing happens for them.
                                if (kakaoFriend.getGradeInfo().dominGradeYN == "Y") {
                                    // ✅ 도민 친구: 다이얼로그 표시
                                    if (dialog != null) {
                                        act.showAlert2Btn(
                                            "",
                                            act.getString(StringResources.domin_friend_cancel_alert_msg),
                                            dialog.view
                                        ) { callback ->
                                            if (item.resOwnerDelegateYN == "Y" && item.owner == "Y") {
                                                // The cancel path is chosen with the same test as
                                                // the title's first branch: resOwnerDelegateYN "Y"
                                                // and owner "Y" use the delegate variant. That test
                                                // is repeated for ordinary friends below.
                                                delegateCancelFriend(act, kakaoFriend, item, dialog)
                                            } else {
                                                cancelFriend(act, kakaoFriend, item, dialog)
                                            }
                                        }
                                    }
                                } else {
                                    // ✅ 일반 친구: 바로 처리
                                    if (item.resOwnerDelegateYN == "Y" && item.owner == "Y") {
                                        // For ordinary friends, the cancel call runs right away
                                        // but only through dialog?.let, so without a sheet nothing
                                        // is sent.
                                        dialog?.let { delegateCancelFriend(act, kakaoFriend, item, it) }
                                    } else {
                                        dialog?.let { cancelFriend(act, kakaoFriend, item, it) }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in any check or cancel call is only written to Logcat under
                        // this tag; the user sees no alert.
                        android.util.Log.e("UIMyBookInviteJoiner", "friend removal failed", e)
                    }
                }
            )

            // This gap separates the friend list from the mandate and link-invite sections that
            // follow.
            Spacer(modifier = Modifier.height(18.dp))


            // ✅ 위임 대상자 UI
            UIMandate(
                act,
                vm,
                item,
                bookPagingItems,
                dialog
            )

            // ✅ 링크 초대
            UIBookItemLinkInvite(
                act = act,
                item = item,
                fragment = dialog
            )


            // ===== 친구초대 하면 노트 =====
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_PRIMARY_200)
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The note box has a heading and then two numbered rows on a light primary
                // background with rounded corners.
                Text(
                    text = "동반자를 초대하면",
                    color = COLOR_PRIMARY_700,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Left
                )

                // Each numbered row pairs a bold digit with its body text. The Top alignment keeps
                // the digit level with the first line when the body text wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The digit is drawn as its own Text, so wrapped lines of the body stay
                    // indented past the digit and the 4dp spacer.
                    Text(
                        text = "1",
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "동반자의 나의 예약에서도 예약내역 확인이 가능해요!",
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Left
                    )
                }

                // The second row uses 4dp of top padding where the first uses 8dp, so the rows sit
                // closer together than the heading and the first row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "2",
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "라운드 7일 전부터 당일까지 동반자에게도 예약 정보, 일기예보, 교통예보, 체크인 정보까지 리마인드 알림톡이 발송돼요!",
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Left
                    )
                }
            }

            // This gap sits between the note box and the copy-to-clipboard link.
            Spacer(modifier = Modifier.height(16.dp))

            // ===== 예약 내역만 공유 =====
            Column(

                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .wrapContentHeight()
                    .composedClickable {
                        // The booking's reservationShareText is copied exactly as given, then a
                        // long toast and an event log follow; the sheet stays open.
                        AppUtils.copyToClipBoard(act, item.reservationShareText)
                        AppUtils.showToast(act, "예약 내역이 클립보드에 복사되었습니다!", android.widget.Toast.LENGTH_LONG)
                        LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_copyinfo_btn_tap.name)
                    },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "예약 내역만 공유할 수 있어요 >",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = COLOR_RENEWAL_POSITIVE_BLUE,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center
                )

            }

            // ===== 버튼 =====

            Spacer(modifier = Modifier.weight(1f))

            // The join-switch button appears only when the user owns the booking (owner "Y"),
            // isChangeJoin is 1, and there are fewer friends than realVisitorCnt. For example, 2
            // friends with realVisitorCnt 4 shows it, while 4 friends with 4 hides it.
            val showSwitchToJoin =
                item.owner == "Y" &&
                        item.isChangeJoin == 1 &&
                        item.friends.size < item.realVisitorCnt

            // The fixed 52dp height, with each button weighted 1f, gives the close button the full
            // width when it stands alone and half the width when the join button is shown.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // ===== 닫기 버튼 =====
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (showSwitchToJoin) COLOR_GRAY_600 else COLOR_KAKAOVX_PRIMARY)
                        .composedClickable {
                            // Closing here refreshes and clears state in the same order as the
                            // header close icon.
                            vm.refreshMyBookList()
                            vm.editingBookItem.value = null
                            dialog?.dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // When the join button is shown, the close button turns gray and uses the exit
                    // label. When it stands alone, it keeps the primary colour and the confirm
                    // label.
                    Text(
                        text = stringResource(if (showSwitchToJoin) StringResources.do_exit else StringResources.popup_confirm),
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Medium,
                        color = COLOR_WHITE,
                        textAlign = TextAlign.Left
                    )
                }

                // The 8dp spacer and the second button are added only in the join case.
                if (showSwitchToJoin) {
                    Spacer(modifier = Modifier.width(8.dp))

                    // ===== 조인으로 전환 버튼 =====
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = COLOR_KAKAOVX_PRIMARY)
                            .composedClickable {
                                // A null reservationNumber starts no activity, yet the lines below
                                // still close the sheet and log. The friend count is passed as a
                                // string.
                                item.reservationNumber
                                    ?.let {
                                        JoinEditorActivity.startActivityForCreate(
                                            act,
                                            it,
                                            item.friends.size.toString()
                                        )
                                    }

                                // This path, unlike the two close paths, does not call
                                // refreshMyBookList before clearing the item and dismissing.
                                vm.editingBookItem.value = null
                                dialog?.dismiss()

                                // The join-switch event is logged after dismissal and whether or
                                // not the editor was started.
                                LogHelper.getInstance().setLog("join_friend_join")

                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "조인으로 전환",
                            fontFamily = VXSPOQAFontFamily,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Medium,
                            color = COLOR_KAKAOVX_TEXT,
                            textAlign = TextAlign.Left
                        )
                    }
                }
            } // Row 끝


        } // Column 끝

    }

}



// ✅ 헬퍼 함수 - 위임 대상자 UI를 보여줄지 판단
@Composable
private fun shouldShowMandateUI(item: MyBookResult?): Boolean {
    // 조건 1: 위임 예약자 + opResOwnerDelegateYN == "Y"
    if (item?.resType != null && item?.resType !!.contains("H") && item.opResOwnerDelegateYN == "Y") {
        // First case: resType contains "H" and opResOwnerDelegateYN is "Y".
        return true
    }

    // 조건 2: 조인 위임 멤버
    if (item?.resType != null && item?.resType !!.contains("J") ) {

        // Any resType containing "J" is decided inside this block, so the owner check further down
        // never applies to such bookings.
        val friends = item.friends ?: return false

        // True only if opResBookPayChangeYN is "Y" and some friend has the current user's uuid
        // with owner "Y"; the per-friend test repeats booking-level conditions that are the same
        // for every friend.
        return friends.any { friend ->
            item?.opResBookPayChangeYN == "Y" &&
            item?.resType?.contains("J") == true &&
            friend.uuid == UserInfoManager.getInstance().userInfo.uuid &&
            friend.owner == "Y"
        }
    }
    // 조건 3: owner == "N"
    if (item?.owner == "N") {
        // Other bookings still get the tall layout when owner is "N". For example, resType "H"
        // with opResOwnerDelegateYN "N" and owner "N" returns true here.
        return true
    }
    // Every remaining case, such as a null item or owner "Y" on a booking that is neither "H" with
    // delegation nor "J", uses the shorter sheet.
    return false
}
