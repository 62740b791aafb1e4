/*
 * A booking manager account screen built with Compose, where the manager edits the company name,
 * nickname and contact details, certifies the account or withdraws it. Another screen starts it
 * through the companion helpers, which put a BMAccountInfo into the intent. In onCreate, initData
 * reads that info back, copies its fields into the view model's bmRegistInfo and registers two
 * result launchers before any UI is built. Taps in the UI lead to view model requests, to
 * certification and contact-change screens, or to validation and then an edit request. Results
 * from those screens come back through the launchers or onActivityResult and update
 * vm.userContact, or are forwarded to the caller.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import bookingmanager.composeui.UIBMInfo
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountInfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils

/*
 * 부킹매니저 계정
 * 부킹매니저계정을 수정할수 있습니다.
 */
class BMAccountActivity : InjectableBMAccountActivity() {

    /**
     * Builds the whole screen from vm state: an app bar, a scrolling column with the account
     * details, and a save button pinned to the bottom of the Box.
     */
    @Composable
    fun UIBMAccountContent() {
        UIContent(
            type = TYPE_APPBAR.TYPE_RIGHT_BTN,
            backgroundColor = Color.White,
            title = stringResource(id = R.string.bookingmanager_account_title),
            onLeftClick = ::onBackPressed,
            rightContent = {
                Text(
                    text = stringResource(R.string.customer),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .clickable {
                            // The right app bar label opens the customer QnA web page.
                            KakaoWebActivity.startQnaActivity(this@BMAccountActivity)
                        }
                )
            }
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The 60.dp bottom padding equals the 60.dp height of the save button at the
                // bottom of the Box, so the end of the scrolled content is never hidden behind the
                // button.
                Column(
                    modifier = Modifier
                        .padding(bottom = 60.dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = vm.bmRegistInfo.nickName ?: "",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 31.dp)
                    )
                    // The company line appears only when a company name exists and no company
                    // error is set; isVertification stores "" when validation passes, so a
                    // corrected name makes this line show again.
                    if (vm.bmRegistInfo.bizcompName.isNullOrEmpty().not() && vm.isCompanyNameError.value.isNullOrEmpty()) {
                        Text(
                            text = "${stringResource(id = R.string.bookingmanager_account_company_title)} ${vm.bmRegistInfo.bizcompName}",
                            color = COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 8.dp)
                        )

                    }
                    Divider(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(COLOR_GRAY_10)
                    )

                    //사용자인증하지 않았다면
                    if (vm.bmAccountInfo.status == "4") {
                        // The whole row is the tap target, and its result comes back through
                        // launcherAfterUserCertificationActivity.
                        Row(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                                .fillMaxWidth()
                                .height(35.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0x1AEA5656))
                                .clickable {
                                    //사용자인증하러 가기
                                    BMCertificationActivity.startActivityForResult(this@BMAccountActivity, vm.bmAccountInfo.managerID, launcherAfterUserCertificationActivity)
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(start = 16.dp)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_alert_red),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.size(16.dp)
                                )
                                Text(
                                    text = stringResource(id = R.string.bookingmanager_account_info_certification_msg),
                                    color = Color(0xFF2E333A),
                                    fontSize = dpToSp(dp = 12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Left,
                                    modifier = Modifier
                                        .padding(start = 6.dp)
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_right_black),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .size(20.dp)
                            )
                        }
                    }
                    // The error messages are read through observeAsState, so when isVertification
                    // sets isCompanyNameError, UIBMInfo recomposes with the new message.
                    UIBMInfo(
                        bmRegistInfo = vm.bmRegistInfo,
                        isCompany = false,
                        companyMessage = vm.isCompanyNameError.observeAsState().value,
                        nicknameMessage = vm.isNickNameError.observeAsState().value,
                        nickNameConsumer = { },
                        userContact = vm.userContact,
                        userContactChangeConsumer = {
                            vm.requestIsChangeableUserContact {
                                // The contact-change screen opens only when the view model's
                                // callback gets anything other than the literal "error"; its
                                // result arrives in launcherAfterUserContactActivity.
                                if (it != "error") {
                                    UserCertIntroActivity.startActivityForFinish(this@BMAccountActivity, launcherAfterUserContactActivity, true)
                                }
                            }
                        },
                        deleteConsumer = {

                            //계정탈퇴
                            showAlert2Btn(getString(R.string.bookingmanager_account_regist_activity_delete_alert_msg), null,
                                getString(R.string.popup_confirm), getString(R.string.common_cancel), null, {
                                // This runs only after the confirm button of the two-button alert;
                                // the cancel lambda does nothing.
                                vm.requestBMAccountWithDraw(vm.bmAccountInfo.managerID) {
                                    //내정보 화면으로 이동한 후 화면 종료
                                    DeepLinkHelper.redirectDeeplink(this@BMAccountActivity, "examplegolf://examplegolf.example?type=myinfo")
                                    // finish is delayed by 500 ms after the deep link redirect is
                                    // requested, and it is switched back to the main thread
                                    // because finish acts on the activity.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        delay(500)
                                        withContext(Dispatchers.Main) {
                                            finish()
                                        }
                                    }
                                }
                            }, {
                            })
                        }
                    )
                }

                // Tapping save first validates the form and sends the edit request only if that
                // passes; a failed check only sets the company error message.
                Text(
                    text = stringResource(id = R.string.bookingmanager_account_save_btn),
                    color = Color.White,
                    fontSize = dpToSp(dp = 16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                        .clickable {
                            if (isVertification()) {
                                //검증을 통과하면 변경요청을 한다.
                                vm.requestBMAccountEdit(
                                    nickName = vm.bmRegistInfo.bizcompName,
                                    contact = vm.bmRegistInfo.userContact,
                                    type = vm.bmRegistInfo.userContactBit,
                                    extra = vm.bmRegistInfo.nickName
                                ) {
                                    // finish is passed as the request's callback, so the screen
                                    // closes only when the view model calls it back.
                                    finish()
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * Delegates straight to UIBMAccountContent, so it needs the same initialised vm as the real
     * screen.
     */
    @Composable
    fun UIBMAccountContentPreview() {
        UIBMAccountContent()
    }

    private val TAG = "BMAccountActivity"

    /**
     * initData reads vm on its first line, so vm has to be assigned before onCreate reaches
     * initData, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var vm : BMAccountViewModel

    lateinit var launcherAfterUserCertificationActivity : ActivityResultLauncher<Intent> //사용자인증화면의 결과를 받는다.

    //사용자의 연락처를 변경하기위한 요청
    lateinit var launcherAfterUserContactActivity: ActivityResultLauncher<Intent> //사용자연락처를 수정하기 위한 화면 launcher

    /**
     * initData has to run before setContentView, because the composable reads vm.bmRegistInfo and
     * vm.bmAccountInfo straight away, and the launchers must be registered before the activity is
     * started, as AndroidX requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()

        setContentView(ComposeView(this).apply {
            setContent {
                UIBMAccountContent()
            }
        })
    }
    /*
        * 다른 Activity로부터 넘겨받은 자료를 초기화해서 설정한다.
       */
    fun initData() {
        val intentBuilder = ActivityIntentBuilder()
            .recevier(BMAccountActivity::class.java)
        val activity_intent = getIntent()

        // Reverses the companion's with(bmAccountInfo): the extra is a JSON string that the
        // builder's gson turns back into BMAccountInfo. This has to come first, because every
        // later line copies from it.
        vm.bmAccountInfo = intentBuilder.gson.fromJson(intentBuilder.getExtraString(activity_intent), BMAccountInfo::class.java)

        //뷰모델의 데이터를 기본설정
        vm.bmRegistInfo.bizcompName = vm.bmAccountInfo.bizcomp_name
        // The following lines seed the editable bmRegistInfo from the received account, so the
        // form opens with the current values.
        vm.bmRegistInfo.userContact = vm.bmAccountInfo.userContact
        // A null userContactBit leaves the bmRegistInfo default as it is; a value that isn't
        // numeric would make toInt throw NumberFormatException.
        vm.bmAccountInfo.userContactBit?.let {
            vm.bmRegistInfo.userContactBit = it.toInt()
        }
        vm.bmRegistInfo.nickName = vm.bmAccountInfo.nickName


        /*
        //연락처 수정하기 위한화면에 대한 launcher생성
        */
        launcherAfterUserContactActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Results with any other code, or without data, are ignored.
            if (result.resultCode == UserCertWebActivity.RT_CODE_USER_CERT && data != null) {
                val resultBuilder = ActivityIntentBuilder()
                    .recevier(UserCertWebActivity.UserCertResult::class.java)
                // The result is decoded the same way as the start intent, as a JSON extra parsed
                // into UserCertResult.
                val userCertResult = resultBuilder.gson.fromJson(resultBuilder.getExtraString(data), UserCertWebActivity.UserCertResult::class.java)

                // Three branches on the result code: "00" shows the message and then either asks
                // for a phone number (card certification) or takes the returned contact; "F01"
                // offers the QnA page; anything else only shows the message.
                if ("00" == userCertResult.resultCode) {
                    //인증성공
                    showAlert(userCertResult?.resultMsg, null, getString(R.string.popup_confirm), {
                        // For card certification, the contact is not set here; it arrives later
                        // from PhoneAddActivity through onActivityResult.
                        if (userCertResult?.isCardCertYN == "Y") {
                            //카드로 인증된 경우 휴대폰인증화면을 호출한다.
                            PhoneAddActivity.startActivityForResult(this, isUserCertByCard = true)
                        } else {
                            // Setting userContact updates the value passed to UIBMInfo, so the
                            // form shows the certified contact.
                            vm.userContact.value = userCertResult.userContact
                        }
                        // The event logged depends only on isCardCertYN, "Y" against anything
                        // else, and it is logged after the branch above runs.
                        if(userCertResult.isCardCertYN == "Y"){
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                        }else {
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                        }
                    })
                } else if ("F01" == userCertResult.resultCode) {
                    //확인 시 고객센터 문의
                    showAlert2Btn(userCertResult.resultMsg, null,
                        getString(R.string.popup_confirm), getString(R.string.common_cancel), null,{
                        //고객센터 호출
                        KakaoWebActivity.startQnaActivity(this)
                    }, {
                        // Here the logging lambda is the second button's action, so it runs on
                        // cancel and not when the QnA page is opened.
                        if(userCertResult.isCardCertYN == "Y"){
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                        }else {
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                        }
                    })
                } else {
                    //인증 실패
                    showAlert(userCertResult.resultMsg, null, null as View?, {
                        if(userCertResult.isCardCertYN == "Y"){
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                        }else {
                            LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                        }
                    })
                }

            }
        }

        /*
        //본인인증화면에 대한 launcher생성
        //인증완료후 결과를 돌려주고 finish를 호출한다
        */
        launcherAfterUserCertificationActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Result code 1000 with data is passed on unchanged to this activity's own caller, and
            // the screen then closes; any other result leaves the screen open.
            if (result.resultCode == 1000 && data != null) {
                setResult(1000, data)
                finish()

            }
        }
    }

    /**
     * Returns false only when a non-empty company name fails AppUtils.isCompanyName. An empty or
     * null name always passes.
     */
    fun isVertification(): Boolean {
        // Starts as valid, and only a failed company name check changes that.
        var bResult = true
        val bizcompName = vm.bmRegistInfo.bizcompName

        // 업체명의 형식이 맞는지 검사
        if (!bizcompName.isNullOrEmpty() && !AppUtils.isCompanyName(bizcompName)) {
            bResult = false
            // Stores the message in isCompanyNameError, which the observeAsState in UIBMInfo shows
            // and which hides the company line at the top.
            vm.isCompanyNameError.value = getString(R.string.booking_manager_join_company_error_msg)
        } else {
            // Clears the error to "" rather than null; the checks on the company line treat both
            // as "no error".
            vm.isCompanyNameError.value = ""
        }

        return bResult
    }


    override fun reconnect() {

    }

    /*
       * 휴대폰번호 인증화면(PhoneAddActivity)의 결과를 받아 연락처를 갱신한다.
       */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This path handles results from PhoneAddActivity, which is started without a launcher in
        // the card-certification branch.
        super.onActivityResult(requestCode, resultCode, data)

        // Any exception thrown while handling the result is caught and ignored, so the screen
        // stays open with whatever contact was set before the failure.
        try{
            AppUtils.logcat_print(resultCode.toString() + " :requestCode: ", requestCode)

            // PhoneAddActivity.shouldHandle decides whether the request code belongs to it, and a
            // missing phoneNumber extra skips the update.
            if (PhoneAddActivity.shouldHandle(requestCode) && data?.getStringExtra("phoneNumber") != null) {
                //휴대폰번호 가져오기
                val userPhoneNumber = data.getStringExtra("phoneNumber")
                // The confirmation alert is shown before the contact is updated. With no number,
                // the contact is left as it is.
                showAlert(getString(R.string.user_cert_phone_modify_popup_msg), "", null)
                // Updates the same userContact LiveData that the certification launcher sets, so
                // both paths show up in the form in the same way.
                vm.userContact.value = userPhoneNumber
            }
        }catch (e:Exception){

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun getTAG() : String {
        return TAG
    }

    /**
     * 정적인인자들 구간
     */
    companion object{

        /**
         * 결과없이 시작하는 경우
         */
        @JvmStatic
        fun startActivity(activity: BaseActivity?, bmAccountInfo: BMAccountInfo){

            // A null activity does nothing, and any exception from building or starting the intent
            // is printed and not rethrown, so the caller gets no sign of failure.
            if (activity != null) {
                try{
                    //넘기고자 하는 자료를 intent에 설정하여 activity를 run시킨다
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(BMAccountActivity::class.java)
                        .with(bmAccountInfo)
                        .startActivity()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        /**
         * 결과를 가지고 돌아오는 경우
         */
        @JvmStatic
        fun startActivityForResult(activity: BaseActivity?, bmAccountInfo: BMAccountInfo, launcher: ActivityResultLauncher<Intent>){

            // Same as startActivity, but launches through the caller's launcher, so the result
            // code 1000 that this screen forwards reaches that caller.
            if (activity != null) {
                try{
                    //넘기고자 하는 자료를 intent에 설정하여 activity를 run시킨다
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(BMAccountActivity::class.java)
                        .with(bmAccountInfo)
                        .launch(launcher)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    }
}
