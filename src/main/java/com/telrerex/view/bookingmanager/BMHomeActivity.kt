/*
 * Activity that shows the booking manager home screen in Compose, built from the BMHomeInfo that
 * the view model publishes through bmHomeInfoLiveData. The manager's status string picks the body:
 * pending approval, the main info view with a floating add button, or a restriction notice.
 * onCreate registers the shared result launcher through initData before it builds the content,
 * because the certification and account screens both report back through that launcher. Each
 * onResume asks the view model to reload the data, may show a one-time popup about system
 * notifications, and uses the isUserAlarmOn flag, which the popup's callback sets, to fetch alarm
 * settings on a later resume.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.telrerex.common.composeui.UIPopupOneButton
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMHomeInfo
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.helper.NotificationHelper
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel
import com.telrerex.view.custom.base.BaseActivity
import bookingmanager.composeui.UIBMHomeHeader
import bookingmanager.composeui.UIBMRestrictInfo
import bookingmanager.composeui.UIBMHomeInfo
import bookingmanager.composeui.UIBMMidazoRegistTypeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.dialog.sheet.ComposeBottomSheet
import app.util.ActivityIntentBuilder

class BMHomeActivity : InjectableBMHomeActivity() {
    val TAG = "BMHomeActivity"

    /**
     * Assigned only in initData, so anything that opens the account or certification screen must
     * run after onCreate. Both openAccountActivity and openCertificationActivity send their
     * results here, as does the certification popup.
     */
    lateinit var launcherAfterUserCertificationActivity: ActivityResultLauncher<Intent>
    /**
     * This is lateinit and is not assigned in this class, so it must be set before onCreate
     * composes content or onResume reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm : BMHomeViewModel

    companion object {
        @JvmStatic
        fun startActivity(activity: BaseActivity?) {
            try {
                activity?.let {
                    ActivityIntentBuilder().context(it).recevier(BMHomeActivity::class.java).startActivity()

                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: BaseActivity?, launcher : ActivityResultLauncher<Intent>) {
            try {
                activity?.let {
                    ActivityIntentBuilder().context(it).recevier(BMHomeActivity::class.java).launch(launcher)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the managerInfo of the currently observed state, so the account screen opens with the
     * values on screen at the time of the tap.
     */
    private fun openAccountActivity(bmHomeInfo : State<BMHomeInfo?>, managerID: Boolean) {
        BMAccountActivity.startActivityForResult(this, bmHomeInfo.getHomeInfo().managerInfo, launcherAfterUserCertificationActivity)
    }

    /**
     * Handed to the header as its callback, where it closes this activity.
     */
    private fun finishActivity(finish: Boolean) {
        finish()
    }

    private fun openCertificationActivity(managerID: Boolean) {
        // Reads managerID straight from the LiveData's current value, not from composed state, so
        // a value posted but not yet recomposed is still used.
        BMCertificationActivity.startActivityForResult(this, vm.bmHomeInfoLiveData.value!!.managerInfo.managerID, launcherAfterUserCertificationActivity)
    }

    private fun State<BMHomeInfo?>.getHomeInfo() : BMHomeInfo {
        // This holds only while the state has a value. observeAsState starts with a BMHomeInfo()
        // instance, so the unwrap fails only if the LiveData later emits null.
        return this.value!!
    }

    @Composable
    fun UIBookingManagerContent() {
        // Until the LiveData emits, the screen renders from a default BMHomeInfo(), so the first
        // frame can show a different branch from the loaded data. Each emission recomposes the
        // whole tree.
        val bmHomeInfo= vm.bmHomeInfoLiveData.observeAsState(BMHomeInfo())
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                UIBMHomeHeader(
                    userNickName = bmHomeInfo.getHomeInfo().managerInfo.nickName,
                    userLevel = bmHomeInfo.getHomeInfo().managerInfo.status,
                    ::finishActivity
                )
                // Status is compared as a string. "2" shows the pending view, "0" and "4" share
                // the info view, and "1" shows the restriction view. Any other value, for example
                // "3", renders only the header, and no add button appears.
                if (bmHomeInfo.getHomeInfo().managerInfo.status == "2") {
                    // 승인 대기
                    Text(
                        text = stringResource(id = R.string.booking_manager_regist_not_certification_msg),
                        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left)

                    Image(
                        painter = painterResource(id = R.drawable.bg_bm_not_approval),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 37.dp, end = 20.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit)

                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 40.dp, end = 20.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .background(COLOR_GRAY_10)
                    ) {
                        Text(
                            text = bmHomeInfo.getHomeInfo().joinGuideTitle ?: "",
                            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                            color = COLOR_GRAY_600,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left)

                        Text(
                            text = bmHomeInfo.getHomeInfo().joinGuideContext ?: "",
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                            color = COLOR_GRAY_400,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left)
                    }
                    // These logging calls run once each time this branch enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) {
                        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_join_standby_show.name)
                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.manager_reg_approve_tap.value)
                    }
                } else if (bmHomeInfo.getHomeInfo().managerInfo.status == "0" || bmHomeInfo.getHomeInfo().managerInfo.status == "4") {
                    // Statuses "0" and "4" both land here. Both callbacks open screens whose
                    // results go to launcherAfterUserCertificationActivity, so the toast in
                    // initData can follow either one.
                    UIBMHomeInfo(
                        activity = this@BMHomeActivity,
                        bmAccountInfo = bmHomeInfo.getHomeInfo().managerInfo,
                        midazoCount = bmHomeInfo.getHomeInfo().bookTimeCount,
                        resRequestCount = bmHomeInfo.getHomeInfo().sugCount,
                        automatchCount =bmHomeInfo.getHomeInfo().activeMatchUserPlanCount,
                        ::openCertificationActivity,
                        { openAccountActivity(bmHomeInfo, it) }
                    )
                } else if (bmHomeInfo.getHomeInfo().managerInfo.status == "1") {
                    // 계정 제한
                    UIBMRestrictInfo(
                        activity = this@BMHomeActivity,
                        call = "tel:" + bmHomeInfo.getHomeInfo().managerInfo.consultNumber,
                        date = bmHomeInfo.getHomeInfo().managerInfo.cancellationDate
                    )
                }
            }

            // Drawn after the Column inside the same Box, so the button overlays the content at
            // the bottom centre. It needs status "0" or "4" and isBookTimeAdd to be true.
            if((bmHomeInfo.getHomeInfo().managerInfo.status == "0" || bmHomeInfo.getHomeInfo().managerInfo.status == "4") &&
                bmHomeInfo.getHomeInfo().isBookTimeAdd) {
                // The status is read again at click time, not at composition time. For "4" the
                // handler only raises the certification alert flag, which onCreate's content
                // watches. For "0" it either offers a sheet with special and normal registration,
                // or goes straight to normal registration.
                val onClickBtnListener = {
                    if(bmHomeInfo.getHomeInfo().managerInfo.status == "4") {
                        vm.isShowAlertCertificationDialog.value = true
                    } else {
                        if(bmHomeInfo.getHomeInfo().isBookTimeSpecialMidazoAdd()) {
                            // Declared before the sheet content so that both click lambdas capture
                            // this variable. It is assigned from the builder chain afterwards, and
                            // the lambdas read it only when tapped, by which time it holds the
                            // chain's result. If that is null, dismiss is skipped but the
                            // registration screen still opens.
                            var bottomSheetDialog : ComposeBottomSheet? = null
                            val bottomSheetComposeView = ComposeView(this@BMHomeActivity).apply {
                                setContent {
                                    UIBMMidazoRegistTypeBottomSheet(
                                        bottomSheetDialog,
                                        bmHomeInfo.getHomeInfo().bookTimeAddTypeList,
                                        {
                                            BMMidazoRegistActivity.startActivity(this@BMHomeActivity, "SPECIAL")
                                            bottomSheetDialog?.dismiss()
                                        },
                                        {
                                            BMMidazoRegistActivity.startActivity(this@BMHomeActivity, "NORMAL")
                                            bottomSheetDialog?.dismiss()
                                        }
                                    )
                                }
                            }
                            val mgr = supportFragmentManager
                            // The sheet is shown through this activity's fragment manager, so it
                            // belongs to this activity's fragment state.
                            bottomSheetDialog = ComposeBottomSheet.Builder()
                                .setComposeView(bottomSheetComposeView)
                                .build()
                                .showDialog(mgr)
                        } else {
                            BMMidazoRegistActivity.startActivity(this@BMHomeActivity, "NORMAL")
                        }
                    }
                }

                // Clickability comes from a composed modifier built with the shared click lambdas.
                // Inspector information is created only when debug inspector info is enabled;
                // otherwise NoInspectorInfo is used.
                Box(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .width(136.dp)
                        .height(44.dp)
                        .clip(RoundedCornerShape(58.dp))
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .align(Alignment.BottomCenter)
                        .composed(
                            inspectorInfo = if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onClickBtnListener) else NoInspectorInfo,
                            factory = ClickableModifierLambda(onClickBtnListener),
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.booking_manager_home_midazo_add_btn),
                        color = Color.White,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    fun UIBookingManagerContentPreview() {
        UIBookingManagerContent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the content and before the activity starts. AndroidX requires
        // registerForActivityResult to be called before the STARTED state, and the content's
        // callbacks depend on the launcher being assigned.
        initData()
        val composeView = ComposeView(this).apply {
            setContent {
                UIBookingManagerContent()

                // Composed after the main content, so the progress dialog is drawn above it
                // whenever isProgress is true.
                val progressDialog by vm.isProgress.observeAsState(false)
                if(progressDialog) {
                    UIProgressDialog(progressDialog)
                }

                // remember keeps the same view-model state object across recompositions, so writes
                // through either reference change the same flag. The add button sets it for status
                // "4".
                val showAlertCertificationDialog = remember { vm.isShowAlertCertificationDialog }
                if(showAlertCertificationDialog.value) {
                    UIPopupOneButton(vm.isShowAlertCertificationDialog, stringResource(id = R.string.bookingmanager_account_regist_certification_alert_msg)) {
                        // The flag is cleared before the certification screen is launched, so
                        // returning from that screen does not show the popup again.
                        showAlertCertificationDialog.value = false
                        BMCertificationActivity.startActivityForResult(this@BMHomeActivity, vm.bmHomeInfoLiveData.value!!.managerInfo.managerID,
                            launcherAfterUserCertificationActivity
                        )
                    }
                }
            }
        }
        setContentView(composeView)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the certification, account and
        // registration screens, so their changes are reloaded without any extra result handling.
        vm.requestBMAccountMain()
        // The popup appears only while system notifications are off, and at most once per stored
        // preference: bmEnterAlarm is set to true right after the popup is shown, whatever the
        // user chooses.
        if (!NotificationHelper.isSystemNotificationEnabled(this) && !PreferencesHelper.getInstance().bmEnterAlarm) {
            MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(this) {
                // Any call of the popup's callback sets isUserAlarmOn, whatever string it passes.
                enableUserAlarm(it)
            }
            PreferencesHelper.getInstance().bmEnterAlarm = true
        }

        // The flag is usually set after this resume has already run, so the alarm fetch happens on
        // the next resume and only once, because the flag is cleared straight away.
        if (vm.isUserAlarmOn) {
            vm.requestGetBMAlarm()
            vm.isUserAlarmOn = false
        }
    }

    private fun enableUserAlarm(enable: String) {
        vm.isUserAlarmOn = true
    }

    fun initData() {
        launcherAfterUserCertificationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val pureData = result.data
            // Only the custom result code 1000 with a non-null intent shows the toast. For
            // example, code 1000 with no data, or RESULT_OK with data, shows nothing. The screen's
            // data is still reloaded by the next onResume.
            if(resultCode == 1000) {
                if(pureData != null) {
                    Toast.makeText(this, getString(R.string.bookingmanager_account_info_certification_toast_msg), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun reconnect() {
    }



}
