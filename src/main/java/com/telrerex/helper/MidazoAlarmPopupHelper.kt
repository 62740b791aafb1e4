/*
 * Builds and shows the tee-time alarm popups: a cancel confirmation, an alarm consent prompt, a
 * system-notification check and a reopen-alarm time picker. The consent, system-check and reopen
 * entry points post to the activity's decor view, and a private builder then creates the
 * PopupWindow, wires its buttons, shows it and adds it to the activity's popupWindows list. The
 * reopen picker shares selection state with CommonViewModel through alarmBookTimebitSum,
 * selectAlarmBookTimeCnt and selectTimeText. Those fields are cleared when the picker is bound and
 * when it is closed, and read when the user applies. Exceptions are caught and dropped throughout,
 * so a failure shows nothing and reports nothing.
 */
package com.telrerex.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GolfDetailReopenPopupBinding
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.midazo.MidazoReopenRowAdapter
import app.util.AppUtils
import com.jakewharton.rxbinding.view.RxView
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.advance_reservation.ReOpenAlarmList
import com.telrerex.view.custom.base.BaseActivity
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Consumer

/**
 * A stateless singleton: every popup it creates is kept on the caller's BaseActivity.popupWindows
 * list, not here.
 */
object MidazoAlarmPopupHelper {
    val TAG: String = "MidazoAlarmPopupHelper"

    /**
     * Confirmation popup for cancelling a tee-time alarm.
     *
     */
    fun showPopupAlarmCancelConfirm(
        act: BaseActivity,
        isClickPopupCancelBtn: Boolean,
        consumer: Consumer<String>
    ) {
        // Building runs inside one try, so a failure while inflating or reading resources leaves
        // no popup and gives the caller no signal.
        try {
            val inflater: LayoutInflater = act.layoutInflater
            var popupWindow: PopupWindow? = PopupHelper.createTwoBtnPopup(inflater, false)
            // The flag only picks the title: true uses midazo_popup_cancel_title, false uses
            // midazo_popup_alarm_cancel_title. The buttons are the same in both cases.
            val title: String =
                act.getString(if(isClickPopupCancelBtn) StringResources.midazo_popup_cancel_title else StringResources.midazo_popup_alarm_cancel_title)
            PopupHelper.setTitle(popupWindow, title)
            PopupHelper.setOKBtn(popupWindow, "취소하기")
            PopupHelper.setCancelBtn(popupWindow, "닫기")

            // Close only dismisses the popup and never calls the consumer, so the caller learns
            // nothing about this outcome.
            popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)
                ?.setOnClickListener { v ->
                    popupWindow?.dismiss()
                }
            popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)
                ?.setOnClickListener { v ->
                    try {
                        popupWindow?.dismiss()
                        // The consumer receives the fixed string "ok" after the popup is gone;
                        // anything it throws is swallowed.
                        consumer.accept("ok")
                    } catch (e: Exception) {
                        //no-op
                    }
                }

            PopupHelper.showPopup(popupWindow)

            // Adds the popup to the activity's popupWindows list, where the activity's own code
            // can reach it.
            act.popupWindows.add(popupWindow)
        } catch (e: Exception) {
            //no-op
        }
    }

    /**
     * Tee-time alarm consent popup; the consumer receives the popup when the user agrees.
     *
     */
    @JvmStatic
    fun showPopupAppInfoAlarmCheck(
        act: BaseActivity,
        consumer: Consumer<PopupWindow?>
    ) {
        try {
            // Posting defers building until the decor view's queue runs the task. If the window or
            // decor view is null, nothing is posted and the consumer is never called.
            act.window?.decorView?.post {
                showAppInfoAlarmPopup(act, consumer)
            }
        } catch (e: Exception) {
            //no-op
        }
    }

    private fun showAppInfoAlarmPopup(
        act: BaseActivity,
        consumer: Consumer<PopupWindow?>
    ) {
        val inflater: LayoutInflater = act.layoutInflater
        var popupWindow: PopupWindow? = PopupHelper.createTwoBtnPopup(inflater, false)
        var title: String = act.getString(StringResources.midazo_popup_title)

        PopupHelper.setTitle(popupWindow, title)
        PopupHelper.setOKBtn(popupWindow, "동의하기")
        PopupHelper.setCancelBtn(popupWindow, "취소")

        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)
            ?.setOnClickListener { v ->
                popupWindow?.dismiss()
            }
        // Agree does not dismiss the popup itself; the consumer receives the PopupWindow so it can
        // close it once it has finished.
        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)
            ?.setOnClickListener { v ->
                try {
                    consumer.accept(popupWindow)
                } catch (e: Exception) {
                    //no-op
                }
            }

        PopupHelper.showPopup(popupWindow)

        act.popupWindows.add(popupWindow)
    }


    /**
     * The activity may be null, and in that case the safe-call chain posts nothing. The consumer
     * defaults to null, so callers may ignore the result.
     */
    @JvmStatic
    fun showPopupSystemAlarmCheck(
        activity: BaseActivity?,
        consumer: Consumer<String>? = null
    ) {
        try {
            activity?.window?.decorView?.post {
                showSystemAlarmPopup(activity, consumer)
            }
        } catch (e: Exception) {
            //no-op
        }
    }

    /**
     * This is popup for confirmation that system alarm is off.
     *
     */
    private fun showSystemAlarmPopup(
        activity: BaseActivity,
        consumer: Consumer<String>?
    ) {
        val inflater: LayoutInflater = activity.layoutInflater
        var popupWindow: PopupWindow? = PopupHelper.createTwoBtnPopup(inflater, true)
        // Stays true until a button is pressed, so a dismissal with no button (outside touch or
        // back) still reports "cancel" through the dismiss listener. For example, pressing Cancel
        // sends "cancel", clears the flag and dismisses, and the listener then skips, so "cancel"
        // is sent once.
        var passDismiss = true

        PopupHelper.setTitle(popupWindow, activity.getString(StringResources.notification_system_alert_title))
        PopupHelper.setContent(popupWindow, activity.getString(StringResources.notification_system_alert_msg))
        PopupHelper.setOKBtn(popupWindow, activity.getString(StringResources.notification_system_alert_okbtn))
        PopupHelper.setCancelBtn(popupWindow, activity.getString(StringResources.notification_system_alert_cancelbtn))

        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)
            ?.setOnClickListener { v ->
                consumer?.accept("cancel")
                // The flag must be cleared before dismiss(), because dismiss() runs the dismiss
                // listener, which would otherwise report "cancel" a second time.
                passDismiss = false
                popupWindow?.dismiss()
            }
        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)
            ?.setOnClickListener { v ->
                try {
                    consumer?.accept("ok")
                    passDismiss = false
                    popupWindow?.dismiss()

                    // The notification settings screen opens only after "ok" has been delivered
                    // and the popup is closed.
                    AppUtils.moveAppNotificationSetting(activity)
                } catch (e: Exception) {
                    //no-op
                }
            }

        popupWindow?.setOnDismissListener {
            if(passDismiss) {
                consumer?.accept("cancel")
            }
        }

        PopupHelper.showPopup(popupWindow)

        activity.popupWindows.add(popupWindow)
    }

    /**
     * Forwards to the view model and swallows any exception, so the caller gets no failure signal
     * from here.
     */
    fun requestMidaZoOpen(
        vm:CommonViewModel,
        bookDate: String,
        courseIndex: Int,
    ) {
        try {
            vm.requestMidazoReOpenList(bookDate = bookDate, courseIndex = courseIndex)
        } catch (e: Exception) {

        }
    }

    fun showPopupMidazoReOpen(
        act: BaseActivity,
        vm: CommonViewModel,
        courseIndex: Int,
        courseId: String?,
        bookDate: String?,
        list: ArrayList<ReOpenAlarmList>?,
        bottomSheet: ComposeBottomSheet? = null
    ) {
        try {
            // As with the other entry points, building waits for the decor view's queue and is
            // skipped when there is no window.
            act.window?.decorView?.post {
                showMidazoReOpenPopup(act, vm, courseIndex, courseId, bookDate, list, bottomSheet)
            }
        } catch (e: Exception) {
            //no-op
        }
    }

    private fun showMidazoReOpenPopup(
        act: BaseActivity,
        vm: CommonViewModel,
        courseIndex: Int,
        courseId: String?,
        bookDate: String?,
        list: ArrayList<ReOpenAlarmList>?,
        bottomSheet: ComposeBottomSheet?
    ) {
        val inflater = act.layoutInflater
        // The layout is inflated with no parent and not attached. The binding is handled as
        // nullable, so every later use goes through safe calls.
        var binding: GolfDetailReopenPopupBinding? =
            DataBindingUtil.inflate(inflater, LayoutIds.popup_elritro_reopen, null, false)
        binding?.vm = vm
        // A full-screen popup, matching the parent in both directions; -1 selects the default
        // PopupWindow animation style.
        var popup = PopupWindow(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popup.animationStyle = -1

        // Listeners and rows are bound before the popup is shown, so the first visible frame is
        // already complete.
        bindReOpenPopup(act, vm, popup, binding, courseIndex, courseId, bookDate, list, bottomSheet)

        // With no bottom sheet the popup is shown through PopupHelper; otherwise the activity
        // shows it against the sheet's composeView.
        if(bottomSheet == null) {
            PopupHelper.showPopup(popup)
        }else {
            act.showPopup(popup, bottomSheet.composeView)
        }

        act.popupWindows.add(popup)
    }

    private fun bindReOpenPopup(
        activity: BaseActivity,
        vm: CommonViewModel,
        popup: PopupWindow,
        binding: GolfDetailReopenPopupBinding?,
        courseIndex: Int,
        courseId: String?,
        bookDate: String?,
        list: ArrayList<ReOpenAlarmList>?,
        bottomSheet: ComposeBottomSheet?
    ) {
        try {
            // Clears any selection left from an earlier popup, because the view model outlives
            // each popup.
            vm.alarmBookTimebitSum = 0
            vm.selectAlarmBookTimeCnt = 0
            vm.selectTimeText = ""

            // The adapter gets the same view model whose selection fields the apply button reads.
            var adapter: MidazoReopenRowAdapter = MidazoReopenRowAdapter(vm)
            var layoutManager = GridLayoutManager(activity, 3)

            binding?.rvList?.layoutManager = layoutManager
            binding?.rvList?.adapter = adapter

            try {
                // If date formatting throws, the label keeps its layout text and the rest of the
                // binding continues.
                binding?.tvDate?.text = "${AppUtils.getFormatDate11(bookDate)} ${AppUtils.getDateDay(bookDate, "yyyyMMdd", true)}"
            } catch (e: Exception) {
                //no-op
            }

            binding?.tvBtn1?.setOnClickListener {
                dismissReOpenPopup(popup, vm, it)
            }

            // Repeated taps are blocked in two ways. throttleFirst drops taps within 1100 ms of
            // the last accepted one, and the filter drops taps while the flag is true. Example:
            // taps at 0 ms and 500 ms give one event; a tap at 2 s while a request is still
            // pending is dropped by the filter. Every exit path below resets the flag.
            var tvBtnClicked = false
            binding?.tvBtn?.let { RxView.clicks(it) }
                ?.throttleFirst(1100, TimeUnit.MILLISECONDS)
                ?.filter { !tvBtnClicked }
                ?.subscribe {
                    tvBtnClicked = true

                    // A bit sum of zero or less means no time is selected. With a non-empty list
                    // the user gets an alert; with a null or empty list the selection state is
                    // only cleared.
                    if (vm.alarmBookTimebitSum <= 0) {
                        list?.let{
                            val size = list.size
                            if (size > 0) {
                                activity.showAlert(activity.getString(StringResources.midazo_reopen_popup_title), "", bottomSheet?.composeView, false)
                            }else {
                                vm.alarmBookTimebitSum = 0
                                vm.selectAlarmBookTimeCnt = 0
                                vm.selectTimeText = ""
                            }
                        } ?: kotlin.run {
                            vm.alarmBookTimebitSum = 0
                            vm.selectAlarmBookTimeCnt = 0
                            vm.selectTimeText = ""
                        }
                        tvBtnClicked = false
                        return@subscribe
                    }

                    // When system notifications are off, no request is sent; the system-check
                    // popup is shown instead and the user must tap apply again.
                    if(!NotificationHelper.isSystemNotificationEnabled(activity)) {
                        MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(activity)

                        tvBtnClicked = false
                    } else {
                        // The accumulated bit sum is sent as bittime, and the bottom sheet is
                        // passed on as csdialog.
                        vm.requestMidazoOpen(
                            bookDate = bookDate,
                            courseIndex = courseIndex,
                            courseId = 0,
                            bittime = vm.alarmBookTimebitSum,
                            csdialog = bottomSheet
                        ) {
                            // Only a successful response shows a confirmation here; an error shows
                            // nothing at this point.
                            if(!it.isError()) {
                                activity.showAlert("정상적으로 신청되었어요.", "", bottomSheet?.composeView) {
                                    LogHelper.getInstance()
                                        .setLog(LogHelper.EventName.openalarm_popup_applySuccess_tap.name)
                                }
                            }

                            // The flag is reset whether the response is an error or not, so apply
                            // works again only after a response arrives.
                            tvBtnClicked = false
                        }

                        // These logs fire as soon as the request is issued, not when it succeeds.
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.openalarm_popup_apply_tap.name)
                        LogHelper.getInstance()
                            .log_applyReserve_popup_nofify_set(vm.selectTimeText)
                    }

                    // This event fires for every tap that passes the throttle and filter,
                    // including taps with no selection.
                    AdjustEventHelper.elritro_bottomsheet_teetimealarm_done_click()
                }


            // With a non-empty list the grid is shown. Otherwise an empty state is shown: the
            // apply button is hidden and the close button is restyled as the only button.
            if(list != null && list.size > 0){
                binding?.rvList?.visibility = View.VISIBLE
                binding?.emptyWrapper?.visibility = View.GONE
                binding?.ivCorn?.visibility = View.GONE
                binding?.tvMidazoContent?.visibility = View.GONE
                binding?.tvBtn?.text = activity.getString(StringResources.midazo_reopen_popup_btn)
                adapter.setItems(list)
            } else {
                binding?.rvList?.visibility = View.GONE
                binding?.tvMsg?.visibility = View.INVISIBLE
                binding?.emptyWrapper?.visibility = View.VISIBLE
                binding?.ivCorn?.visibility = View.VISIBLE
                binding?.tvMidazoContent?.visibility = View.VISIBLE
                binding?.tvBtn?.visibility = View.GONE
                binding?.tvBtn1?.background =
                    activity.getDrawable(DrawableIds2.selector_kakaovx_dialog_one_button)
                binding?.tvBtn1?.text = "닫기"

                binding?.ivCorn?.let{
                    it.playAnimation()
                }
            }

            // Clears the selection again after binding; selectAlarmBookTimeCnt is not reset at
            // this step.
            vm.alarmBookTimebitSum = 0
            vm.selectTimeText = ""

            LogHelper.getInstance().setLog(LogHelper.EventName.openalarm_popup__show.name)
            LogHelper.getInstance().log_applyReserve_popup_nofify_show()
        } catch (e: Exception) {
            //no-op
        }
    }
    /**
     * Dismisses first and then clears all three selection fields, so the next popup starts with no
     * selection.
     */
    private fun dismissReOpenPopup(popup: PopupWindow?, vm: CommonViewModel, view: View?) {
        popup?.dismiss()

        vm.alarmBookTimebitSum = 0
        vm.selectAlarmBookTimeCnt = 0
        vm.selectTimeText = ""
    }
}
