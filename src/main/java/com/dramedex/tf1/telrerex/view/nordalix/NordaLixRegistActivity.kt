/*
 * Shows a form for creating or editing a plan (name, areas or golf courses, dates, times, green
 * fee and join option) and submits it. Callers open it through one of the two startActivity
 * overloads. The first passes an existing NordaLixInfo, which initData copies into
 * vm.dataRegistNordaLixInfo and which puts the screen in modify mode. The second passes a
 * suggested name, notice strings and an active count for a new plan. onCreate runs initData before
 * building the Compose tree, because the composables read the view model fields, notiList and
 * launcherAfterFinish that it prepares. On submit, an edit sends the request and finishes; a new
 * plan fetches payment info, copies the form into it and opens AutoPayActivity, whose OK result
 * comes back through launcherAfterFinish.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.addFocusCleaner
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel
import app.resources.ArrayRes as ArrayIds
import app.resources.DrawableIds
import app.resources.StringResources as StringIds
import app.nordalix.composeui.UIAreaBottomSheet
import app.nordalix.composeui.UINordaLixArea
import app.nordalix.composeui.UINordaLixDate
import app.nordalix.composeui.UINordaLixGreenFee
import app.nordalix.composeui.UINordaLixJoin
import com.dramedex.tf1.telrerex.view.nordalix.composeui.UINordaLixName
import app.nordalix.composeui.UINordaLixRegistBtn
import app.nordalix.composeui.UINordaLixRegistHeader
import app.nordalix.composeui.UINordaLixTime
import app.dialog.sheet.ComposeBottomSheet
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import kotlin.random.Random

class NordaLixRegistActivity : NordaLixRegistBaseActivity() {

    val TAG = "NordaLixRegistActivity"
    /**
     * Registered in initData and handed to AutoPayActivity in openAutoPay, so the payment screen's
     * result is delivered to the handler defined in initData.
     */
    lateinit var launcherAfterFinish: ActivityResultLauncher<Intent>
    lateinit var vm: NordaLixRegistViewModel
    /**
     * Notice lines shown under the form. It is a plain list rather than Compose state, so it must
     * be filled before setContent runs; initData does this first.
     */
    var notiList: ArrayList<String> = arrayListOf()

    companion object {
        // A single static reference that only set_instance changes; nothing in this class calls
        // it, so it stays null unless a caller stores the activity.
        private var instance : NordaLixRegistActivity? = null

        fun get_instance() : NordaLixRegistActivity? {
            return instance
        }

        fun set_instance(activity: NordaLixRegistActivity?) {
            instance = activity
        }

        // Opens the screen for editing the given plan. A null activity does nothing, and an
        // exception from building or starting the intent is printed and swallowed.
        @JvmStatic
        fun startActivity(activity: BaseActivity?, nordaLixInfo: NordaLixInfo, isAllModify: Boolean) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(NordaLixRegistActivity::class.java)
                        .with(nordaLixInfo)
                        .with("isAllModify", isAllModify)
                        .startActivity()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Opens the screen for a new plan with a suggested name, a JSON array of notice strings
        // and a count that later decides whether the payment info popup appears. Like the other
        // overload, a null activity is a no-op and exceptions are swallowed.
        @JvmStatic
        fun startActivity(activity: BaseActivity?, recommandPlanName: String, notiArray: JsonArray, activeCnt:Int) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(NordaLixRegistActivity::class.java)
                        .with("recommandPlanName", recommandPlanName)
                        .with("notiArray", notiArray)
                        .with("activeCnt", activeCnt)
                        .startActivity()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, so the user sees only one
     * toast per tap. It returns true only when every check passes.
     */
    fun isVertification() : Boolean {
        // The second test also catches null (null != false is true) and whitespace-only names. For
        // example, "  " is not empty but is blank, so it fails here.
        if(vm.dataRegistNordaLixInfo.planName.isNullOrEmpty() || vm.dataRegistNordaLixInfo.planName?.isBlank() != false) {
            Toast.makeText(this, getString(StringIds.round_plan_regist_title_error_msg),  Toast.LENGTH_SHORT).show()
            return false
        }

        // A plan needs at least one area code or at least one golf course; either list alone is
        // enough to pass.
        if(vm.dataRegistNordaLixInfo.areaList.isNullOrEmpty() && vm.dataRegistNordaLixInfo.golfInfoList.isNullOrEmpty()) {
            Toast.makeText(this, getString(StringIds.round_plan_regist_area_error_msg), Toast.LENGTH_SHORT).show()
            return false
        }

        if(vm.dataRegistNordaLixInfo.bookDateList.isNullOrEmpty()) {
            Toast.makeText(this, getString(StringIds.round_plan_regist_date_error_msg), Toast.LENGTH_SHORT).show()
            return false
        }

        if(vm.dataRegistNordaLixInfo.bookTimeList.isNullOrEmpty()) {
            Toast.makeText(this, getString(StringIds.round_plan_regist_time_error_msg), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    override fun reconnect() {}

    override fun onBackPressed() {
        // isUserAction is set by the section callbacks in UINordaLixListContent. Once the user has
        // touched the form, back shows a discard confirmation through the shared state instead of
        // closing the screen.
        if (vm.isUserAction) {
            vm.isShowAlertBackSf.value = true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Used as the app bar's onBarClick handler so that tapping the bar dismisses the keyboard.
     */
    fun onClick() {
        AppUtils.hideKeyboard(this@NordaLixRegistActivity)
    }

    // ======================= Init =======================
    fun initData() {
        // This builder is used only to read the plan JSON that startActivity attached with
        // .with(nordaLixInfo), and to parse it with the builder's Gson.
        val intentBuilder = ActivityIntentBuilder().recevier(NordaLixRegistActivity::class.java)
        vm.modifyNordaLixInfo = intentBuilder.gson.fromJson(intentBuilder.getExtraString(intent), NordaLixInfo::class.java)
        // When a plan was passed, its fields are copied into the editable form data. A non-null
        // modifyNordaLixInfo is also what later makes the register button send an update instead
        // of starting payment.
        vm.modifyNordaLixInfo?.let {
            vm.dataRegistNordaLixInfo.planName = it.planName
            // Each area adds two entries, area1Code then area2Code. For example, two areas produce
            // four codes in areaList.
            it.areaList.forEach {
                vm.dataRegistNordaLixInfo.areaList.add(it.area1Code)
                vm.dataRegistNordaLixInfo.areaList.add(it.area2Code)
            }
            // Entries whose bookDate or bookTime is null are skipped, so the form lists can be
            // shorter than the source lists.
            it.bookDateList.forEach {
                it.bookDate?.let { vm.dataRegistNordaLixInfo.bookDateList.add(it) }
            }
            it.bookTimeList.forEach {
                it.bookTime?.let { vm.dataRegistNordaLixInfo.bookTimeList.add(it) }
            }
            it.golfInfoList.forEach {
                vm.dataRegistNordaLixInfo.golfInfoList.add(it.golfInfoSeq)
            }

            it.greenFeeBit?.let { vm.dataRegistNordaLixInfo.greenFeeBit = it.toInt() }
            it.joinOption?.let { vm.dataRegistNordaLixInfo.joinOption = it }
        }

        // The flag is read as a string extra, and only the exact text "true" turns it on. When the
        // extra is absent, vm.isAllModify keeps whatever value it already had.
        intent.getStringExtra("isAllModify")?.let {
            vm.isAllModify = it.equals("true")
        }

        // The suggested name comes from the caller when given; otherwise one entry is picked at
        // random from a string array. nextInt excludes its upper bound, so the index runs from 0
        // to size - 1, and the array must not be empty.
        intent.getStringExtra("recommandPlanName")?.let {
            vm.randomPlanName = it
        } ?: run {
            val nameList = resources.getStringArray(ArrayIds.round_plan_name_values)
            vm.randomPlanName = nameList[Random.Default.nextInt(0, nameList.size)]
        }

        // The JsonArray extra is turned back into text and parsed as a list of strings. Any parse
        // failure is ignored, which leaves notiList as it was (empty by default) and hides the
        // notice box.
        intent.getSerializableExtra("notiArray")?.let {

            try{
                notiList = Gson().fromJson(it.toString(), object : TypeToken<ArrayList<String>>() {}.type)
            }catch (e: Exception){}
        }

        // Defaults to 0 when the caller did not pass a count. With 0, the payment info popup at
        // submit is never shown.
        vm.activeCnt = intent.getIntExtra("activeCnt", 0)

        // Requested during init, before the UI is built.
        vm.requestGetAutoMatchAlarm()

        // Activity Result API launchers must be registered before the activity is started. Calling
        // this from onCreate through initData meets that rule, and moving it to a click handler
        // would throw.
        launcherAfterFinish = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // 완료
                val data = result.data
                // Bundle.getLong returns 0 for a missing key, so this is null only when data or
                // its extras are null. Extras without the key open the detail screen with
                // nordaLixSeq 0.
                val resultNordaLixSeq = data?.extras?.getLong("resultNordaLixSeq")
                // Missing flags default to false and missing URLs to an empty string, so the
                // detail screen always receives non-null values.
                val isAutoMatchingSuccess = data?.extras?.getBoolean("isAutoMatchingSuccess") ?: false
                val isMembership = data?.extras?.getBoolean("isMembership") ?: false
                val guideUrl = data?.extras?.getString("guideUrl") ?: ""
                val joinAppUrl = data?.extras?.getString("joinAppUrl") ?: ""
                resultNordaLixSeq?.let {
                    NordaLixDetailActivity.startActivity(
                        this,
                        NordaLixInfo(seq = it),
                        isAutoMatchingSuccess,
                        isMembership,
                        guideUrl,
                        joinAppUrl
                    )
                }

                // Any OK result closes this form, even when no plan sequence came back and no
                // detail screen was opened. Other result codes leave the form open.
                finish()
            }
        }
    }

    // ======================= Override =======================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData reads and writes vm, so vm must already be assigned when onCreate reaches this
        // call.
        initData()

        setContentView(ComposeView(this@NordaLixRegistActivity).apply {
            setContent {
                UINordaLixListContent()

                // Follows the view model's LiveData and overlays a progress dialog while it is
                // true.
                val isProgress by vm.isProgress.observeAsState(false)

                if (isProgress) {
                    UIProgressDialog(isProgress)
                }

                // The remembered value is the view model's own MutableState, so writing
                // isShowAlertBack updates vm.isShowAlertBackSf. That is how onBackPressed, which
                // sets the state's value directly, makes this popup appear.
                var isShowAlertBack by remember { vm.isShowAlertBackSf }
                if (isShowAlertBack) {
                    // Confirming discards the edits and closes the screen; cancelling only hides
                    // the popup.
                    UIPopupTwoButton(
                        vm.isShowAlertBackSf,
                        stringResource(StringIds.round_plan_regist_backalert_msg),
                        negativeText = stringResource(StringIds.common_cancel),
                        positiveText = stringResource(StringIds.popup_confirm),
                        negative = {
                            isShowAlertBack = false
                        },
                        positive = {
                            isShowAlertBack = false
                            finish()
                        },
                    )
                }

                // Shares vm.isShowAlertAlarmSf the same way as the back alert. Both buttons end on
                // the detail screen for vm.resultNordaLixSeq.
                var isShowAlertAlarm by remember { vm.isShowAlertAlarmSf }
                if (isShowAlertAlarm) {
                    UIPopupTwoButton(
                        vm.isShowAlertAlarmSf,
                        stringResource(StringIds.round_plan_regist_alert_title),
                        negativeText = stringResource(StringIds.common_cancel),
                        positiveText = stringResource(StringIds.popup_confirm),
                        negative = {
                            isShowAlertAlarm = false
                            NordaLixDetailActivity.startActivity(
                                this@NordaLixRegistActivity,
                                NordaLixInfo(seq = vm.resultNordaLixSeq)
                            )
                            finish()
                        },
                        positive = {
                            isShowAlertAlarm = false
                            vm.requestUserPlanAlarmUpdate(vm.resultNordaLixSeq, "Y") {
                                Toast.makeText(this@NordaLixRegistActivity, getString(StringIds.bookingmanager_list_midazo_alarm_on_toast_msg), Toast.LENGTH_SHORT).show()
                                NordaLixDetailActivity.startActivity(
                                    this@NordaLixRegistActivity,
                                    NordaLixInfo(seq = vm.resultNordaLixSeq)
                                )
                                finish()
                            }
                        },
                    )
                }
            }
        })
    }

    /**
     * Builds the form, the notice box and the register button. It also holds the payment info that
     * submission fetches, as local Compose state used by openAutoPay.
     */
    @Composable
    fun UINordaLixListContent() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Replaced with the server's payment info when a new plan is submitted, and read by
        // openAutoPay at the moment it runs.
        var applyTeeGolfRequestPayinfo by remember { mutableStateOf(ApplyteeGolfRequestPayinfo()) }
        val showPaymentInfoPopup = remember { mutableStateOf(false) }

        // Sends the current payment info to the auto-pay screen through launcherAfterFinish, so
        // finishing payment returns to the result handler set up in initData.
        fun openAutoPay() {
            AutoPayActivity.startActivityForResult(this@NordaLixRegistActivity, AutoPayViewModel.AutoPayDestination.UI_MANAGER_AUTO_PAY_VIEW, applyTeeGolfRequestPayinfo, launcherAfterFinish)
        }

        // Shown only when submission sets showPaymentInfoPopup. Leaving just closes the popup,
        // while the payment button continues to AutoPayActivity.
        UIPopupTwoButton(
            showPaymentInfoPopup,
            stringResource(StringIds.round_plan_regist_info_popup_title),
            stringResource(StringIds.round_plan_regist_info_popup_description),
            stringResource(StringIds.do_exit2),
            stringResource(StringIds.go_payment),
            negative = { showPaymentInfoPopup.value = false },
            positive = {
                showPaymentInfoPopup.value = false
                openAutoPay()
            }
        )

        UIContent(
            TYPE_APPBAR.TYPE_DEFAULT,
            Color.White,
            title = resources.getString(StringIds.round_plan_title),
            onLeftClick = ::onBackPressed,
            onBarClick = ::onClick,
            content = {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The bottom padding of 60dp keeps the last content clear of the register
                        // button, which is aligned to the bottom of the same Box.
                        Column(
                            modifier = Modifier
                                .padding(bottom = 60.dp)
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                                .verticalScroll(rememberScrollState())
                                .addFocusCleaner { keyboardController?.hide() }
                        ) {
                            val data = vm.dataRegistNordaLixInfo

                            UINordaLixRegistHeader()

                            // The first lambda opens the area bottom sheet, and the second marks
                            // that the user has edited the form.
                            UINordaLixName(vm.randomPlanName, data, 10, {
                                // The sheet's content receives the dialog it is shown in
                                var areaBottomSheet: ComposeBottomSheet? = null
                                // The variable is declared before it is assigned because the
                                // sheet's content lambda refers to it. That content is composed
                                // only after showDialog returns, so it sees the assigned value.
                                areaBottomSheet = ComposeBottomSheet.Builder()
                                    .setComposeView(ComposeView(this@NordaLixRegistActivity).apply {
                                        setContent {
                                            UIAreaBottomSheet(vm, vm.dataRegistNordaLixInfo, areaBottomSheet, 2)
                                        }
                                    })
                                    .build()
                                    .showDialog(supportFragmentManager)
                            }, {
                                vm.isUserAction = true
                            })

                            // Every section callback below follows the same steps: fill an empty
                            // plan name with vm.randomPlanName, mark the form as edited, and
                            // usually hide the keyboard. For example, picking a date without
                            // typing a name stores the suggested name, so the name check in
                            // isVertification then passes.
                            UINordaLixArea(this@NordaLixRegistActivity, data, {
                                if (vm.dataRegistNordaLixInfo.planName.isNullOrEmpty()) {
                                    vm.updateNordaLixName(vm.randomPlanName)
                                }
                                vm.isUserAction = true
                                keyboardController?.hide()
                            })

                            // The second lambda passes the selected dates, asserted non-null, to
                            // vm.updateNordaLixDates.
                            UINordaLixDate(this@NordaLixRegistActivity, data, 2, vm.isAllModify, {
                                if (vm.dataRegistNordaLixInfo.planName.isNullOrEmpty()) {
                                    vm.updateNordaLixName(vm.randomPlanName)
                                }
                                vm.isUserAction = true
                            }, {
                                vm.updateNordaLixDates(it!!)
                            })

                            UINordaLixTime(this@NordaLixRegistActivity, data, 3, {
                                if (vm.dataRegistNordaLixInfo.planName.isNullOrEmpty()) {
                                    vm.updateNordaLixName(vm.randomPlanName)
                                }
                                vm.isUserAction = true
                                keyboardController?.hide()
                            })

                            UINordaLixGreenFee(data, {
                                if (vm.dataRegistNordaLixInfo.planName.isNullOrEmpty()) {
                                    vm.updateNordaLixName(vm.randomPlanName)
                                }
                                vm.isUserAction = true
                                keyboardController?.hide()
                            })

                            UINordaLixJoin(data, {
                                if (vm.dataRegistNordaLixInfo.planName.isNullOrEmpty()) {
                                    vm.updateNordaLixName(vm.randomPlanName)
                                }
                                vm.isUserAction = true
                                keyboardController?.hide()
                            })

                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp))

                            // The box appears only when notices were passed in and parsed; each
                            // note becomes one bulleted row.
                            if (notiList.isNotEmpty()) {
                                Column(
                                    Modifier
                                        .padding(start = 20.dp, end = 20.dp, bottom = 26.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(Color(0xFFE0F7ED))
                                        .padding(16.dp)
                                ) {

                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Image(
                                            painter = painterResource(DrawableIds.ic_alert_green),
                                            contentDescription = null,
                                            modifier = Modifier.size(16.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                        Text(
                                            stringResource(StringIds.round_plan_noti_title),
                                            Modifier.padding(start = 6.dp),
                                            color = COLOR_PRIMARY_700,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Left
                                        )
                                    }

                                    for(note in notiList) {
                                        Row(Modifier.padding(top = 12.dp)) {
                                            Text("•",
                                                color = COLOR_GRAY_500,
                                                fontSize = dpToSp(12.dp),
                                                fontFamily = VXSPOQAFontFamily,
                                                textAlign = TextAlign.Left)
                                            Text(note,
                                                Modifier.padding(start = 4.dp),
                                                color = COLOR_GRAY_500,
                                                fontSize = dpToSp(12.dp),
                                                fontFamily = VXSPOQAFontFamily,
                                                textAlign = TextAlign.Left)
                                        }
                                    }
                                }
                            }
                        }

                        // Edit mode is decided by whether initData parsed a plan from the intent.
                        val isModify = (vm.modifyNordaLixInfo != null)
                        UINordaLixRegistBtn(isModify, Modifier.align(Alignment.BottomCenter), {
                            if(isVertification()) {
                                // The plan name must first pass the server-side text filter. The
                                // lambda runs only when that check succeeds, and it re-reads edit
                                // mode at that point.
                                vm.requestCheckTextFilter(vm.dataRegistNordaLixInfo.planName) {
                                    val isModify = (vm.modifyNordaLixInfo != null)
                                    if(isModify) {
                                        // An edit sends the form fields directly and closes the
                                        // screen in the success callback, without going through
                                        // payment.
                                        vm.requestNordaLixRegist(isModify,
                                            vm.dataRegistNordaLixInfo.greenFeeBit,
                                            vm.dataRegistNordaLixInfo.areaList,
                                            vm.dataRegistNordaLixInfo.planName,
                                            vm.dataRegistNordaLixInfo.joinOption,
                                            vm.dataRegistNordaLixInfo.bookTimeList,
                                            vm.dataRegistNordaLixInfo.bookDateList,
                                            vm.dataRegistNordaLixInfo.golfInfoList,
                                            vm.dataRegistNordaLixInfo.status)
                                        {
                                            finish()
                                        }
                                    } else {
                                        // A new plan first fetches payment info. The response data
                                        // is serialized to text and parsed with Gson into
                                        // ApplyteeGolfRequestPayinfo, and assigning it replaces
                                        // the remembered state.
                                        vm.requestMatchUserplanRegistPayinfo { response ->
                                            response.data?.let {
                                                val resultObj: ApplyteeGolfRequestPayinfo = Gson().fromJson(it.toString(), object : TypeToken<ApplyteeGolfRequestPayinfo>() {}.type)
                                                applyTeeGolfRequestPayinfo = resultObj

                                                // The form fields are copied into the request object
                                                // held by that state, so AutoPayActivity receives
                                                // the plan together with the payment info.
                                                applyTeeGolfRequestPayinfo.autoPayManagerRequestData.apply {
                                                    greenFeeBit = vm.dataRegistNordaLixInfo.greenFeeBit
                                                    areaList = vm.dataRegistNordaLixInfo.areaList
                                                    planName = vm.dataRegistNordaLixInfo.planName
                                                    joinOption = vm.dataRegistNordaLixInfo.joinOption
                                                    bookTimeList = vm.dataRegistNordaLixInfo.bookTimeList
                                                    bookDateList = vm.dataRegistNordaLixInfo.bookDateList
                                                    golfInfoList = vm.dataRegistNordaLixInfo.golfInfoList
                                                    status = vm.dataRegistNordaLixInfo.status
                                                }

                                                // Example: with joinYN "N" and activeCnt 1, the info
                                                // popup appears first. With joinYN "Y", or with
                                                // activeCnt 0, AutoPayActivity opens directly.
                                                if (applyTeeGolfRequestPayinfo.memberShipInfo.joinYN != "Y" && vm.activeCnt > 0) {
                                                    showPaymentInfoPopup.value = true
                                                } else {
                                                    openAutoPay()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Both events are logged on every tap of the button, whether or not
                            // validation passes, because they run after the validation block.
                            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_register_enter_tap.name)
                            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.round_reg_tap.value)
                        })
                    }
                }
            })
    }
}
