/*
 * Holds the Compose state of a coupon screen and makes its server calls: it loads the coupon list,
 * applies a coupon to a reservation, downloads a recommended coupon and checks plan registration.
 * Each request starts a coroutine on Dispatchers.IO that calls an API helper reached through act.
 * On error it hands the result to ErrorCodes.takeAction, whose callback sends the same request
 * again when isServerError holds. A successful use or download reloads the list and moves the tab
 * to COUPON_MINE. The registration check either opens NordaLixRegistActivity or shows a bottom
 * sheet kept in bottomSheetComposeDialog.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.main.composeui.main.UINordaLixCheckBottomSheet
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.coupon.CouponListData
import com.dramedex.tf1.telrerex.data.model.coupon.CouponV2
import com.dramedex.tf1.telrerex.data.model.coupon.ReservationListData
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import io.reactivex.functions.Consumer
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponViewModel(act: BaseActivity) : CommonViewModel(act) {
    /**
     * Only updateCouponData writes this, and the UI reads couponData; it holds an empty CouponV2
     * until the first successful requestCouponList.
     */
    private val _couponData: MutableState<CouponV2> = mutableStateOf(CouponV2())
    val couponData: State<CouponV2> = _couponData
    private fun updateCouponData(new: CouponV2) {
        _couponData.value = new
    }

    /**
     * Starts as an empty CouponListData, and callers replace it through the public setter below.
     */
    private val _reservationSelectedCoupon: MutableState<CouponListData> = mutableStateOf(CouponListData())
    val reservationSelectedCoupon: State<CouponListData> = _reservationSelectedCoupon
    fun setReservationSelectedCoupon(reservationSelectedCoupon: CouponListData) {
        _reservationSelectedCoupon.value = reservationSelectedCoupon
    }

    private val _reservationlistShow: MutableState<Boolean> = mutableStateOf(false)
    val reservationlistShow: State<Boolean> = _reservationlistShow
    fun setReservationlistShow(new: Boolean) {
        _reservationlistShow.value = new
    }

    /**
     * The screen opens on the recommend tab; requestCouponList moves it to COUPON_MINE when the
     * loaded recomlist is empty.
     */
    private val _selectedCouponTab: MutableState<CouponTab> = mutableStateOf(CouponTab.COUPON_RECOMMEND)
    val selectedCouponTab: State<CouponTab> = _selectedCouponTab
    fun selectedCouponTab(selectedCouponTab: CouponTab) {
        _selectedCouponTab.value = selectedCouponTab
    }

    /**
     * The progress bar goes on before the coroutine starts and goes off on both the error and
     * success branches. A retry calls this method again, which turns the bar back on.
     */
    fun requestCouponList() {
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val resObj = act.couponApiHelper.requestCouponList()
                if (resObj.isError()) {
                    showProgressBar(false)
                    // Retry only when the failure was a server error
                    ErrorCodes.takeAction(act, resObj.error) {
                        if (ErrorCodes.isServerError(resObj.error)) CoroutineScope(Dispatchers.IO).launch { requestCouponList() }
                    }
                } else {
                    showProgressBar(false)
                    (resObj.data as JsonObject?)?.let {
                        val value: CouponV2 = Gson().fromJson(it.toString(), object : TypeToken<CouponV2>() {}.type)
                        updateCouponData(value)
                        // This checks the value just stored: an empty recomlist moves the tab to
                        // COUPON_MINE, while a non-empty one leaves the current tab alone rather
                        // than resetting it to recommend.
                        if (couponData.value.recomlist.isEmpty()) {
                            selectedCouponTab(CouponTab.COUPON_MINE)
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the chosen coupon together with the reservation to couponApiHelper, and reloads the
     * list on success.
     */
    fun requestCouponUse(selectedCoupon: CouponListData, reservationListData: ReservationListData) {
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val resObj = act.couponApiHelper.requestCouponUse(selectedCoupon, reservationListData)
                if (resObj.isError()) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, resObj.error) {
                        // Retries only on a server error, with the same coupon and reservation;
                        // the retried call starts its own IO coroutine.
                        if (ErrorCodes.isServerError(resObj.error)) CoroutineScope(Dispatchers.Main).launch { requestCouponUse(selectedCoupon, reservationListData) }
                    }
                } else {
                    showProgressBar(false)
                    // The reload runs in its own coroutine and finishes after the tab is set
                    // below. requestCouponList only ever moves the tab to COUPON_MINE, so
                    // finishing later cannot undo that switch.
                    requestCouponList()
                    selectedCouponTab(CouponTab.COUPON_MINE)
                }
            }
        } catch (e: Exception) {

        }
    }

    fun requestCoupondown(coupon: CouponListData) {
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                // Only the coupon's couponSeq goes to the server, and that call goes through
                // autoPayApiHelper.
                val resObj = act.autoPayApiHelper.requestCoupondown(coupon.couponSeq)
                if (resObj.isError()) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, resObj.error) {
                        if (ErrorCodes.isServerError(resObj.error)) CoroutineScope(Dispatchers.Main).launch { requestCoupondown(coupon) }
                    }
                } else {
                    showProgressBar(false)
                    requestCouponList()
                    selectedCouponTab(CouponTab.COUPON_MINE)
                    // The alert needs the main thread because this coroutine runs on IO; its
                    // message includes the coupon's couponName.
                    CoroutineScope(Dispatchers.Main).launch {
                        act.showAlert("쿠폰 발급 완료", "${coupon.couponName} 쿠폰이 발급되었습니다. 보유에서 확인 가능합니다.", null)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /** The download badge of a recommended coupon. */
    fun recommendCouponClick(item: CouponListData) {
        requestCoupondown(item)
    }

    /** The detail link of an auto-matching service coupon: the plan's guide sheet. */
    fun showServiceDetail() {
        requestUserPlanRegistCheck(false)
    }

    enum class CouponTab(val text: String, val idx: Int) {
        COUPON_RECOMMEND("추천", 0),
        COUPON_MINE("보유", 1)
    }

    /**
     * Keeps the sheet currently shown, so the next registration check can dismiss it before it
     * builds a new one.
     */
    var bottomSheetComposeDialog: ComposeBottomSheet? = null
    val act: BaseActivity = act

    /**
     * With moveActivity true, a successful check opens NordaLixRegistActivity and calls
     * callBackInterface with true. With false, it shows the guide sheet and never calls the
     * callback. The error path does not call it either.
     */
    fun requestUserPlanRegistCheck(moveActivity: Boolean, callBackInterface: Consumer<Boolean>? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val resObj = act.nordaLixApiHelper.requestUserPlanRegistCheck()
                if (resObj.isError()) {
                    // The error is handled on the main thread; a retry calls this method again,
                    // which launches a new IO coroutine.
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, resObj.error) {
                            if (ErrorCodes.isServerError(resObj.error)) {
                                requestUserPlanRegistCheck(moveActivity, callBackInterface)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The cast expects an object here; if data is null the cast throws, and
                        // the catch block below handles it.
                        val res = resObj.data as JsonObject
                        // Each field keeps this default when its key is absent from the response.
                        var guideInfoUrl = ""
                        var recommandPlanName = ""
                        var notiList = JsonArray()
                        var activeCnt = 0
                        var orderNumber = ""
                        if (res.has("guideInfoUrl")) {
                            guideInfoUrl = res.getAsJsonPrimitive("guideInfoUrl").asString
                        }
                        if (res.has("recommandPlanName")) {
                            recommandPlanName = res.getAsJsonPrimitive("recommandPlanName").asString
                        }
                        if (res.has("notiList")) {
                            notiList = res.getAsJsonArray("notiList")
                        }
                        if (res.has("activeCnt")) {
                            activeCnt = res.getAsJsonPrimitive("activeCnt").asInt
                        }
                        if (res.has("unPayList")) {
                            val unpayList = res.getAsJsonArray("unPayList")
                            // Each element that has orderNumber overwrites the last one, so the
                            // value from the last such element wins; for entries holding A and
                            // then B the result is B.
                            for (ele in unpayList) {
                                if (ele.asJsonObject.has("orderNumber")) orderNumber = ele.asJsonObject["orderNumber"].asString
                            }
                        }


                        if (moveActivity) {
                            NordaLixRegistActivity.startActivity(act, recommandPlanName, notiList, activeCnt)
                            callBackInterface?.accept(true)
                        } else {
                            // The previous sheet is dismissed first so that two sheets are never
                            // stacked.
                            bottomSheetComposeDialog?.dismiss()
                            val dialogView = ComposeView(act)
                            dialogView.setContent {
                                UINordaLixCheckBottomSheet(bottomSheetComposeDialog, guideInfoUrl, false) {
                                    bottomSheetComposeDialog?.dismiss()
                                }
                                // This sits inside setContent, so the event is logged each time
                                // the content composes, not once per call.
                                LogHelper.getInstance().setLog(LogHelper.EventName.automatch_withpass_show.name)
                            }
                            // The shown sheet is stored so that the close callback above and later
                            // calls can dismiss it.
                            bottomSheetComposeDialog = ComposeBottomSheet.Builder()
                                .setComposeView(dialogView)
                                .build()
                                .showDialog(act.supportFragmentManager)
                        }


                    }
                }
            } catch (e: Exception) {
                // Any exception in the request or parsing ends up here; the error goes to
                // takeAction as an empty JsonObject, and its callback retries with the same
                // arguments without checking isServerError.
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserPlanRegistCheck(moveActivity, callBackInterface)
                    }
                }
            }
        }
    }
}
