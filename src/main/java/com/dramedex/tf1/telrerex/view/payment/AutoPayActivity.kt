/*
 * Hosts the auto-pay and membership-payment screens as one Compose navigation graph inside a
 * single activity. Each companion launcher packs a Payload into the intent. During onCreate,
 * loadData reads that Payload back, stores the destination in AutoPayViewModel and copies only the
 * fields that destination uses; the NavHost then starts at that destination. Later changes reach
 * the view model through setForceRefresh: after a certification or phone-verification result in
 * onActivityResult, or on resume when the static _wishRefresh flag was raised through
 * requestRefresh. A terms re-agreement result comes back through
 * launcherAfterInsuranceJoinActivity and updates the term list in place.
 */
package com.dramedex.tf1.telrerex.view.payment

import app.resources.StringResources
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import app.util.ActivityIntentBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestRegister
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.telrerex.view.payment.composeui.AutoPayListTab
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity

class AutoPayActivity : PaymentBaseActivity() {
    /**
     * State shared with AutoPayNavGraphBuilder. It must be initialised before loadData runs in
     * onCreate, because loadData writes the destination and its data here and setContent reads
     * vm.autoPayDestination.value!! to pick the start screen.
     */
    lateinit var vm: AutoPayViewModel
    /**
     * Holds the defaults until loadData replaces it with the intent's Payload. onBackPressed later
     * reads membershipReadyInfo from it, so the field keeps the whole payload for the activity's
     * lifetime.
     */
    var mPayload = Payload()
    /**
     * Assigned in loadData, which runs inside onCreate. That is before the activity is started,
     * which registerForActivityResult requires.
     */
    lateinit var launcherAfterInsuranceJoinActivity: ActivityResultLauncher<Intent>
    /**
     * Kept as a field rather than a local because the alert callbacks in onActivityResult read it
     * after the dialog is dismissed. It always holds the most recent certification result.
     */
    var result: UserCertWebActivity.UserCertResult? = null

    /**
     * Restores the Payload, then fans its fields out to the view model according to the
     * destination. It also registers the launcher for the terms re-agreement result.
     */
    private fun loadData(){
        // Any exception in parsing or dispatch is swallowed. Setters that already ran stay
        // applied, and the remaining steps, including the banner redirect, are skipped.
        try {
            mPayload = ActivityIntentBuilder()
                .recevier(AutoPayActivity::class.java)
                .get(intent)

            // Runs before the branch chain, because every branch compares against
            // vm.autoPayDestination rather than mPayload. A Payload built without a destination
            // falls back to UI_AUTO_PAY_LIST_VIEW.
            vm.setAutoPayDestination(mPayload.autoPayDestination)

            // Destinations are matched by their destination string. Each branch pulls only the
            // fields its launcher filled. For example, UI_MANAGER_AUTO_PAY_VIEW takes just
            // applyTeeGolfRequestPayinfo, while the three lock/manage views share kgpaymentMypay.
            if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_AUTO_PAY_VIEW.destination) {
                vm.setAutopayRequest(mPayload.autoPayRequest)
                vm.setApplyteeGolfRequestPayinfo(mPayload.applyTeeGolfRequestPayinfo)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW.destination) {
                vm.setKgpaymentInfo(mPayload.kgpaymentInfo)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_MANAGER_AUTO_PAY_VIEW.destination) {
                vm.setApplyteeGolfRequestPayinfo(mPayload.applyTeeGolfRequestPayinfo)
            }else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_EDIT_LOCK_VIEW.destination
                || vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW.destination
                || vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_MANAGE_VIEW.destination) {
                vm.setKgpaymentMyPay(mPayload.kgpaymentMypay)
            }else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW.destination) {
                vm.setKgpaymentList(mPayload.kgpaymentList)
                // Maps the list's screen code to the opening tab: "0" gives SINGLE_PAY, "1" gives
                // REGULAR_PAY, and any other value (for example "2") gives CHECKOUT_PAY.
                vm.selectedAutoPayListTab( when(mPayload.kgpaymentList.screen){"0" -> AutoPayListTab.SINGLE_PAY  "1" -> AutoPayListTab.REGULAR_PAY else -> AutoPayListTab.CHECKOUT_PAY} )
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_SUCCESS_VIEW.destination) {
                vm.setApplyteeGolfRequesRegister(mPayload.applyteeGolfRequestRegister)
                vm.setCanAutoPayAttentionPopupView(mPayload.canAutoPayAttentionPopupView)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_CONFIRM_VIEW.destination) {
                vm.setCanAutoPayAttentionPopupView(mPayload.canAutoPayAttentionPopupView)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW.destination) {
                vm.setKgpaymentInfo(mPayload.kgpaymentInfo)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_MANAGE_VIEW.destination) {
                vm.setNordaLixManageInfo(mPayload.nordaLixManageInfo)
            } else if(vm.autoPayDestination.value!!.destination == AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_AUTO_PAY_VIEW.destination) {
                vm.setMembershipProductReadyinfo(mPayload.membershipReadyInfo)
                // Entering the membership payment screen is logged with the product code, and an
                // Adjust event is sent alongside it.
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay_enter.name, "prodCode", mPayload.membershipReadyInfo.productInfo.prodCode)
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.membership_join_page_enter.value)
            }

            //배너 클릭 처리
            mPayload.directMoveUrl?.let {
                // Only the banner launcher sets directMoveUrl. The redirect fires during onCreate,
                // so this activity is still created underneath the deep-link target.
                DeepLinkHelper.redirectDeeplink(this, it)
            }
        } catch (e: Exception) {
        }

        // Registered outside the try block so registration happens even when payload parsing
        // failed.
        launcherAfterInsuranceJoinActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.resultCode == RESULT_OK) {
                    //약관 재동의 후 처리
                    val termsId = result.data?.extras?.getString("termsid")
                    // Assumes the membership screen is active, because membershipProductReadyinfo
                    // must be non-null. Otherwise the !! throws and the catch ignores the result.
                    val info: MembershipReadyInfo = vm.membershipProductReadyinfo.value!!
                    // Marks every term whose id equals the returned termsid as checked. The terms
                    // are mutated in place on the existing info object.
                    for(item in info.terms) {
                        if(item.terms_id == termsId)
                            item.checked = true
                    }
                    // Serialising and parsing the terms through Gson yields a new list of new Term
                    // objects, so termItems receives a fresh instance rather than the same mutated
                    // list.
                    vm.termItems.value = Gson().fromJson<ArrayList<Term>>(Gson().toJson(info.terms), object:TypeToken<ArrayList<Term>>(){}.type)
                    // Toggling the boolean guarantees a value different from the previous one on
                    // every successful result, which signals the screen to scroll to the bottom.
                    vm.scrolltoBottom.value = !(vm.scrolltoBottom.value as Boolean)
                }
            } catch (e: Exception) { }
        }
    }

    /** Opens the membership guide page, or the membership join link when there is no guide. */
    fun moveMembershipGuide(guideUrl: String?, joinAppUrl: String?) {
        // The guide URL wins when present. For example, guideUrl "" with joinAppUrl set opens the
        // join link, and if both are null or empty nothing happens.
        val link = if (guideUrl.isNullOrEmpty()) joinAppUrl else guideUrl
        if (!link.isNullOrEmpty()) com.dramedex.tf1.telrerex.helper.DeepLinkHelper.redirectDeeplink(this, link)
    }

    /** Changing the contact number goes through identity verification, once the server allows a change. */
    fun moveChangeContact() {
        // The view model checks with the server using this activity as context. The verification
        // outcome returns through onActivityResult.
        vm.requestIsChangeableUserContact(this)
    }

    override fun onBackPressed() {
        try {
            // Only the membership payment screen logs the back tap. The catch keeps a logging
            // failure from blocking navigation, so super.onBackPressed always runs.
            if(vm.autoPayDestination.value == AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_AUTO_PAY_VIEW) {
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay__back_tap.name, "prodCode", mPayload.membershipReadyInfo.productInfo.prodCode)
            }
        } catch (e: Exception) {
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
        setContentView(ComposeView(this).apply {
            setContent {
                val navController = rememberNavController()
                // Must follow loadData, because startDestination reads the destination that
                // loadData stored. The builder receives this activity so the graph's screens can
                // call back into it.
                androidx.navigation.compose.NavHost(
                    navController = navController,
                    startDestination = vm.autoPayDestination.value!!.destination,
                    builder = AutoPayNavGraphBuilder(this@AutoPayActivity, navController)
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // _wishRefresh is a process-wide flag that any caller can raise through requestRefresh. It
        // is cleared after reconnect, so each request triggers at most one refresh, on the next
        // resume.
        if (_wishRefresh) {
            reconnect()
            _wishRefresh = false
        }
        // Forwards the resume to BannerHelper every time, independent of the refresh flag.
        BannerHelper.onResumeBanners( this )
    }

    override fun reconnect() {
        // Asks the view model to reload on its next load instead of reusing cached data.
        vm.setForceRefresh(true)
    }

    /**
     * 유저 인증 결과 처리
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 유저 인증 결과 인텐트 처리
        if (null != data && UserCertWebActivity.shouldHandle(requestCode, resultCode, data)) {
            result =
                ActivityIntentBuilder()
                    .recevier(UserCertWebActivity.UserCertResult::class.java)
                    .get(data)
            // "00" means success. Card certification ("Y") is followed by phone verification
            // through PhoneAddActivity, while PASS certification just refreshes the view model
            // once the alert is confirmed.
            if ("00" == result?.resultCode) {
                // 성공
                if ("Y" == result?.isCardCertYN) {
                    // 카드 본인인증
                    showAlert(result?.resultMsg, null, getString(StringResources.popup_confirm)) {
                        // 휴대폰 본인인증 진행
                        PhoneAddActivity.startActivityForResult(
                            this@AutoPayActivity,
                            false,
                            true
                        )
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                    }
                } else {
                    // 패스 본인인증
                    showAlert(result?.resultMsg, null, getString(StringResources.popup_confirm)) {
                        // 다음 스텝 처리
                        vm.setForceRefresh(true)
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                    }
                }
            } else {
                // 실패
                if ("F01" == result?.resultCode) {
                    showAlert2Btn(
                        result?.resultMsg,
                        null,
                        getString(StringResources.popup_confirm),
                        getString(StringResources.common_cancel),
                        null,
                        {
                            KakaoWebActivity.startQnaActivity(this@AutoPayActivity)
                            if ("Y" == result?.isCardCertYN) {
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                            } else {
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                            }
                        },
                        { })
                } else {
                    // The null is cast to View? to select the showAlert overload that takes a view
                    // rather than button text.
                    showAlert(result?.resultMsg, null, null as View?) {
                        if ("Y" == result?.isCardCertYN) {
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                        } else {
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                        }
                    }
                }
            }
        }

        // 휴대 전화 인증 처리
        if (PhoneAddActivity.shouldHandle(requestCode)) {
            showAlert(
                getString(StringResources.user_cert_phone_modify_popup_msg),
                null,
                getString(StringResources.popup_confirm)
            ) {
                vm.setForceRefresh(true)
            }
        }
    }

    /**
     * One carrier type for every launcher, passed through the intent by ActivityIntentBuilder.
     * Each launcher sets only its destination's fields, and the rest keep empty default objects,
     * so loadData never sees null model fields apart from banner and directMoveUrl.
     */
    data class Payload(
        var autoPayDestination: AutoPayViewModel.AutoPayDestination =
            AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW,
        var autoPayRequest: AutoPayRequest = AutoPayRequest(),
        var applyTeeGolfRequestPayinfo: ApplyteeGolfRequestPayinfo = ApplyteeGolfRequestPayinfo(),
        var applyteeGolfRequestRegister: ApplyteeGolfRequestRegister =
            ApplyteeGolfRequestRegister(),
        var kgpaymentMypay: KgpaymentMypay = KgpaymentMypay(),
        var kgpaymentList: KgpaymentList = KgpaymentList(),
        var kgpaymentInfo: KgpaymentInfo = KgpaymentInfo(),
        var nordaLixManageInfo: NordaLixManageInfo = NordaLixManageInfo(),
        var canAutoPayAttentionPopupView: Boolean = false,
        var isDeepLink: Boolean = false,
        var membershipReadyInfo: MembershipReadyInfo = MembershipReadyInfo(),
        var isMembership: Boolean = false,
        var banner: Banner? = null,
        var directMoveUrl: String? = null
    )


    companion object {
        /**
         * Static rather than per-instance, so a refresh requested while this activity is not on
         * screen still applies on its next onResume.
         */
        var _wishRefresh = false

        @JvmStatic
        fun requestRefresh() {
            _wishRefresh = true
        }

        /**
         * The ForResult variants launch through the caller's launcher so the caller receives this
         * activity's result. This one carries both the auto-pay request and the pay info.
         */
        fun startActivityForResult(
            context: Context, autoPayDestination: AutoPayViewModel.AutoPayDestination,
            autoPayRequest: AutoPayRequest, applyTeeGolfRequestPayinfo: ApplyteeGolfRequestPayinfo,
            launcher: ActivityResultLauncher<Intent>){
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    autoPayRequest = autoPayRequest,
                    applyTeeGolfRequestPayinfo = applyTeeGolfRequestPayinfo
                    )).launch(launcher)
        }

        @JvmStatic
        fun startActivityForResult(
            context: Context,
            autoPayDestination: AutoPayViewModel.AutoPayDestination,
            launcher: ActivityResultLauncher<Intent>
                                   ) {
            // Destination only; every data field in the Payload keeps its default.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(autoPayDestination = autoPayDestination)).launch(launcher)
        }

        fun startActivityForResult(
            context: Context, autoPayDestination: AutoPayViewModel.AutoPayDestination,
            applyTeeGolfRequestPayinfo: ApplyteeGolfRequestPayinfo,
            launcher: ActivityResultLauncher<Intent>){
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    applyTeeGolfRequestPayinfo = applyTeeGolfRequestPayinfo
                )).launch(launcher)
        }

        @JvmStatic
        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination) {
            // Plain start with no result, and only the destination is set.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(autoPayDestination = autoPayDestination))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          canAutoPayAttentionPopupView: Boolean,
                          isMembership: Boolean) {
            // Fits destinations that read only canAutoPayAttentionPopupView, such as
            // UI_AUTO_PAY_CONFIRM_VIEW. isMembership travels in the Payload but no branch in
            // loadData reads it.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    canAutoPayAttentionPopupView = canAutoPayAttentionPopupView,
                    isMembership = isMembership
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          applyteeGolfRequestRegister: ApplyteeGolfRequestRegister,
                          canAutoPayAttentionPopupView: Boolean) {
            // Matches the UI_SUBSCRIPTION_SUCCESS_VIEW branch, which reads both the register info
            // and the popup flag.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    applyteeGolfRequestRegister = applyteeGolfRequestRegister,
                    canAutoPayAttentionPopupView =     canAutoPayAttentionPopupView
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          kgpaymentMypay : KgpaymentMypay) {
            // Feeds the edit-lock, add-lock and manage views, which all read kgpaymentMypay.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    kgpaymentMypay = kgpaymentMypay
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          kgpaymentList : KgpaymentList) {
            // For UI_AUTO_PAY_LIST_VIEW. The list's screen field also chooses the opening tab.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    kgpaymentList = kgpaymentList
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          nordaLixManageInfo : NordaLixManageInfo) {
            // Feeds UI_AUTO_PAY_LIST_MANAGE_VIEW through nordaLixManageInfo.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    nordaLixManageInfo = nordaLixManageInfo
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          kgpaymentInfo : KgpaymentInfo,
                          deepLink: Boolean = false) {
            // Used by both the missed-pay destinations, which read kgpaymentInfo. deepLink
            // defaults to false and is stored as isDeepLink.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    kgpaymentInfo = kgpaymentInfo,
                    isDeepLink = deepLink
                ))
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          membershipReadyInfo : MembershipReadyInfo) {
            // With CLEAR_TOP and SINGLE_TOP, an AutoPayActivity already in the task is brought
            // forward and the activities above it are cleared, instead of a new instance being
            // stacked.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    membershipReadyInfo = membershipReadyInfo
                ))
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity()
        }

        fun startActivity(context: Context,
                          autoPayDestination: AutoPayViewModel.AutoPayDestination,
                          banner: Banner,
                          directMoveUrl: String?) {
            // directMoveUrl may be null, in which case loadData skips the deep-link redirect and
            // only the destination screen opens.
            ActivityIntentBuilder()
                .context(context)
                .recevier(AutoPayActivity::class.java)
                .with(Payload(
                    autoPayDestination = autoPayDestination,
                    banner = banner,
                    directMoveUrl = directMoveUrl
                ))
                .startActivity()
        }
    }

}
