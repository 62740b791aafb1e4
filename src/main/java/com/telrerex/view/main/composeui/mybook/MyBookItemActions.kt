/*
 * Runs a booking card's buttons by the int codes declared below. It also builds the two menus that
 * need more than one step: a full-screen PopupWindow for a booking whose cancel is pending, and a
 * list dialog of further actions. Each takes the booking, the view model and the list's paging
 * items, so the requests it starts can work on that list. The companions sheet is stored in the
 * file-level inviteJoinerBottomSheet before it is shown, so code elsewhere can reach the open
 * sheet.
 */
package com.telrerex.view.main.composeui.mybook

import android.app.AlertDialog
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import app.databinding.PopupCancelImpendingBinding2
import app.dialog.sheet.ComposeBottomSheet
import app.resources.StringResources
import app.reservation.api.BookingRules
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIMyBookInviteJoinerBottom
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.join.JoinEditorActivity
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity

// The buttons of a booking card
const val NAME_REPLY = 0
const val INVITE_JOINER = 1
const val JOIN_INVITE = 2
const val VIEW_MORE = 3
const val CANCEL_IMPENDING = 4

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
            // Set before the sheet is built, so the view model already holds the booking the sheet
            // edits.
            vm.editingBookItem.value = item
            val sheet = ComposeBottomSheet()
            val view = ComposeView(act)
            view.setContent { UIMyBookInviteJoinerBottom(sheet, vm, item, bookPagingItems) }
            sheet.composeView = view
            // Replaces any sheet stored by an earlier tap.
            inviteJoinerBottomSheet = sheet
            sheet.show(act.supportFragmentManager, "inviteJoiner")
        }
        // Join recruiting for the booking
        JOIN_INVITE -> JoinEditorActivity.startActivityForUpdate(act, item.resSeq.toString())
        VIEW_MORE -> showMoreMenu(act, vm, item, bookPagingItems)
        CANCEL_IMPENDING -> showCancelImpendingPopup(act, vm, item, bookPagingItems)
    }
}

/**
 * A booking whose cancel is pending (취소진행 중): the popup offers a consultation about the cancel
 * and refund, or withdrawing the cancel; 확인 runs the chosen one.
 */
private fun showCancelImpendingPopup(act: BaseActivity, vm: MyBookingFgViewModel, item: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
    val b = PopupCancelImpendingBinding2.inflate(act.layoutInflater)
    // Fills the window and is focusable, so it takes input away from the screen below until it is
    // dismissed.
    val popup = PopupWindow(b.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
    b.popupTitle.text = act.getString(StringResources.mybookcancelimpending_popup_title)
    b.topWrapper.lvlText1.text = "취소 요청"
    b.topWrapper.lvlText2.text = "골프장 확인 중"
    // Only the middle stage is bold, marking the step the booking is in.
    b.topWrapper.lvlText2.setTypeface(null, Typeface.BOLD)
    b.topWrapper.lvlText3.text = "환불"
    // The terms and the reasons belong to asking for the cancel, which this booking has done
    b.impending1.root.visibility = View.GONE
    b.impending2.root.visibility = View.GONE
    val choice = b.impending3
    choice.tvTitle.text = act.getString(StringResources.mybookcancelimpending_popup2_confirm_title)
    choice.title1.text = "상담 요청"
    choice.msg1.text = act.getString(StringResources.mybookcancelimpending_popup_msg1)
    choice.title2.text = "취소 요청 철회"
    choice.msg2.text = act.getString(StringResources.mybookcancelimpending_popup2_msg2)
    choice.impendingCntWrapper.visibility = View.GONE
    choice.msg3.text = act.getString(StringResources.mybookcancelimpending_popup_guide)
    b.popupNext.text = act.getString(StringResources.popup_confirm)
    // Stays disabled until one of the two options is picked, so 확인 never runs with no choice.
    b.popupNext.isEnabled = false
    // Keeps the two options exclusive, so the confirm handler only has to read alertBtn1 to know
    // the choice.
    fun pick(consult: Boolean) {
        choice.alertBtn1.isChecked = consult
        choice.alertBtn2.isChecked = !consult
        b.popupNext.isEnabled = true
    }
    // Both the radio button and its surrounding row choose the option.
    listOf(choice.alertBtn1, choice.alertWrapper1).forEach { it.setOnClickListener { pick(true) } }
    listOf(choice.alertBtn2, choice.alertWrapper2).forEach { it.setOnClickListener { pick(false) } }
    b.ivClose.setOnClickListener { popup.dismiss() }
    b.popupNext.setOnClickListener {
        // The popup closes before the request starts.
        popup.dismiss()
        if (choice.alertBtn1.isChecked) {
            // Only a Response without an error shows the confirmation message; any other result
            // shows nothing from this callback.
            vm.requestCancelBookImpendingConsult(act, item.resSeq, item.reservationNumber, item.resType) { response ->
                if (response is Response && !response.isError) act.showAlert(act.getString(StringResources.mybookcancelimpending_popup_msg), null)
            }
        } else {
            vm.requestTerminateCancelBookImpending(act, item.resSeq, bookPagingItems)
        }
    }
    act.showPopup(popup)
}

/** The booking's other actions: detail, time change, cancelling the booking or the payment. */
private fun showMoreMenu(act: BaseActivity, vm: MyBookingFgViewModel, item: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
    // labels and actions are filled in step, so the dialog's index which runs the action of the
    // tapped label.
    val labels = arrayListOf<String>()
    val actions = arrayListOf<() -> Unit>()
    labels.add("예약 상세")
    actions.add { MyBookingDetailActivity.startActivity(act, item) }
    // Changing the time needs owner Y and a reserve time that has not passed.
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
        // The last argument is true only when owner is D.
        actions.add { vm.cancelPayment(act, item, bookPagingItems, item.owner == "D") }
    }
    AlertDialog.Builder(act)
        .setItems(labels.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            actions[which]()
        }
        .show()
}
