/*
 * Runs the two-step sign-up for a booking manager account: a terms screen first, then a
 * registration form, both drawn in one Compose tree and switched by vm.isGuideTermAccept. The
 * account check info arrives as a JSON intent extra and is decoded in initData, which also
 * registers the launcher that receives the identity certification result. Form input lives in
 * vm.bmRegistInfo; isVertification and isNickNameVerfication check it and write error texts into
 * the view model's error states, which the form observes. A nickname must pass a server duplicate
 * check before registering, and the phone number comes either from the certification result or
 * from PhoneAddActivity through onActivityResult.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bookingmanager.composeui.UIBMGuideHeader
import bookingmanager.composeui.UIBMGuideRegistBtn
import bookingmanager.composeui.UIBMGuideTerm
import bookingmanager.composeui.UIBMHeader
import bookingmanager.composeui.UIBMInfo
import bookingmanager.composeui.UIBMRegistBtn
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import app.resources.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import app.util.AppUtils

class BMAccountRegistActivity : InjectableBMAccountRegistActivity() {

    override fun reconnect() {}

    /**
     * View model holding the screen state used here: the screen switch, dialog flags, form data
     * and error texts. Being lateinit, it must be assigned before initData runs, because initData
     * writes to it first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BMAccountViewModel

    val TAG: String = "BMAccountRegistActivity"

    companion object {

        @JvmStatic
        fun startActivity(activity: BaseActivity?, managerAccountInfo: BMAccountCheckInfo){
            activity?.let {
                try {
                    ActivityIntentBuilder()
                        .context( it)
                        .recevier(BMAccountRegistActivity::class.java)
                        .with(managerAccountInfo)
                        .startActivity()
                    // Zero enter and exit animations, so the screen appears without a transition.
                    it.overridePendingTransition(0,0)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Launcher for UserCertIntroActivity; its result is handled by the callback set up in
     * initData. It is assigned there, so it must not be used before initData runs.
     */
    lateinit var launcherAfterUserContactActivity: ActivityResultLauncher<Intent>

    /**
     * Must run in onCreate before the Compose content is set: the composition reads
     * vm.managerAccountInfo, and AndroidX requires registerForActivityResult to be called before
     * the activity reaches STARTED.
     */
    fun initData(){
        // Rebuilds the check info from the JSON string the builder stored in the intent, parsed
        // with the builder's Gson instance into BMAccountCheckInfo.
        vm.managerAccountInfo = intent.let {
            val builder = ActivityIntentBuilder().recevier(BMAccountRegistActivity::class.java)
            builder.gson.fromJson(builder.getExtraString(it), BMAccountCheckInfo::class.java)
        }

        launcherAfterUserContactActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result?.let {
                val iData = it.data
                // Only the certification result code with a data intent is handled; any other
                // result code, including a cancel, leaves the screen unchanged.
                if(it.resultCode == UserCertWebActivity.RT_CODE_USER_CERT && iData != null){

                    val builder = ActivityIntentBuilder().recevier(UserCertWebActivity.UserCertResult::class.java)
                    // The certification result is itself a JSON extra, decoded with a builder set
                    // to the UserCertResult class.
                    val certResult = builder.gson.fromJson(builder.getExtraString(iData), UserCertWebActivity.UserCertResult::class.java)

                    // Three outcomes by resultCode: "00" shows a one-button alert whose confirm
                    // acts on the result, "F01" shows a two-button alert with an inquiry option,
                    // and any other code shows the message only. Each branch logs the card or the
                    // pass accept event, chosen by isCardCertYN.
                    if("00" == certResult.resultCode){
                        showAlert(certResult?.resultMsg, null, getString(StringResources.popup_confirm)){
                            // When isCardCertYN is "Y" the number is collected by
                            // PhoneAddActivity, whose answer comes back through onActivityResult;
                            // otherwise the contact from the result is stored directly.
                            if(certResult?.isCardCertYN == "Y") {
                                PhoneAddActivity.startActivityForResult(this,true)
                            } else {
                                // The certified contact becomes both phone and bookPhone, is saved
                                // through updateUserInfo, and is pushed into vm.userContact, which
                                // the form displays.
                                UserInfoManager.getInstance().userInfo.let {
                                    it.phone = certResult.userContact
                                    it.bookPhone = certResult.userContact
                                    UserInfoManager.getInstance().updateUserInfo(it)
                                    vm.userContact.value = certResult.userContact
                                }
                            }

                            if(certResult.isCardCertYN == "Y") {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                            } else {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                            }
                        }
                    } else if ("F01" == certResult.resultCode) {
                        // Of the two callbacks, the first opens the inquiry page through
                        // startQnaActivity and the trailing one logs the accept event.
                        showAlert2Btn(certResult.resultMsg, null, getString(StringResources.popup_confirm), getString(StringResources.common_cancel),null, {
                            KakaoWebActivity.startQnaActivity(this@BMAccountRegistActivity)
                        }){
                            if(certResult.isCardCertYN == "Y") {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                            } else {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                            }
                        }
                    } else {
                        // A null view is passed; only the message and the logging callback are
                        // given.
                        showAlert(certResult.resultMsg, null, null as View?){
                            if(certResult.isCardCertYN == "Y") {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                            } else {
                                LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                            }
                        }
                    }
                }
            }
        }

        // Marks a registration as started and stamps the current time; the flag is cleared only
        // after a successful register call in the form's button handler.
        PreferencesHelper.getInstance().bookingManagerRegistStart = true
        PreferencesHelper.getInstance().bookingManagerRegistDate = StaticDataHelper.getInstance().currentTime
    }

    /**
     * Reading the state's value inside a composable subscribes that composition, so a later write
     * through setGuideTermAccept swaps the screens.
     */
    private fun readGuideTermAccept(isGuideTermAcceptMutableState : MutableState<Boolean>) : Boolean {
        return isGuideTermAcceptMutableState.value
    }

    private fun setGuideTermAccept(isGuideTermAcceptMutableState : MutableState<Boolean>, value : Boolean) {
        isGuideTermAcceptMutableState.value = value
    }

    /**
     * Chooses between the terms screen and the registration form from vm.isGuideTermAccept.
     * remember keeps the view model's own MutableState object, so writes from registAccept,
     * onBackPressRegist or onBackPressed reach this composition and recompose it.
     */
    @Composable
    fun UIBMAccountRegistContent(){
        val keyboardController = LocalSoftwareKeyboardController.current
        val isGuideTermAccept
                = remember{ vm.isGuideTermAccept }

        if(!readGuideTermAccept(isGuideTermAccept)){//약관동의화면
            UIContent(
                type = TYPE_APPBAR.TYPE_RIGHT_BTN,
                backgroundColor = Color.White,
                title = stringResource(id = StringResources.booking_manager_guide_title),
                onLeftClick = {
                    onBackPressGuide()
                },
                rightContent = {
                    Text(
                        text = stringResource(id = StringResources.customer),
                        modifier = Modifier.padding(end = 20.dp).composedClickable { startQnaActivity() },
                        color = COLOR_GRAY_500,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                },
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)) {
                            Divider(modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(COLOR_GRAY_10))

                            // The two header callbacks open the usage guide and the policy page,
                            // each from a URL held in vm.managerAccountInfo.
                            UIBMGuideHeader(useClickConsumer = { value -> launcherOkForUsage(this@BMAccountRegistActivity,value)}){value -> launcherPolicy(this@BMAccountRegistActivity,value)}
                        }

                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)) {
                            // Written by the UIBMGuideTerm callback and read by the button click.
                            // Remembered: ticking the terms recomposes this, which must not forget the tick.
                            var allTermAccept by remember { androidx.compose.runtime.mutableStateOf(false) }

                            // Reports the combined acceptance of all terms through
                            // allAcceptConsumer; the terms shown come from vm.managerAccountInfo.
                            UIBMGuideTerm(
                                act = this@BMAccountRegistActivity,
                                vm.managerAccountInfo,
                                allAcceptConsumer = { value ->
                                allTermAccept = value
                            })

                            Column(modifier = Modifier.fillMaxWidth().background(color = Color.White)) {
                                // Whether to move on is decided by registAccept from the last
                                // reported all-accepted value, not by the button itself.
                                UIBMGuideRegistBtn(modifier = Modifier.padding(top = 41.dp),
                                    onClick = {
                                        registAccept(allTermAccept, this@BMAccountRegistActivity, isGuideTermAccept, it)

                                    })
                            }
                        }
                    }
                }
            )

        }else{//register 화면
            // Registration form, shown once the terms are accepted; back returns to the terms
            // screen instead of closing.
            UIContent(
                type = TYPE_APPBAR.TYPE_DEFAULT,
                backgroundColor = Color.White,
                title = stringResource(id = StringResources.booking_manager_join_title),
                onLeftClick = {
                    onBackPressRegist()
                },
                onBarClick = {
                    onClick()
                },
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        // Scrolls the form, and a tap on empty space hides the soft keyboard.
                        Column(modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .composedClickable { keyboardController?.hide() }) {
                            Divider(modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(COLOR_GRAY_10))

                            // Header shows the signed-in user's picture, nickname (empty text when
                            // null), id and gender from UserInfoManager.
                            UIBMHeader(
                                UserInfoManager.getInstance().userInfo.thumbnailImgUrl,
                                UserInfoManager.getInstance().userInfo.nickname ?: "",
                                UserInfoManager.getInstance().userInfo.userId,
                                UserInfoManager.getInstance().userInfo.gender
                            )

                            // Without an initial value, observeAsState yields null until the
                            // LiveData has been set, so UIBMInfo receives null error texts at
                            // first.
                            val companyNameError by vm.isCompanyNameError.observeAsState()
                            val nickNameError by vm.isNickNameError.observeAsState()

                            // UIBMInfo edits vm.bmRegistInfo in place; the callbacks handle the
                            // nickname check and the contact-change request, and the third one
                            // does nothing.
                            UIBMInfo(
                                vm.bmRegistInfo,
                                true,
                                companyNameError,
                                nickNameError,
                                { nickName ->
                                    if(!nickName.isNullOrEmpty() && isNickNameVerfication()) {
                                        // Asks the server only after the local nickname rules
                                        // pass. On an error response the nickname is cleared; on
                                        // success a toast appears and vm.isNickNameSameCheck
                                        // records vm.bmRegistInfo.nickName as read when the
                                        // response arrives, which isVertification later compares
                                        // with the current nickname.
                                        vm.requestBMNickNameChecker(nickName) { response ->
                                            if(response.isError()) {
                                                vm.bmRegistInfo.nickName = ""
                                                vm.isNickNameError.value = ""
                                            } else {
                                                Toast.makeText(this@BMAccountRegistActivity, getString(StringResources.bookingmanager_account_regist_name_same_toast_msg), Toast.LENGTH_SHORT).show()
                                                vm.isNickNameError.value = ""
                                                vm.isNickNameSameCheck = vm.bmRegistInfo.nickName
                                            }
                                        }
                                    }
                                    keyboardController?.hide()
                                },
                                vm.userContact,
                                {
                                    // Asks whether the contact may change; for any answer other
                                    // than "error" it opens the certification intro through
                                    // launcherAfterUserContactActivity, so the result lands in the
                                    // callback registered in initData.
                                    vm.requestIsChangeableUserContact {
                                        if(it != "error") {
                                            UserCertIntroActivity.startActivityForFinish(this@BMAccountRegistActivity, launcherAfterUserContactActivity, true)
                                        }
                                    }
                                    keyboardController?.hide()
                                },
                                { }
                            )

                            Row(modifier = Modifier
                                .padding(20.dp, 30.dp, 20.dp, 90.dp)
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.dp))
                                .background(COLOR_GRAY_10)) {
                                Text(
                                    text = stringResource(id = StringResources.booking_manager_regist_guide_msg),
                                    modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 12.dp),
                                    color = COLOR_GRAY_400,
                                    fontSize = 12.dp.dpToSp(),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }

                        // Registers only when isVertification passes; the tap is logged with both
                        // event helpers whether or not validation passed.
                        UIBMRegistBtn(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            consumer = {
                                if(isVertification()) {
                                    vm.requestBMAccountRegister(
                                        vm.bmRegistInfo.bizcompName,
                                        vm.bmRegistInfo.userContact,
                                        vm.bmRegistInfo.userContactBit,
                                        vm.bmRegistInfo.nickName
                                    ) {
                                        // On success the started flag set in initData is cleared,
                                        // this screen closes, and a deep link opens the booking
                                        // manager home.
                                        PreferencesHelper.getInstance().bookingManagerRegistStart = false
                                        finish()
                                        DeepLinkHelper.redirectDeeplink(this@BMAccountRegistActivity, "exampleapp://app.example?type=bookmanagerHome")
                                    }
                                }
                                LogHelper.getInstance().setLog(LogHelper.EventName.managertool_join_tap.name)
                                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.manager_reg_finish_tap.value)
                            })
                    }

                })
        }

    }

    private fun startQnaActivity() {
        KakaoWebActivity.startQnaActivity(this)
    }

    /**
     * Opens the usage guide page from managerAccountInfo.useGuide with its title string.
     */
    private fun launcherOkForUsage(activity: BMAccountRegistActivity, value : Boolean) {
        KakaoWebActivity.startActivity(
            activity,
            activity.vm.managerAccountInfo.useGuide,
            activity.getString(StringResources.booking_manager_guide_bookingmanager_use_title)
        )
    }

    /**
     * Opens the policy page from managerAccountInfo.policyGuide with its title string.
     */
    private fun launcherPolicy(activity: BMAccountRegistActivity,value : Boolean) {
        KakaoWebActivity.startActivity(
            activity,
            activity.vm.managerAccountInfo.policyGuide,
            activity.getString(StringResources.booking_manager_guide_bookingmanager_rule_title)
        )
    }

    @Composable
    fun UIBMAccountRegistContentPreview(){
        UIBMAccountRegistContent()
    }

    /**
     * Flips to the registration form only when every term was accepted; otherwise sets the flag
     * that onCreate turns into the one-button terms alert. Both event logs fire on each tap either
     * way.
     */
    private fun registAccept(
        allTermAccept: Boolean,
        activity: BMAccountRegistActivity,
        isGuideTermAccept: MutableState<Boolean>,
        value : Boolean
    ) {
        if(allTermAccept) {
            setGuideTermAccept(isGuideTermAccept, true)
        } else {
            vm.isShowAllTermAlertDialog.value = true
        }

        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_join_agree_tap.name)
        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.manager_reg_start_tap.value)
    }

    /**
     * Back follows the visible screen: on the form it returns to the terms screen, on the terms
     * screen it asks for confirmation before leaving.
     */
    override fun onBackPressed() {
        if(vm.isGuideTermAccept.value) {
            onBackPressRegist()
        } else {
            onBackPressGuide()
        }
    }

    fun onBackPressGuide() {
            // Setting this flag shows the two-button back dialog composed in onCreate; only its
            // positive button finishes the activity.
            vm.isShowAlertBackDialog.value = true
    }

    fun onBackPressRegist() {
        // Returns to the terms screen; the form data in vm.bmRegistInfo is left as it is.
        vm.isGuideTermAccept.value = false
    }

    fun onClick() {
        AppUtils.hideKeyboard(this)
    }

    //유효성검사
    fun isVertification() : Boolean{

        // Runs every check and writes each field's error text, so a single press refreshes all
        // messages; only the duplicate check is skipped once an earlier check fails. Returns true
        // only when all pass.
        vm.bmRegistInfo.run {
            var isValidation = true
            // An absent or empty company name is allowed and clears the error; a non-empty name
            // must pass AppUtils.isCompanyName.
            bizcompName?.let(block = { _bizcompName ->
                //회사명
                if(_bizcompName.isNotEmpty() && !AppUtils.isCompanyName(_bizcompName)) {
                    vm.isCompanyNameError.value = getString(StringResources.booking_manager_join_company_error_msg)

                    isValidation = false
                } else {
                    vm.isCompanyNameError.value = ""
                }
            }) ?: run {
                vm.isCompanyNameError.value = ""
            }

            //닉네임 유효성 검사
            isValidation = isNickNameVerfication(isValidation)


            // The nickname must have passed the server check and still equal what was checked.
            // Example: checked "abc", then edited to "abd": isNickNameSameCheck "abc" differs from
            // nickName "abd", so the same-name error is set and registration stops. An empty check
            // value means no check has succeeded yet.
            if(isValidation) {
                if(vm.isNickNameSameCheck.isNullOrEmpty()){
                    vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_error_same_msg)

                    isValidation = false
                } else if(!vm.isNickNameSameCheck.isNullOrEmpty()
                    && vm.isNickNameSameCheck != nickName ) {
                    vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_error_same_msg)

                    isValidation = false
                }
            }

            // The contact is checked even after earlier failures, so its error text is always
            // refreshed.
            if(userContact.isNullOrEmpty()) {
                vm.isUserContactError.value = getString(StringResources.bm_user_certification_phone_hit)

                isValidation = false
            } else {
                vm.isUserContactError.value = ""
            }

            return isValidation

        }
    }

    /**
     * Checks the nickname alone and writes its error text. The returns inside let are non-local
     * and leave the whole function with false. A valid nickname returns the passed-in flag, so a
     * company name failure from isVertification carries through; called with the default, a valid
     * nickname yields true.
     */
    fun isNickNameVerfication(_isValidation : Boolean = true) :Boolean {
        var isValidation = _isValidation
        return vm.bmRegistInfo.run {
            nickName?.let {
                if(it.isNullOrBlank()) {
                    vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_hit)

                    return false
                } else if(!AppUtils.isHangulNumber(it) || it.length < 2 || it.length > 7) {
                    // Reached when the nickname fails AppUtils.isHangulNumber or its length is
                    // outside 2 to 7; a length of 8, for example, lands here.
                    vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_error_msg)

                    return false
                } else if(it.contains(" ")){
                    // Reached when a nickname that passed the rules above still holds a space; it
                    // gets the same format error.
                    vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_error_msg)
                    return false
                }
                vm.isNickNameError.value = ""

            }?: run {
                // Only a null nickname reaches this branch, since the let body ends in an
                // assignment and yields Unit, never null. It gets the hint error and the result
                // becomes false.
                vm.isNickNameError.value = getString(StringResources.bm_user_certification_nickname_hit)

                isValidation = false
            }

            return isValidation
        }


    }

    /**
     * initData must come before setContent, as the composition reads vm.managerAccountInfo and the
     * launcher field. The dialogs are composed beside the content and appear whenever their view
     * model flags are true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        val view = ComposeView(this)
        view.setContent {
            UIBMAccountRegistContent()

            // Starts false, so no progress dialog shows until the view model posts true.
            val isProgress by vm.isProgress.observeAsState(false)
            if(isProgress) {
                UIProgressDialog(isProgress)
            }

            // Raised by registAccept when not all terms are accepted; the confirm button lowers it
            // again.
            if(vm.isShowAllTermAlertDialog.value) {
                UIPopupOneButton(
                    showDialog = vm.isShowAllTermAlertDialog,
                    title = stringResource(id = StringResources.bookingmanager_account_term_alert_msg),
                    positive = {
                        vm.isShowAllTermAlertDialog.value = false
                    }
                )
            }
            // Raised by onBackPressGuide; the positive button closes the dialog and finishes the
            // activity, the negative one only closes it.
            if(vm.isShowAlertBackDialog.value) {
                UIPopupTwoButton(showDialog= vm.isShowAlertBackDialog,
                    title = stringResource(id = StringResources.bm_midazo_regist_alert_back_title),
                    negativeText = "아니오",
                    positiveText = "네",
                    negative = {
                        vm.isShowAlertBackDialog.value = false
                    },
                    positive = {
                        vm.isShowAlertBackDialog.value = false
                        finish()
                    }
                )
            }
        }
        setContentView(view)
    }

    /**
     * Handles PhoneAddActivity's answer, which is started from the certification confirm when card
     * certification was used.
     */
    override fun onActivityResult(requestCode: Int,  resultCode: Int,  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            AppUtils.logcat_print("$resultCode :requestCode: ", requestCode)
            when {
                // PhoneAddActivity returns the new number in the "phoneNumber" extra. With no
                // number, phone and bookPhone are left as they are.
                PhoneAddActivity.shouldHandle(requestCode) && data?.getStringExtra("phoneNumber") != null -> {
                    // The notice shows first; the stored phone, bookPhone and vm.userContact are
                    // then set to the returned number, so the form shows it.
                    showAlert(getString(StringResources.user_cert_phone_modify_popup_msg), "", null)
                    UserInfoManager.getInstance().userInfo.let {
                        it.phone = data?.getStringExtra("phoneNumber")
                        it.bookPhone = data?.getStringExtra("phoneNumber")
                        UserInfoManager.getInstance().updateUserInfo(it)
                        vm.userContact.value = it.phone
                    }
                }

            }

        } catch (e : Exception) {

        }
    }
}
