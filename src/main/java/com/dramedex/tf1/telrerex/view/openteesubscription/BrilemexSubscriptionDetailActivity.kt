/*
 * Shows the detail screen for a golf-course booking request of type OPEN or another type, and
 * layers the server-sent popups over it. Callers start it through one of the startActivity
 * overloads, which write a Payload as a JSON extra. onCreate reads that Payload back and asks the
 * view model for the request info. When the info arrives, onInfoLoaded either starts a payment
 * lookup for an unpaid order or builds the Compose screen. showPopup turns the response's popList
 * into dialogs whose buttons go through setActionPopup.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.ApplyGolfList
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.UiBrilemexSubscrptionDetail
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrilemexSubscriptionDetailActivity : BrilemexSubscriptionDetailHiltActivity() {

    companion object {
        /**
         * Log tag holding the class's simple name.
         */
        val TAG = "BrilemexSubscriptionDetailActivity"

        /**
         * Opens the screen with a prefilled ApplyGolfList, which onInfoLoaded uses to read
         * dayWeekType; weekType stays empty.
         */
        @JvmStatic
        fun startActivity(
            from: Activity,
            seq: Int,
            requestApplyType: String = "",
            date: String = "",
            info: ApplyGolfList = ApplyGolfList()
        ) {
            try {
                // The builder stores the Payload as a JSON extra that initDataLayout reads back
                // with the same builder's gson. Callers pass requestApplyType before date, but
                // Payload takes date first, so the arguments are swapped here on purpose.
                with (ActivityIntentBuilder()) {
                    // SINGLE_TOP with CLEAR_TOP clears any activities above an existing instance
                    // of this screen and reuses that instance instead of stacking a new one.
                    context(from).recevier(BrilemexSubscriptionDetailActivity::class.java)
                        .with(Payload(seq, date, requestApplyType, info = info))
                        .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .startActivity()

                    // Passing zero for both animations turns off the enter and exit transition for
                    // this switch. Any exception thrown while building or launching is caught and
                    // dropped, so the caller gets no signal that the screen did not open.
                    from.overridePendingTransition(0, 0)
                }
            } catch(e: Exception) {
            }
        }

        /**
         * Opens the screen with no ApplyGolfList and no weekType, so onInfoLoaded falls through to
         * a dayWeekType of -1.
         */
        @JvmStatic
        fun startActivity(
            from: Activity,
            seq: Int,
            requestApplyType: String = "",
            date: String = "",
        ) {
            try {
                with (ActivityIntentBuilder()) {
                    context(from).recevier(BrilemexSubscriptionDetailActivity::class.java)
                        .with(Payload(seq, date, requestApplyType, info = null))
                        .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .startActivity()

                    from.overridePendingTransition(0, 0)
                }
            } catch(e: Exception) {
            }
        }

        /**
         * Opens the screen with the week type as text; onInfoLoaded later parses it with toInt.
         */
        @JvmStatic
        fun startActivity(
            from: Activity,
            seq: Int,
            requestApplyType: String = "",
            date: String = "",
            weekType: String = ""
        ) {
            try {
                with (ActivityIntentBuilder()) {
                    // weekType is passed by position into Payload's fourth slot, which is its
                    // weekType field.
                    context(from).recevier(BrilemexSubscriptionDetailActivity::class.java)
                        .with(Payload(seq, date, requestApplyType, weekType))
                        .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .startActivity()

                    from.overridePendingTransition(0, 0)
                }
            } catch(e: Exception) {
            }
        }
    }

    /**
     * Launch arguments that travel through the intent as JSON. info takes precedence over weekType
     * when onInfoLoaded sets the view model's dayWeekType.
     */
    data class Payload(
        var golfInfoSeq: Int = 0,
        var date: String = "",
        var requestApplyType: String = "",
        var weekType: String = "",
        var info: ApplyGolfList? = null
    )

    /**
     * Holds defaults only until initDataLayout replaces it with the payload parsed from the
     * intent.
     */
    var mPayload = Payload()

    /**
     * Holds this activity for the popup lambdas and the web or deep-link launches.
     */
    lateinit var act: BrilemexSubscriptionDetailActivity
    @Inject
    lateinit var vm: BrilemexDetailViewModel
    var mGolfInfo: GolfInfo? = null
    /**
     * Assigned in initDataLayout. Any activity launched through it that returns RESULT_OK closes
     * this screen too.
     */
    lateinit var launcherAfterFinish : ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {

        // act is set before super.onCreate. vm is injected inside super.onCreate, so
        // initDataLayout has to run after that call.
        act = this
        super.onCreate(savedInstanceState)

        initDataLayout()
    }

    fun initLayout() {

    }

    override fun reconnect() {
    }

    fun initDataLayout() {
        val builder = ActivityIntentBuilder().recevier(BrilemexSubscriptionDetailActivity::class.java)
        // Rebuilds the Payload from the JSON extra written by startActivity.
        mPayload = builder.gson.fromJson(builder.getExtraString(intent), Payload::class.java)

        // Looks up the course in the shared static data by the sequence number from the payload.
        mGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(mPayload.golfInfoSeq)

        // Registration happens inside onCreate because result launchers must be registered before
        // the activity reaches the STARTED state.
        launcherAfterFinish = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

        // The screen stays blank until this callback runs, since setContentView is only called
        // from onInfoLoaded.
        vm.requestInfo(mPayload.golfInfoSeq, mPayload.requestApplyType, mPayload.date) {
            onInfoLoaded(it)
        }
    }

    private fun onInfoLoaded(jsonObject: JsonObject?) {
        // Reads the request info the view model stored before calling back, not the jsonObject
        // argument.
        var payNum = vm.brilemexRequestInfo.value?.unPayList
        // An unpaid order whose first entry has a non-empty order number sends the flow to the
        // payment-info request, and no content is set in that branch.
        if (payNum != null && payNum.isNotEmpty() && payNum[0].orderNumber.isNotEmpty()) {
            vm.requestKgpaymentInfo(payNum[0].orderNumber)
        } else {
            val info = mPayload.info
            if(info != null){
                // A prefilled ApplyGolfList wins over the weekType text.
                vm.dayWeekType = info.dayWeekType
            }else{
                // Empty text gives -1 and "3" gives 3. Text that is not a number makes toInt throw
                // NumberFormatException.
                vm.dayWeekType = if (mPayload.weekType.isNotEmpty()) mPayload.weekType.toInt() else -1
            }

            // Exactly "OPEN" selects the openrun event names. Every other request type, including
            // an empty one, logs the leftTee events.
            if(mPayload.requestApplyType == "OPEN"){
                LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step1_enter.name,"ccName", vm.brilemexRequestInfo.value?.info?.golfInfoName)
            }else{
                LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step1_enter.name, "ccName", vm.brilemexRequestInfo.value?.info?.golfInfoName)
            }

            // The detail UI and the popups share one Box. The popups are composed after the detail
            // UI, so they draw over it.
            setContentView(
                ComposeView(this).apply {
                    setContent {
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            UiBrilemexSubscrptionDetail(act = this@BrilemexSubscriptionDetailActivity, vm, mPayload)

                            // Uses the raw response here, while the detail UI reads the parsed
                            // state from vm.
                            showPopup(jsonObject!!)
                        }
                    }
                }
            )
        }
    }

    /**
     * Dispatches a popup button by its actionType, and any other type does nothing. A_LINK opens
     * the action in the in-app web view, W_LINK hands it to the external browser, and BACK closes
     * this screen. Exceptions are caught and dropped.
     */
    fun setActionPopup(popupData : PopupData) {
        try {
            if (popupData.actionType == "A_LINK") {
                popupData.action?.let {
                    // Links that contain this substring open in the GIANT web type with a fixed
                    // title. All other links open in the BASE type with an empty title.
                    if (it.contains("packages.example")) {
                        KakaoWebActivity.startActivity(act, it, "1박2일 패키지", KakaoWebActivity.TYPE.GIANT)
                    } else {
                        KakaoWebActivity.startActivityWithContext(
                            act,
                            it,
                            "",
                            KakaoWebActivity.TYPE.BASE
                        )
                    }
                }

            } else if (popupData.actionType == "W_LINK") {
                AppUtils.startOutBrowser(act, popupData.action)
            } else if (popupData.actionType == "BACK") {
                finish()
            }
        } catch (e: Exception) {
        }
    }

    @Composable
    fun showPopup(jsonObject: JsonObject) {
        // A response without popList composes no dialogs.
        if(jsonObject.has("popList")) {
            var popupList: ArrayList<PopupData> = Gson().fromJson(
                jsonObject.get("popList"),
                object : TypeToken<ArrayList<PopupData>>() {}.type
            )

            for (popupData in popupList) {
                // Adds one open flag per popup. The flags are read back by list index below, so
                // they line up only if vm.popupDialog was empty before this call.
                vm.popupDialog.add(mutableStateOf(true))
            }

            // Because the loop runs in reverse, the first popup in the list is composed last.
            for (index in popupList.indices.reversed()) {
                var mPop = popupList[index]
                var popOpen = vm.popupDialog[index]

                // A dismissed popup, whose flag is false, is skipped entirely.
                if(popOpen.value) {
                    when (mPop.buttonType) {
                        "OK" -> {
                            // A joinYN that is null or anything other than "Y" counts as not a
                            // member. Non-members get the two-button membership popup, and
                            // everyone else gets the one-button popup in the else branch.
                            if (mPop.popupType == "CUSTOM" && vm.brilemexRequestInfo.value?.memberShipInfo?.joinYN != "Y") {
                                if(mPayload.requestApplyType == "OPEN"){
                                    LogHelper.getInstance().setLog(LogHelper.EventName.openrun_popup_show.name)
                                }else{
                                    LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_popup_show.name)
                                }
                                // The positive button opens a membership link but leaves popOpen
                                // unchanged. Only the negative button sets the flag to false.
                                UIPopupTwoButton(
                                    showDialog = popOpen, negativeText = "확인", positiveText ="멤버십 가입 하기",
                                    negative = {
                                        if(mPayload.requestApplyType == "OPEN"){
                                            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_popup_limited_ok_tap.name)
                                        }else{
                                            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_popup_limitednum_ok_tap.name)
                                        }

                                        popOpen.value = false
                                    }, positive = {
                                        if(mPayload.requestApplyType == "OPEN"){
                                            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_popup_limited_mem_btn_tap.name)
                                        }else{
                                            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_popup_limited_mem_btn_tap.name)
                                        }

                                        if(TextUtils.isEmpty(vm.brilemexRequestInfo.value?.memberShipInfo?.guideUrl)){
                                            vm.brilemexRequestInfo.value?.memberShipInfo?.joinAppUrl?.let {
                                                DeepLinkHelper.redirectDeeplink(act, it)
                                            }
                                        }else{
                                            vm.brilemexRequestInfo.value?.memberShipInfo?.guideUrl?.let {
                                                DeepLinkHelper.redirectDeeplink(act, it)
                                            }
                                        }
                                    },
                                    contentCompose = {
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            // When content is null, the top spacer and the message
                                            // text are skipped, and only the banner shows.
                                            mPop.content?.let {
                                                // The first digit in the content is shown in red
                                                val range: IntRange? = Regex("[0-9]").find(it)?.range

                                                Spacer(modifier = Modifier.height(20.dp))
                                                Text(
                                                    text = buildAnnotatedString {
                                                        // With no digit in the content, the else branch
                                                        // shows the whole text in the plain style.
                                                        if (range != null) {
                                                            withStyle(
                                                                SpanStyle(
                                                                    color = ColorPalette.COLOR_GRAY_1000,
                                                                    fontSize = dpToSp(dp = 18.dp),
                                                                    fontWeight = FontWeight.Medium,
                                                                    fontFamily = VXSPOQAFontFamily
                                                                )
                                                            ) { append(it.substring(0, range.first)) }

                                                            withStyle(
                                                                SpanStyle(
                                                                    color = Color(0xFFEA5656),
                                                                    fontSize = dpToSp(dp = 18.dp),
                                                                    fontWeight = FontWeight.Medium,
                                                                    fontFamily = VXSPOQAFontFamily
                                                                )
                                                            ) { append(it.substring(range.first..range.last)) }

                                                            withStyle(
                                                                SpanStyle(
                                                                    color = ColorPalette.COLOR_GRAY_1000,
                                                                    fontSize = dpToSp(dp = 18.dp),
                                                                    fontWeight = FontWeight.Medium,
                                                                    fontFamily = VXSPOQAFontFamily
                                                                )
                                                            ) { append(it.substring(range.last + 1..it.lastIndex)) }
                                                        } else {
                                                            withStyle(
                                                                SpanStyle(
                                                                    color = ColorPalette.COLOR_GRAY_1000,
                                                                    fontSize = dpToSp(dp = 18.dp),
                                                                    fontWeight = FontWeight.Medium,
                                                                    fontFamily = VXSPOQAFontFamily
                                                                )
                                                            ) { append(it) }
                                                        }
                                                    },
                                                    textAlign = TextAlign.Center,
                                                    maxLines = 2,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(horizontal = 15.dp)
                                                )
                                            }

                                            Spacer(modifier = Modifier.height(30.dp))

                                            // The 100dp outer box holds a 90dp panel aligned to
                                            // the bottom. This leaves a 10dp strip at the top
                                            // where the icon starts, and the icon overlaps the
                                            // panel's top edge.
                                            Box (
                                                modifier = with(Modifier) {
                                                    fillMaxWidth()
                                                        .height(100.dp)
                                                }
                                            ) {
                                                Box(
                                                    modifier = with(Modifier) {
                                                        fillMaxWidth()
                                                            .height(90.dp)
                                                            .padding(horizontal = 0.dp, vertical = 0.dp)
                                                            .align(Alignment.BottomCenter)
                                                            .clip(RoundedCornerShape(9.dp))
                                                            .background(ColorPalette.COLOR_PRIMARY_100)
                                                    }
                                                ) {
                                                    Text(
                                                        text = buildAnnotatedString {
                                                            append("멤버십 가입하면\n")
                                                            withStyle(
                                                                SpanStyle(
                                                                    color = ColorPalette.COLOR_PRIMARY_600
                                                                )
                                                            ) {
                                                                append("횟수 무제한으로 ")
                                                            }
                                                            append("이용 가능해요!")
                                                        },
                                                        color = ColorPalette.COLOR_GRAY_1000,
                                                        modifier = with(Modifier) {
                                                            fillMaxWidth()
                                                                .align(Alignment.Center)
                                                        },
                                                        fontFamily = VXSPOQAFontFamily,
                                                        fontSize = dpToSp(dp = 18.dp),
                                                        textAlign = TextAlign.Center
                                                    )
                                                }

                                                Image(
                                                    modifier = with(Modifier) {
                                                        align(Alignment.TopCenter)
                                                    },
                                                    painter = painterResource(id = DrawableIds2.icon_membership_dark),
                                                    contentDescription = ""
                                                )
                                            }
                                        }
                                    }
                                )
                            } else {
                                // Runs the popup's action first and then closes it. For BACK the
                                // activity finishes anyway.
                                UIPopupOneButton(
                                    showDialog = popOpen, title = mPop.content, positiveText = "확인",
                                    positive = {
                                        setActionPopup(mPop)

                                        popOpen.value = false
                                    }
                                )
                            }
                        }
                        "CLOSE" -> {
                            // null is passed by position as the third argument, and the positive
                            // lambda is empty. The button itself therefore neither clears popOpen
                            // nor runs any action.
                            UIPopupOneButton(
                                showDialog = popOpen, title = mPop.message, null, positiveText = "닫기",
                                positive = {
                                }
                            )
                        }
                        "MOVE_CANCEL" -> {
                            // Close clears the flag. Move runs the action but leaves the popup
                            // open, so closing it depends on the action, for example BACK
                            // finishing the screen.
                            UIPopupTwoButton(
                                showDialog = popOpen,
                                title = mPop.message,
                                negativeText = "닫기",
                                positiveText = "이동",
                                negative = {
                                    popOpen.value = false
                                },
                                positive = {
                                    setActionPopup(mPop)
                                }
                            )
                        }
                        "OK_CANCEL" -> {
                            // Built the same way as MOVE_CANCEL except for the positive label. A
                            // buttonType that matches none of these branches composes nothing.
                            UIPopupTwoButton(
                                showDialog = popOpen,
                                title = mPop.message,
                                negativeText = "닫기",
                                positiveText = "확인",
                                negative = {
                                    popOpen.value = false
                                },
                                positive = {
                                    setActionPopup(mPop)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
