/*
 * Shows the requests made against one booking time and lets the manager act on them: confirm or
 * cancel a user's booking, switch a user's exclusion, text a user, end the time (status 3) or
 * reopen it, and edit it in BMMidazoRegistActivity. The injected view model holds the shared
 * state: mbtSeq, set once from the launching intent, and a LiveData of BMResRequestInfo that the
 * Compose tree observes. Most actions take the same path: a two-button alert, a view-model request
 * on confirm, then a toast where one is shown and a requestBMRequestInfo call, so the screen
 * redraws from the reloaded LiveData. onCreate runs initData before setContent, so the launcher
 * exists and the first load has started before any button can be pressed.
 */
package com.telrerex.view.bookingmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.base.Response
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMResRequestInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestUserInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BmRequestDetailViewModel
import com.telrerex.view.custom.base.BaseActivity
import bookingmanager.composeui.UIBMRequestDetailHeader
import bookingmanager.composeui.UIBMRequestDetailItem
import bookingmanager.composeui.isAvailableRequestStatus
import app.util.ActivityIntentBuilder
import app.resources.StringResources as StringRes
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Hosts the Compose screen and turns each UI callback into a dialog and a view-model request; the
 * class keeps no state of its own besides the result launcher.
 */
class BMRequestDetailActivity : InjectableBMRequestDetailActivity() {
    val TAG = BMRequestDetailActivity::class.java.simpleName

    @Inject
    lateinit var vm : BmRequestDetailViewModel

    /**
     * Assigned in initData from onCreate; discardInfo uses it, so any other entry point must also
     * run initData first or it throws UninitializedPropertyAccessException.
     */
    lateinit var launcherAfterModifyActivity: ActivityResultLauncher<Intent>

    override fun reconnect() {

    }

    /**
     * Builds a Box holding a scrolling column of header and items, with a 60dp footer drawn over
     * its bottom edge; the footer's kind depends on the request status.
     */
    @Composable
    fun UIBMRequestDetailContent() {
        UIContent(TYPE_APPBAR.TYPE_RIGHT_BTN, Color.White, stringResource(id = StringRes.bm_midazo_request_detail_title), onLeftClick = {
            onBackPressed()
        }) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // Starts from an empty BMResRequestInfo, so the first frame, and any frame before
                // the LiveData receives a value, renders default fields rather than waiting.
                val bmRequestDetailInfo =
                    vm.bmRequestDetailInfoLiveData.observeAsState(
                        BMResRequestInfo()
                    )
                Column (
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header's modify action goes to discardInfo, which opens the edit screen;
                    // a RESULT_OK return reloads this screen through the launcher's callback.
                    UIBMRequestDetailHeader(resRequestInfo = bmRequestDetailInfo.value.info,
                        modifyConsumer = {
                            discardInfo(it)
                        }
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(ColorPalette.COLOR_GRAY_10)
                    )

                    UIBMRequestDetailItem(bmResRequestInfo = bmRequestDetailInfo.value,
                        // the item's confirm/cancel button, its contact row and its exclusion switch
                        resRequestConsumer = {
                            onResRequest2(it!!)
                        },
                        smsRequestConsumer = {
                            onSwitch(it)
                        },
                        isSwitchOnOffConsumer = {
                            onResRequest(it)
                        }
                    )
                }

                // Status 0 or 1 shows the end button, status 3 shows either a reopen button or a
                // disabled label, and any other status shows no footer.
                when (bmRequestDetailInfo.value.info.status) {
                    0, 1 -> {
                        Text(modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                            .wrapContentHeight()
                            .clickable {
                                endMidazo(bmRequestDetailInfo.value)
                            },
                            text = stringResource(id = StringRes.bm_midazo_request_end_btn),
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    3 -> {
                        val endDate = Calendar.getInstance()
                        // Concatenates bookDate and bookTime, which together must match
                        // yyyyMMddHHmm; parsing uses the device's default locale and time zone,
                        // and text that does not fit makes parse throw ParseException during
                        // composition.
                        val bookDateTime = "${bmRequestDetailInfo.value.info.bookDate}${bmRequestDetailInfo.value.info.bookTime}"
                        val convertDate = SimpleDateFormat("yyyyMMddHHmm").parse(bookDateTime)

                        // Reopening is offered only until 3 hours before the booked time
                        endDate.time = convertDate
                        endDate.add(Calendar.HOUR, -3)

                        // Both sides are epoch milliseconds. With a booked time of 14:00 the
                        // cutoff is 11:00, so at 11:30 the grey label without a click handler is
                        // shown and at 10:30 the reopen button is.
                        if (endDate.time.time < StaticDataHelper.getInstance().currentTime) {
                            Text(modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(ColorPalette.COLOR_GRAY_50)
                                .wrapContentHeight(),
                                text = stringResource(id = StringRes.bm_midazo_request_end_complete_btn),
                                color = ColorPalette.COLOR_GRAY_400,
                                fontWeight = FontWeight.Medium,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )

                        } else {
                            Text(modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(ColorPalette.COLOR_GRAY_600)
                                .wrapContentHeight()
                                .clickable {
                                    reopenMidazo(bmRequestDetailInfo.value)
                                },
                                text = stringResource(id = StringRes.bm_midazo_request_end_cancel_btn),
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    @Composable
    @Preview
    fun UIBMRequestDetailContentPreview() {
        UIBMRequestDetailContent()
    }

    /**
     * Opens the edit screen with a BookTimeInfo that carries only this mbtSeq; any exception is
     * swallowed, and the log line runs only when the launch call did not throw.
     */
    private fun discardInfo(info: ResRequestInfo) {
        try {
            BMMidazoRegistActivity.startActivityForResult(this, BookTimeInfo(mbtSeq = info.mbtSeq), launcherAfterModifyActivity)
            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_tee_edit.name)
        } catch (e : Exception) {}
    }

    /**
     * Handles the exclusion switch. A user whose status is "E" gets an information alert and no
     * request is sent; otherwise the confirm button of a two-button alert sends the change.
     */
    private fun onResRequest(info: ResRequestUserInfo) {
        if (info.status == "E") {
            this.showAlert(
                getString(StringRes.bookingmanager_detail_user_list_res_complete_alert_title),
                "",
                null
            )
        } else {
            val onOffMsg = if (info.isSwitchOnOff) getString(StringRes.bookingmanager_detail_user_list_on_alert_msg) else getString(StringRes.bookingmanager_detail_user_list_off_alert_msg)
            this.showAlert2Btn(onOffMsg,
                "",
                getString(StringRes.popup_confirm),
                getString(StringRes.common_cancel),
                null,
                {
                    onSwitchConfirm(info)
                },
                { })
        }

        // Logged on every call, including status "E" and a cancelled dialog; the event name is
        // chosen only by isSwitchOnOff.
        val log = if (info.isSwitchOnOff) LogHelper.EventName.managertool_request_except.name else LogHelper.EventName.managertool_request_except_cancel.name
        LogHelper.getInstance().setLog(log)
    }

    /**
     * Sends the manager ID from the current detail, the user's reqJoinSeq and "Y" or "N" from
     * isSwitchOnOff.
     */
    private fun onSwitchConfirm(info: ResRequestUserInfo) {
        this@BMRequestDetailActivity.vm.requestBMBooktimeRequestInfoExcept(
            bmResRequestDetailInfoValue().info.managerID,
            info.reqJoinSeq,
            if (info.isSwitchOnOff) "Y" else "N"
        ) {
            onSwitchResponse(info, it)
        }
    }

    /**
     * The toast text depends only on isSwitchOnOff and the response is not read; the reload then
     * replaces the whole detail, switch state included.
     */
    private fun onSwitchResponse(info: ResRequestUserInfo, response: Response) {
        val msg = if (info.isSwitchOnOff) getString(StringRes.bookingmanager_detail_user_list_on_toast_msg) else getString(StringRes.bookingmanager_detail_user_list_off_toast_msg)
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

        vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
    }

    /**
     * When isAvailableRequestStatus returns true, the dialog's confirm leads to onConfirmBooking;
     * otherwise it leads to onCancelBooking. Both dialogs name the user through userNameDP.
     */
    private fun onResRequest2(info: ResRequestUserInfo) {
        if (isAvailableRequestStatus(info)) {
            this.showAlert2Btn(
                "${info.userNameDP} 회원님의 예약을 확정할까요?",
                "",
                getString(StringRes.popup_confirm),
                getString(StringRes.common_cancel),
                null,
                {
                    onConfirmBooking(info)
                },
                { })
        } else {
            this.showAlert2Btn(
                "${info.userNameDP} 회원님의 예약 확정을 취소할까요?",
                "",
                getString(StringRes.popup_confirm),
                getString(StringRes.common_cancel),
                null,
                {
                    onCancelBooking(info)
                },
                { })
        }
    }

    /**
     * Sets the request to status "E". mbtSeq comes from the LiveData value, not from vm.mbtSeq, so
     * before the first load it is the default BMResRequestInfo's mbtSeq.
     */
    private fun onConfirmBooking(info: ResRequestUserInfo) {
        this@BMRequestDetailActivity.vm.requestBMBooktimeRequestStatus(
            mbtSeq = bmResRequestDetailInfoValue().info.mbtSeq,
            requestSeq = info.reqJoinSeq,
            status = "E"
        ) { response ->
            onConfirmDone(response)
        }
    }

    /**
     * Shows the confirm toast and reloads without checking the response.
     */
    private fun onConfirmDone(response: Response) {
        Toast.makeText(this, getString(StringRes.bookingmanager_list_midazo_request_confirm_toast_msg), Toast.LENGTH_SHORT).show()
        vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
    }

    /**
     * Same request as onConfirmBooking but with status "C".
     */
    private fun onCancelBooking(info: ResRequestUserInfo) {
        this@BMRequestDetailActivity.vm.requestBMBooktimeRequestStatus(
            mbtSeq = bmResRequestDetailInfoValue().info.mbtSeq,
            requestSeq = info.reqJoinSeq,
            status = "C"
        ) { response ->
            onCancelDone(response)
        }
    }

    /**
     * Shows the cancel toast and reloads without checking the response.
     */
    private fun onCancelDone(response: Response) {
        Toast.makeText(this, getString(StringRes.bookingmanager_list_midazo_request_cancel_toast_msg), Toast.LENGTH_SHORT).show()
        vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
    }

    /**
     * Opens the platform messaging screen prefilled with the user's contact and the message
     * template. Any exception, such as no app handling the intent, is swallowed, and the log runs
     * only when startActivity returned.
     */
    private fun onSwitch(info: ResRequestUserInfo) {
        try {
            val addressTxt = info.userContact
            // Turns the two-character text sequences /n and /r in the template into real line
            // breaks; a null template leaves the body null.
            val msgBody = info.messageTemplate?.replace("/n", "\n")?.replace("/r", "\r")
            val smsIntent = Intent(Intent.ACTION_VIEW)

            smsIntent.type = "vnd.android-dir/mms-sms"
            smsIntent.putExtra("address", addressTxt)
            smsIntent.putExtra("sms_body", msgBody)
            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            this.startActivity(smsIntent)

            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_sendMsg.name)
        } catch (e : Exception) { }
    }

    /**
     * The log is written when the dialog is shown, whether or not the user confirms.
     */
    private fun endMidazo(info: BMResRequestInfo) {
        this.showAlert2Btn(getString(StringRes.bm_midazo_end_popup_title), "", getString(StringRes.popup_confirm), getString(StringRes.common_cancel),
            null,
            {
                endMidazoConfirm(info)
            },
            { }
        )

        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_close.name)
    }

    /**
     * Sends a one-element list holding this mbtSeq with status 3, the same value the footer's
     * reopen branch tests.
     */
    private fun endMidazoConfirm(info: BMResRequestInfo) {
        val midazo = mutableListOf<Long>()
        midazo.add(info.info.mbtSeq)

        vm.requestBMBooktimeStatus(status = 3, mbtSeqs = ArrayList(midazo)) { isSuccess ->
            endMidazoDone(isSuccess)
        }
    }

    /**
     * Reloads whether or not the request succeeded; isSuccess is not read.
     */
    private fun endMidazoDone(isSuccess: Boolean) {
        vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
    }

    /**
     * The log is written when the dialog is shown, whether or not the user confirms.
     */
    private fun reopenMidazo(info: BMResRequestInfo) {
        this.showAlert2Btn(getString(StringRes.bookingmanager_list_midazo_reregist_alert_msg), "", "확인", "취소",
            null,
            {
                reopenConfirm(info)
            },
            { }
        )

        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_request_close_cancel.name)
    }

    /**
     * Sends the reopen request for this booking time's mbtSeq.
     */
    private fun reopenConfirm(info: BMResRequestInfo) {
        vm.requestBMBooktimeReopen(mbtSeq = info.info.mbtSeq) { isSuccess ->
            reopenDone(isSuccess)
        }
    }

    /**
     * Reloads whether or not the request succeeded; isSuccess is not read.
     */
    private fun reopenDone(isSuccess: Boolean) {
        vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
    }

    /**
     * Falls back to a new default BMResRequestInfo when the LiveData has no value yet, so callers
     * never get null but may read default fields.
     */
    private fun bmResRequestDetailInfoValue() = vm.bmRequestDetailInfoLiveData.value ?: BMResRequestInfo()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Reads mbtSeq as a String extra. If it is missing, no load starts and vm.mbtSeq keeps its
     * prior value; a non-numeric value makes toLong throw.
     */
    fun initData() {
        intent.getStringExtra("mbtSeq")?.let { mbtSeq ->
            vm.mbtSeq = mbtSeq.toLong()

            vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, which
        // holds because initData runs from onCreate.
        launcherAfterModifyActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK, so backing out of the edit screen neither reloads nor
                // shows the toast.
                vm.requestBMRequestInfo(mbtSeq = vm.mbtSeq)
                Toast.makeText(this, getString(StringRes.bm_midazo_request_modify_info_toast_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()

        // The screen is a single ComposeView; the progress dialog is composed after the content,
        // so it draws on top of it while vm.isProgress is true.
        val view = ComposeView(this)
        view.setContent {
            UIBMRequestDetailContent()

            // Starts at false, so no dialog appears until the view model posts true.
            val isProgress = vm.isProgress.observeAsState(initial = false)
            if (isProgress.value) {
                UIProgressDialog(visible = isProgress.value)
            }
        }
        setContentView(view)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: BaseActivity?, mbtSeq: Long) {
            activity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(BMRequestDetailActivity::class.java)
                        .with("mbtSeq", mbtSeq)
                        .startActivity()
                } catch (e : Exception) { e.printStackTrace() }
            }
        }
    }
}
