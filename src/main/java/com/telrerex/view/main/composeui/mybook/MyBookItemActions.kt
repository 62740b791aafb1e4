package com.telrerex.view.main.composeui.mybook

import android.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import app.dialog.sheet.ComposeBottomSheet
import app.reservation.api.BookingRules
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIMyBookInviteJoinerBottom
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.join.JoinEditorActivity
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity

// The buttons of a booking card
const val NAME_REPLY = 0
const val INVITE_JOINER = 1
const val JOIN_INVITE = 2
const val VIEW_MORE = 3

/** The companion sheet of the booking being edited; the card of that booking redraws it. */
var inviteJoinerBottomSheet: ComposeBottomSheet? = null

/** Runs the action of a booking card's button. */
fun onClickAction(
    type: Int,
    act: BaseActivity,
    vm: MyBookingFgViewModel,
    item: MyBookResult,
    bookPagingItems: LazyPagingItems<MyBookResult>
) {
    when (type) {
        // Write a review for a past round, or show the one written
        NAME_REPLY -> if (item.golfReviewCode == 0) vm.requestReviewRegCheck(item.resSeq) else vm.requestReviewInfo(item)
        // Companions: the sheet of the booking
        INVITE_JOINER -> {
            vm.editingBookItem.value = item
            val sheet = ComposeBottomSheet()
            val view = ComposeView(act)
            view.setContent { UIMyBookInviteJoinerBottom(sheet, vm, item, bookPagingItems) }
            sheet.composeView = view
            inviteJoinerBottomSheet = sheet
            sheet.show(act.supportFragmentManager, "inviteJoiner")
        }
        // Join recruiting for the booking
        JOIN_INVITE -> JoinEditorActivity.startActivityForUpdate(act, item.resSeq.toString())
        VIEW_MORE -> showMoreMenu(act, vm, item, bookPagingItems)
    }
}

/** The booking's other actions: detail, time change, cancelling the booking or the payment. */
private fun showMoreMenu(act: BaseActivity, vm: MyBookingFgViewModel, item: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
    val labels = arrayListOf<String>()
    val actions = arrayListOf<() -> Unit>()
    labels.add("예약 상세")
    actions.add { MyBookingDetailActivity.startActivity(act, item) }
    if (item.owner == "Y" && !BookingRules.isReserveTimeOver(item)) {
        labels.add("예약시간 변경")
        actions.add { vm.requestGetChangeBookTimeList(act, item) }
    }
    if (BookingRules.isCancelBookingPossible(item)) {
        labels.add("예약 취소")
        actions.add { vm.requestCancelBookStatusCheck(act, item, bookPagingItems) }
    }
    if (BookingRules.isPaymentCancePossiable(item)) {
        labels.add("결제 취소")
        actions.add { vm.cancelPayment(act, item, bookPagingItems, item.owner == "D") }
    }
    AlertDialog.Builder(act)
        .setItems(labels.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            actions[which]()
        }
        .show()
}
