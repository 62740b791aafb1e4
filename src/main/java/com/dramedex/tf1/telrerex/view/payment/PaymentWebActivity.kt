/*
 * Shows the outcome screen after a golf booking payment. It reads a PaymentRequest passed as JSON
 * in the launching intent, then does one of three things: renders a success summary directly,
 * loads an event page, or loads the payment result URL in a WebView and waits for that page to
 * navigate to a success, failure or already-booked URL. onCreate registers the result launchers,
 * then runs performDataBinding, initData and initLayout in that order. All screen data comes from
 * vm.paymentRequest, which every method reads and the event-link launcher updates. The back key
 * and the toolbar buttons either step back in one of the two WebViews, hide an overlay, or finish
 * the activity.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.PaymentWebBinding
import app.resources.ColorRes
import app.resources.StringResources
import app.util.AppUtils
import app.util.ImageHelper
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.common.ApiHeaderProvider
import com.telrerex.view.common.CommonUrlHelper
import com.telrerex.view.join.JoinEditorActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.GuideInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel
import com.squareup.picasso.Callback
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.Locale

/**
 * Implements View.OnClickListener only nominally. Each button gets its own lambda listener inside
 * initLayout, showPaymentSuccessCommonUI, showPaymentSuccess or showPaymentFail, so a view's final
 * listener depends on which of those ran last.
 */
class PaymentWebActivity : PaymentWebActivityBase(), View.OnClickListener {

    /**
     * Launcher for the join editor. It is registered in onCreate before the activity starts, as
     * the Activity Result API requires, and both join-change handlers in
     * showPaymentSuccessCommonUI use it.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Action to run when the join editor returns RESULT_OK. It stays null until a join-change tap
     * sets it, and any other result code leaves it unrun.
     */
    internal var onResultCallback: (() -> Unit)? = null

    /**
     * Holds paymentRequest, which initData fills from the intent and every other method reads. It
     * is lateinit, so it must be assigned before performDataBinding runs.
     */
    lateinit var vm: PaymentWebViewModel
    /**
     * Binding for the payment web layout. Every view access goes through it, so it must also be
     * set before onCreate's setup calls.
     */
    lateinit var binding: PaymentWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here, ahead of initLayout, so the join-editor result reaches
        // onResultCallback. Only RESULT_OK triggers the callback.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                onResultCallback?.invoke()
            }
        }

        // Order matters. The binding must carry the view model before initData reads views, and
        // initData must parse the request before initLayout chooses a success, event, web or
        // failure branch.
        performDataBinding()
        initData()
        initLayout()
    }

    companion object {
        /**
         * Kept in the companion, so all instances share these launchers and each new activity's
         * initLayout overwrites them with its own registration. showPaymentSuccess relies on them
         * being registered before it runs.
         */
        lateinit var guideResultLauncher: ActivityResultLauncher<Intent>
        lateinit var eventLinkResultLauncher: ActivityResultLauncher<Intent>
        val TAG: String = "PaymentWebActivity"
        /**
         * Intent extra key under which startActivity stores the request as JSON and initData reads
         * it back.
         */
        val KEY_DATA: String = "PaymentWebActivity_payment_req"


        /**
         * Serializes the request with Gson and starts the screen. A null request is written as the
         * JSON text null, which Gson reads back as null, so the screen then takes the failure
         * branch in initLayout. Any exception while starting is swallowed.
         */
        fun startActivity(from: Activity, request: PaymentRequest?) {
            try {
                val intent = Intent(from, PaymentWebActivity::class.java)
                val gson = Gson()
                val json = gson.toJson(request)
                intent.putExtra(KEY_DATA, json)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * Starts the screen with no KEY_DATA extra, so initData leaves paymentRequest null and
         * initLayout goes straight to showPaymentFail(null). Callable from Java as a static
         * method.
         */
        @JvmStatic
        fun startActivityOnFail(from: Activity) {
            try {
                val intent = Intent(from, PaymentWebActivity::class.java)
                from.startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    override fun onClick(v: View) {}

    override fun reconnect() {}

    /**
     * Attaches vm to the layout, makes this activity the lifecycle owner so LiveData-backed
     * bindings update, and flushes pending bindings at once. Failures are ignored.
     */
    private fun performDataBinding() {
        try {
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        } catch (_: Exception) {
        }
    }

    /**
     * Parses the request and decides whether the guide-link share row shows. Each early return
     * leaves cpGuideLink and linkTopMargin as the layout set them.
     */
    fun initData() {
        try {
            val intent = intent
            // The request is parsed only when the extra exists. Otherwise paymentRequest keeps
            // whatever value the view model already holds.
            if (intent.getStringExtra(KEY_DATA) != null) {
                val gson = Gson()
                vm.paymentRequest =gson.fromJson(intent.getStringExtra(KEY_DATA), PaymentRequest::class.java)
            }
            // A request with no resSeq string still continues if resInfo carries a sequence. It
            // stops when resInfo is absent or its resSeq is -1.
            if (vm.paymentRequest?.resSeq.isNullOrEmpty()) {
                if (vm.paymentRequest?.resInfo == null) {
                    return
                }
                if (vm.paymentRequest?.resInfo?.resSeq == -1L) {
                    return
                }
            }
            // Requests whose resType is null or contains H stop here unless they are a
            // booking-time change or a delegated payment.
            if ((vm.paymentRequest?.resType == null || (vm.paymentRequest?.resType?.contains("H") == true))
                && vm.paymentRequest?.isRequestChangeBookTime != true && vm.paymentRequest?.isPaydelegate != true
            ) {
                return
            }

            // friends?.size != 0 is also true when friends is null, because null never equals 0.
            // So the link shows for a null or non-empty list unless isLargeVisitorCnt returns
            // true.
            if (vm.paymentRequest?.friends?.size != 0 && vm.paymentRequest?.isLargeVisitorCnt() != true) {
                // The extra top margin appears only when the pay1n row is hidden. This reads
                // pay1nWrapper before showPaymentSuccess may change it.
                if (binding.pay1nWrapper.visibility == View.GONE) {
                    binding.linkTopMargin.visibility = View.VISIBLE
                }
                binding.cpGuideLink.visibility = View.VISIBLE
            } else {
                binding.linkTopMargin.visibility = View.GONE
                binding.cpGuideLink.visibility = View.GONE
            }
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "initData exception : " + e.message)
        }
    }

    /**
     * Registers the two shared result launchers, then routes to one of four success branches or
     * the failure panel, and wires the tooltip, share and close buttons.
     */
    fun initLayout() {
        try {
            // Handles the return from the event page. A non-empty giftEventInfo JSON extra
            // replaces the request's gift info, refreshes the clEventLink tag so the next tap uses
            // the new URL, and redraws the button image.
            eventLinkResultLauncher = registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                try {
                    val resultCode = result.resultCode
                    if (resultCode == RESULT_OK) {
                        val data = result.data
                        var giftEventInfoStr: String? = null
                        if (data != null && data.extras != null) {
                            giftEventInfoStr = data.extras!!.getString("giftEventInfo")
                        }
                        if (giftEventInfoStr != null && giftEventInfoStr.isNotEmpty()) {
                            val giftEventInfo: GiftEventInfo =
                                Gson().fromJson(
                                    giftEventInfoStr,
                                    object : TypeToken<GiftEventInfo>() {}.type
                                )
                            vm.paymentRequest?.giftEventInfo = giftEventInfo
                            binding.clEventLink.tag = vm.paymentRequest
                            ImageHelper.drawImage(binding.ivEventLink, giftEventInfo.eventBtnImgUrl)
                        }
                    }
                } catch (_: Exception) {
                }
            }

            // Handles the return from the bottom guide sheet. The guideInfo JSON extra is parsed
            // and its guideBtnUrl opened as a deep link that reports back through
            // eventLinkResultLauncher, so a guide action can update the gift-event button.
            guideResultLauncher = registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                    try {
                        if (result.resultCode == RESULT_OK) {
                            val data = result.data
                            val gson = Gson()
                            val guideInfoStr =
                                if (data != null && data.extras != null) data.extras!!.getString(
                                    "guideInfo"
                                ) else null
                            // A missing extra hands fromJson a null string, which yields null. The
                            // resulting exception is caught, and the handler ends without
                            // navigating.
                            val guideInfo: GuideInfo =
                                gson.fromJson(guideInfoStr, object : TypeToken<GuideInfo>() {}.type)
                            val link = guideInfo.guideBtnUrl
                            if (link != null) {
                                DeepLinkHelper.redirectDeeplink(this, link, eventLinkResultLauncher)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

            // A missing request leaves nothing to show, so the screen switches straight to the
            // failure panel with no message.
            if (vm.paymentRequest == null) {
                showPaymentFail(null)
                return
            }
            // The common summary fields are filled for every success branch before any
            // branch-specific work.
            showPaymentSuccessCommonUI()
            // Branch precedence: an eventUrl wins, then zero-pay, then a resType exactly equal to
            // H. Only the remaining case loads resultUrl and lets getNoramlWebViewClient decide
            // success or failure from the page's navigation.
            if (!vm.paymentRequest?.eventUrl.isNullOrEmpty()) {
                loadEventUrl(binding.webViewEvent, vm.paymentRequest?.eventUrl)
                showPaymentSuccess()
                // Close is shown because the event page covers the summary. Its handler hides that
                // page first.
                binding.toolbarClose.visibility = View.VISIBLE
            } else if (vm.paymentRequest?.isZeroPay == true) {
                showPaymentSuccess()
            } else if ("H" == vm.paymentRequest?.resType) {
                showPaymentSuccess()
                binding.paymentResultWrapper.visibility = View.VISIBLE
            } else {
                binding.paymentResultWrapper.visibility = View.GONE
                // The main WebView is configured and shown before loading. The load is posted to
                // the view's message queue, so it runs after the current setup finishes; a null
                // resultUrl loads an empty string.
                setupWebView(binding.webView)
                binding.webView.post {
                    binding.webView.loadUrl(vm.paymentRequest?.resultUrl ?: "")
                }

                // The toolbar back button synthesizes a real back key press, so it follows the
                // same onKeyDown rules as the hardware key.
                binding.toolbarBack.setOnClickListener {
                    val thread = Thread { // sendKeyDownUpSync must not run on the main thread
                        try {
                            val inst = Instrumentation()
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK)
                        } catch (_: Exception) {
                        }
                    }
                    thread.start()
                }
            }
            // The tooltip opens its link as a deep link with no result launcher. A missing link
            // passes an empty string.
            binding.ivTooptip.setOnClickListener {
                try {
                    val link = vm.paymentRequest?.adTooltipInfo?.link ?: ""
                    DeepLinkHelper.redirectDeeplink(this@PaymentWebActivity, link, null, false)
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.paymentComplete_tooltip_tap.name)
                } catch (_: Exception) {
                }
            }
            // The reservation sequence is carried on the view's tag and read back on tap.
            binding.cpGuideLink.tag = vm.paymentRequest?.resInfo?.resSeq
            binding.cpGuideLink.setOnClickListener { v: View ->
                try {
                    // The sequence is appended to the invite URL. A null tag adds the text null.
                    val shareText =
                        "https://web.golfbooking.example/invite/" + v.tag?.toString() //resSeq
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, "share"))
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.bookingdetails_modify_comp_inivite_tap.name)
                } catch (ignored: Exception) {
                }
            }
            // The first press on close only hides an open event page. A later press finishes the
            // activity, after first routing booking-time changes to the my-info screen.
            binding.toolbarClose.setOnClickListener {
                if (binding.webViewEvent.visibility == View.VISIBLE) {
                    binding.webViewEvent.visibility = View.GONE
                } else {
                    if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                        DeepLinkHelper.redirectDeeplink(this@PaymentWebActivity, "golfapp://golfapp_host?type=myinfo", null, false)
                    }
                    finish()
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Fills the summary fields shared by every success branch and wires the join-change, home and
     * my-booking buttons. showPaymentSuccess then overwrites titles and counts for each case.
     */
    fun showPaymentSuccessCommonUI() {
        if (vm.paymentRequest != null) {
            val realVisitorCnt =
                if ((vm.paymentRequest?.resType?.contains("N") == true || vm.paymentRequest?.resType?.contains(
                        "J") == true) &&
                    vm.paymentRequest?.resInfo?.realVisitorCnt?:0 > 0) {
                    vm.paymentRequest?.resInfo?.realVisitorCnt ?: vm.paymentRequest?.resInfo?.visitorCnt
                } else {
                    vm.paymentRequest?.resInfo?.visitorCnt
                }
        }

        binding.paymentFailWrapper.visibility = View.GONE
        binding.paymentResultGfname.text = vm.paymentRequest?.gfName

        // When a friend is the payment owner, the label switches from the final-amount text to the
        // scheduled-amount text.
        if (hasPaymentOwner()) {
            binding.paymentResultLabel.text = "결제 예정금액"
        } else {
            binding.paymentResultLabel.text = "최종 결제금액"
        }

        binding.paymentResultType.text = "일반 예약"
        binding.paymentResultPaymethod.text = vm.paymentRequest?.getMethod()
        // PO requests show the sum of all sub-amounts; for example, amountDP values 30000 and
        // 90000 give 120,000원. Otherwise the green-fee display string is used when isGreenFeeDP is
        // true, else totalPrice with thousands separators.
        if (vm.paymentRequest?.resInfo?.paymentMethod == "PO") {
            binding.paymentResultLabel.setTextColor(getColor(ColorRes.COLOR_GRAY_1000))
            val totalPrice = vm.paymentRequest?.resInfo?.subAmountInfos?.sumOf { it.amountDP }?:0
            binding.paymentResultPrice.text = String.format("%,d원", totalPrice)
        } else if (vm.paymentRequest?.bookInfo?.isGreenFeeDP() == true){
            binding.paymentResultPrice.text = vm.paymentRequest?.bookInfo?.getGreenFeeString()
        } else {
            binding.paymentResultPrice.text = AppUtils.numberWithComma(vm.paymentRequest?.totalPrice ?: 0L)
        }
        // isChangeJoin == 1 turns the home button into the join-conversion entry. Its click
        // handler is set further down.
        if(vm.paymentRequest?.isChangeJoin ==1){
            binding.joinChangeWrapper.visibility = View.VISIBLE
            binding.paymentResultBtnHome.text = "조인으로 전환"
        }else{
            binding.joinChangeWrapper.visibility = View.GONE
            binding.paymentResultBtnHome.text = "골프예약 홈"

        }

        // Opens the join editor with the shared launcher, sets onResultCallback to open the
        // bookings screen on RESULT_OK, then finishes. Nothing happens when resSeq is null.
        binding.joinChangeWrapper.setOnClickListener {
            vm.paymentRequest?.resSeq?.let { resSeq ->
                LogHelper.getInstance()
                    .setLog("join_change_menuTap")

                JoinEditorActivity.startActivityForCreate(
                    this,
                    resSeq,
                    "1",
                    launcher,
                    true
                )

                onResultCallback = {
                    DeepLinkHelper.redirectDeeplink(this, "golfapp://golfapp_host?type=booking", null, false)
                }
                finish()
            }
        }

        binding.paymentResultBtnHome.setOnClickListener {
            this.finish()
        }
        // The my-booking button logs only for booking-time changes, then opens the bookings deep
        // link and closes this screen.
        binding.paymentResultBtnMybook.setOnClickListener {

            if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.bookingdetails_modify_comp_bookings_tap.name)
            }

            DeepLinkHelper.redirectDeeplink(this, "golfapp://golfapp_host?type=booking", null, false)
            finish()
        }
        // A view holds a single click listener, so this assignment replaces the home listener set
        // above. It repeats the join-change path when isChangeJoin is 1, and otherwise opens the
        // main screen without finishing.
        binding.paymentResultBtnHome.setOnClickListener {
            if (vm.paymentRequest?.isChangeJoin == 1) {
                vm.paymentRequest?.resSeq?.let { resSeq ->
                    LogHelper.getInstance()
                        .setLog("join_change_btnTap")

                    JoinEditorActivity.startActivityForCreate(
                        this,
                        resSeq,
                        "1",
                        launcher,
                        true
                    )

                    onResultCallback = {
                        DeepLinkHelper.redirectDeeplink(this, "golfapp://golfapp_host?type=booking", null, false)
                    }
                    finish()
                }
            } else {
                if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.bookingdetails_modify_comp_go_home_tap.name)
                }
                DeepLinkHelper.redirectDeeplink(this, "golfapp://type=main", null, false)
            }
        }

        // 광고 툴팁
        if ("Y" == vm.paymentRequest?.adTooltipInfo?.tooltipUseYN) {
            binding.ivTooptip.visibility = View.VISIBLE
            ImageHelper.drawImage(binding.ivTooptip, vm.paymentRequest?.adTooltipInfo?.tooltipImageUrl)
        } else {
            binding.ivTooptip.visibility = View.GONE
        }

        // The prepayment panel shows only for PO. Its two rows take the sub-amounts whose order
        // field is 1 and 2, found by that field rather than by list position, and they are filled
        // even while the panel is hidden.
        binding.prepaymentWrapper.visibility = if (vm.paymentRequest?.resInfo?.paymentMethod == "PO") View.VISIBLE else View.GONE
        binding.prepaymentResultLabel.text = vm.paymentRequest?.resInfo?.subAmountInfos?.find { it.order == 1 }?.amountLabelText
        binding.prepaymentResultPrice.text = String.format("%,d원", vm.paymentRequest?.resInfo?.subAmountInfos?.find { it.order == 1 }?.amountDP)
        binding.prepaymentResultLabel2.text = vm.paymentRequest?.resInfo?.subAmountInfos?.find { it.order == 2 }?.amountLabelText
        binding.prepaymentResultPrice2.text = String.format("%,d원", vm.paymentRequest?.resInfo?.subAmountInfos?.find { it.order == 2 }?.amountDP)

    }

    /**
     * Turns the screen into the success summary. It hides the web page, sets titles by payment
     * type, and fills the banner, party size, payer and deposit rows, the split-bill entry and the
     * gift-event entry. It may then launch the bottom guide or an automatic deep link, and records
     * completion in the analytics libraries. Both initLayout and the WebView client call it, so it
     * can run more than once.
     */
    @SuppressLint("SetTextI18n")
    fun showPaymentSuccess() {
        try {
            if ("Y" == vm.paymentRequest?.couponYN) {
                drawCouponH()
            } else {
                binding.couponInGfPopup.visibility = View.GONE
            }

            // Vibrates to signal completion, then closes the payment entry screen through its
            // static finishActivity.
            AppUtils.vibration(vm.context)

            PaymentActivity.finishActivity()

            // Replaces the result page with a blank one before hiding the main WebView.
            binding.webView.loadUrl("about:blank")
            binding.webView.visibility = View.GONE

            // Title precedence: PO, then booking-time change, then payment owner. With none of
            // these the default completion title stays, and the exact-H branch below may overwrite
            // it again.
            var title = "결제완료"
            if (vm.paymentRequest?.resInfo?.paymentMethod == "PO") {
                title = "예약완료"
            } else if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                title = "변경완료"
            } else if (hasPaymentOwner()) {
                title = "예약완료"
            }

            binding.toolbarTitle.text = title
            // Only the first banner whose baSeq is 2 is used. Its tag marks that a banner exists,
            // so onResume can resume it.
            vm.paymentRequest?.bannerArrayList?.apply {
                if (isNotEmpty()) {
                    vm.paymentRequest?.bannerArrayList?.run {
                        (firstOrNull { it.baSeq == 2})
                    }?.apply {
                        val b = this
                        binding.bannerImage.tag = this
                        ImageHelper.drawImageWithCallback(binding.bannerImage, this.imageUrl, object : Callback {
                            override fun onSuccess() {
                                // Drawing waits for the image load and is posted to the view so it
                                // runs after the bitmap is set. A load error leaves the banner
                                // undrawn.
                                binding.bannerImage.post {
                                    BannerHelper.onDrawBanners(this@PaymentWebActivity, binding.bannerImage, b, 0)
                                }
                            }
                            override fun onError(e: Exception) {}
                        })
                        // Logging differs for booking-time changes and normal payments; then the
                        // banner's page opens.
                        binding.bannerImage.setOnClickListener {
                            if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                                LogHelper.getInstance().logPaymentBannerTapReservationChange(b.name)
                            } else {
                                LogHelper.getInstance().logPaymentBannerTap2(b.name, b.eventSeq)
                            }
                            AppUtils.moveWebPage(this@PaymentWebActivity, b)
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.bookingdetails_modify_comp_banner_tap.name)
                        }
                    }
                }
            }


            try {
                // bookDate and bookTime are joined into one yyyyMMddHHmm string and reformatted
                // with the weekday.
                val reservationDate = "${vm.paymentRequest?.bookInfo?.bookDate}${vm.paymentRequest?.bookInfo?.bookTime}"
                val tempDateStr = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm", "yyyy.MM.dd(EEE) HH:mm", reservationDate)
                binding.bookDate.text = tempDateStr
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.bookCourseName.text = vm.paymentRequest?.bookInfo?.courseName
            binding.bookHoleInfo.text = vm.paymentRequest?.bookInfo?.holeCntName
            binding.paymentResultEvent.text = vm.paymentRequest?.eventName

            // Party size comes from the visitorCnt and maxVisitorCnt pair; for example, 2 and 3
            // show 2~3인. Pairs outside this table leave the text unchanged.
            if (vm.paymentRequest?.bookInfo?.visitorCnt == 2 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 2) {
                binding.bookPerson.text = "2인만"
            } else if (vm.paymentRequest?.bookInfo?.visitorCnt == 2 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 3) {
                binding.bookPerson.text = "2~3인"
            } else if (vm.paymentRequest?.bookInfo?.visitorCnt == 2 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 4) {
                binding.bookPerson.text = "2인이상"
            } else if (vm.paymentRequest?.bookInfo?.visitorCnt == 3 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 3) {
                binding.bookPerson.text = "3인만"
            } else if (vm.paymentRequest?.bookInfo?.visitorCnt == 3 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 4) {
                binding.bookPerson.text = "3인이상"
            } else if (vm.paymentRequest?.bookInfo?.visitorCnt == 4 && vm.paymentRequest?.bookInfo?.maxVisitorCnt == 4) {
                binding.bookPerson.text = "4인필수"
            }

            // For greenFeeETCType 2, the count is shown plainly and overrides the text above. N
            // and J types prefer realVisitorCnt when it is positive: resType N with visitorCnt 4
            // and realVisitorCnt 3 shows 3인. Counts outside 2 to 4 leave the previous text.
            vm.paymentRequest?.let { payRequest ->

                var visitorCnt = payRequest.visitorCnt
                if (payRequest.resType.contains("N") || payRequest.resType.contains("J")) {
                    if (payRequest.realVisitorCnt > 0) {
                        visitorCnt = payRequest.realVisitorCnt
                    }
                }
                if (payRequest.bookInfo.greenFeeETCType == "2"){
                    when (visitorCnt) {
                        2 -> {
                            binding.bookPerson.text = "2인"
                        }
                        3 -> {
                            binding.bookPerson.text = "3인"
                        }
                        4 -> {
                            binding.bookPerson.text = "4인"
                        }

                        else -> {
                        }
                    }
                }
            }

            binding.cancelAvailableDate.text = vm.paymentRequest?.bookInfo?.getReserveCancelDTFormat()

            // 더치페이 관련
            if (hasPaymentOwner()) {
                // 결제 담당자
                if (TextUtils.isEmpty(vm.paymentRequest?.payUserName)) {
                    // With a payment owner, the payer row shows only when a name exists and logs
                    // its display. The deposit deadline row likewise needs a deadline, which
                    // getFormatDate4 formats.
                    binding.payerWrapper.visibility = View.GONE
                } else {
                    binding.payerWrapper.visibility = View.VISIBLE
                    binding.payerName.text = vm.paymentRequest?.payUserName
                    LogHelper.getInstance().paymentComplete_Payer_show()
                }
                // 입금 가능 시간
                if (TextUtils.isEmpty(vm.paymentRequest?.deadline)) {
                    binding.payAvailableDateWrapper.visibility = View.GONE
                } else {
                    binding.payAvailableDateWrapper.visibility = View.VISIBLE
                    binding.payAvailableDate.text =
                        AppUtils.getFormatDate4(vm.paymentRequest?.deadline)
                }
            }

            // The split-bill entry needs both the Y flag and a URL. On tap the stored URL is
            // URL-decoded and the totalPrice digits are appended directly, with no separator,
            // before it opens with ACTION_VIEW.
            if ("Y" == vm.paymentRequest?.kakaoSplitBillYn && !TextUtils.isEmpty(vm.paymentRequest?.kakaoSplitBillUrl)) {
                binding.pay1nWrapper.visibility = View.VISIBLE
                binding.pay1nWrapper.setOnClickListener {
                    try {
                        LogHelper.getInstance()
                            .paymentComplete_KakaoDutchpay__tap()
                        val udecodeUrl = URLDecoder.decode(vm.paymentRequest?.kakaoSplitBillUrl, "UTF-8")
                        val launchIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(udecodeUrl + vm.paymentRequest?.totalPrice.toString()))
                        startActivity(launchIntent)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }

                LogHelper.getInstance().paymentComplete_KakaoDutchpay__show()
            }

            // N : 사전결제, H : 현장결제

             if (vm.paymentRequest?.resInfo?.paymentMethod == "PO") {
                // Title by type: PO always uses the H title. J uses its own title unless it is a
                // time change or has a payment owner, and N uses its own unless it is a time
                // change. An exact H also resets the toolbar title and hides the cash-save row.
                val title = getString(StringResources.payment_result_title_h)
                binding.paymentResultTitle.text = title
             } else if (Constant.PAYMENT_TYPE.J == vm.paymentRequest?.resType) {
                var res = getString(StringResources.payment_result_title_j)
                if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                    res = getString(StringResources.payment_change_result_title_h)
                } else if (hasPaymentOwner()) {
                    res = getString(StringResources.payment_result_title_h)
                }
                binding.paymentResultTitle.text = res
            } else if (Constant.PAYMENT_TYPE.N == vm.paymentRequest?.resType) {
                var res = getString(StringResources.payment_result_title_n)
                if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                    res = getString(StringResources.payment_change_result_title_h)
                }

                binding.paymentResultTitle.text = res
            } else if ("H" == vm.paymentRequest?.resType) {
                var title = "예약완료"
                if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                    title = "변경완료"
                }
                binding.toolbarTitle.text = title
                var res = getString(StringResources.payment_result_title_h)
                if (vm.paymentRequest?.isRequestChangeBookTime == true) {
                    res = getString(StringResources.payment_change_result_title_h)
                }
                binding.paymentResultTitle.text = res
                binding.paymentResultCashSaveWrapper.visibility = View.GONE
            }

            // This check runs after the H branch, so it decides the cash-save row's final
            // visibility, and a null discountOptions also shows the row. N shows cashSave once;
            // other types multiply it by visitorCnt, so 1000 for 4 visitors shows 4,000.
            if (vm.paymentRequest?.discountOptions != null && vm.paymentRequest?.discountOptions?.cashSave == 0) {
                binding.paymentResultCashSaveWrapper.visibility = View.GONE
            } else {
                binding.paymentResultCashSaveWrapper.visibility = View.VISIBLE
                vm.paymentRequest?.run {
                    if (resType.contains("N")) {
                        binding.paymentResultCashSave.text = AppUtils.numberWithComma(discountOptions.cashSave.toLong())
                        } else {
                            binding.paymentResultCashSave.text = AppUtils.numberWithComma((discountOptions.cashSave * visitorCnt).toLong())
                        }
                }
            }

            binding.toolbarBack.visibility = View.GONE
            binding.paymentResultWrapper.visibility = View.VISIBLE

            // Adjust records either the on-site or the prepaid opening event, depending on whether
            // resType contains H.
            if (vm.paymentRequest?.resType?.contains("H") == true) {
                AdjustEventHelper.payment_localpayment_open()
            } else {
                AdjustEventHelper.payment_prepayment_open()
            }

            // The gift-event button needs flag 1 and gift info. Its tag holds the whole request,
            // so eventLinkResultLauncher can swap in updated gift info without setting a new
            // listener.
            if ("1" == vm.paymentRequest?.isGiftEvent && vm.paymentRequest?.giftEventInfo != null) {
                binding.clEventLink.visibility = View.VISIBLE
                ImageHelper.drawImage(binding.ivEventLink, vm.paymentRequest?.giftEventInfo?.eventBtnImgUrl)
                binding.clEventLink.tag = vm.paymentRequest
                binding.clEventLink.setOnClickListener { v: View ->
                    try {
                        val tag = v.tag as PaymentRequest
                        DeepLinkHelper.redirectDeeplink(
                            this, tag.giftEventInfo?.eventBtnUrl ?: "",
                            eventLinkResultLauncher
                        )
                        // A URL containing type=insuranceproductview, in any letter case, logs
                        // join. Otherwise an applyInsuranceYN of Y logs check, and anything else
                        // logs nothing.
                        if (tag.giftEventInfo?.eventBtnUrl != null) {
                            if (tag.giftEventInfo?.eventBtnUrl?.lowercase(
                                    Locale.getDefault()
                                )?.contains("type=insuranceproductview") == true
                            ) {
                                LogHelper.getInstance().completepayment_holeinone_btn_tap("join")
                            } else {
                                if (tag.giftEventInfo?.applyInsuranceYN == "Y") {
                                    LogHelper.getInstance().completepayment_holeinone_btn_tap("check")
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }

            // The bottom guide sheet opens automatically. Its result comes back through
            // guideResultLauncher, which initLayout registered.
            if (vm.paymentRequest?.getBottomGuideShowYN() == "Y" && vm.paymentRequest?.guideInfo != null) {
                vm.paymentRequest?.guideInfo?.run {
                    EventBottomActivity.startActivityForResult(
                        this@PaymentWebActivity,
                        this, guideResultLauncher
                    )
                }
            }

            // An automatic link is followed at once and reports back through
            // eventLinkResultLauncher, like the gift button.
            if (!vm.paymentRequest?.autoMoveLinkUrl.isNullOrEmpty()) {
                DeepLinkHelper.redirectDeeplink(
                    this, vm.paymentRequest?.autoMoveLinkUrl ?: "",
                    eventLinkResultLauncher
                )
            }

            // The join tooltip is a Compose view hosting JoinTooltip, shown only for join-change
            // requests.
            if(vm.paymentRequest?.isChangeJoin == 1) {
                binding.joinTooltip.visibility = View.VISIBLE
                binding.joinTooltip.setContent {
                    JoinTooltip()
                }
            }

            // Success is logged with true and empty message fields, plus whether the current user
            // owns the request.
            LogHelper.getInstance().logPaymentDetailBookResult(
                vm.paymentRequest?.bookInfo?.golfInfoName, "true", "", "", vm.paymentRequest?.isOwnerStr(
                    UserInfoManager.getInstance().userInfo.userId
                )
            )

            // 예약완료 로깅
            val value = EventCode.paymentdetail_book_result.value
            // A resType without H gives the pre-payment name. One containing H, or a null resType
            // (null == false is false), gives the post-payment name.
            val businessType = if (vm.paymentRequest?.resType?.contains("H") == false) "pre_paymentdetail_book_result" else "post_paymentdetail_book_result"

            // One product per booking: the golf info sequence as id, quantity 1, and totalPrice in
            // KRW, attached as semantic attributes to the Airbridge event.
            val product = Product().apply {
                id = vm.paymentRequest?.bookInfo?.golfInfoSeq.toString()
                quantity = 1
                currency = "KRW"
                price = vm.paymentRequest?.totalPrice
            }

            val attributes = SemanticAttributes().apply {
                this.products = listOf(product)
            }
            Airbridge.trackEvent(
                value,
                businessType,
                vm.paymentRequest?.bookInfo?.golfInfoName,
                vm.paymentRequest?.totalPrice,
                semanticAttributes = attributes,
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the failure panel after closing the payment entry screen, blanking the main page and
     * hiding both WebViews. A null paymentRequest is tolerated and logs null fields.
     */
    @SuppressLint("SetTextI18n")
    fun showPaymentFail(resultMsg: String?) {
        try {
            PaymentActivity.finishActivity()
            binding.webView.loadUrl("about:blank")
            binding.webView.visibility = View.GONE
            binding.webViewEvent.visibility = View.GONE
            binding.paymentFailWrapper.visibility = View.VISIBLE
            // Null and empty messages both hide the message view.
            if (resultMsg != null && resultMsg.isNotEmpty()) {
                binding.btnPaymentFailResultmsg.text = resultMsg
                binding.btnPaymentFailResultmsg.visibility = View.VISIBLE
            } else {
                binding.btnPaymentFailResultmsg.visibility = View.GONE
            }

            // The home and fail buttons open the main deep link without finishing. Retry and back
            // just finish, returning to the previous screen.
            binding.btnHome.setOnClickListener { DeepLinkHelper.redirectDeeplink(this, "golfapp://type=main", null, false) }
            binding.btnPaymentFail.setOnClickListener { DeepLinkHelper.redirectDeeplink(this, "golfapp://type=main", null, false) }
            binding.btnReservationAgain.setOnClickListener { this.finish() }
            binding.toolbarBack.setOnClickListener { this.finish() }


            // Failure is logged with false and the server message.
            LogHelper.getInstance().logPaymentDetailBookResult(
                vm.paymentRequest?.bookInfo?.golfInfoName, "false", resultMsg, "", vm.paymentRequest?.isOwnerStr(
                    UserInfoManager.getInstance().userInfo.userId
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * 결제/이벤트 웹뷰에서 쓰는 WebViewClient 생성
     */
    fun getNoramlWebViewClient(): WebViewClient {
        // Routes each navigation by URL substring, in this order. eventUrl and payok show the
        // success UI and return false, so the WebView loads the page itself. payfailed,
        // alreadybook, event/close and /cancel act and then fall through to CommonUrlHelper, whose
        // return value decides whether the WebView loads the URL.
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                AppUtils.logcat_print(TAG, url)

                // eventUrl is tested first, so a success URL that also carries eventUrl opens the
                // event page rather than only the summary.
                if (url.contains("eventUrl")) {
                    showPaymentSuccess()
                    loadEventUrl(binding.webViewEvent, url)
                    return false
                }

                if (url.contains("reservation/payok")) {
                    showPaymentSuccess()
                    return false
                }

                if (url.contains("reservation/payfailed")) {
                    try {
                        val parseUri = Uri.parse(url)
                        // resultMsg is read from the query string already decoded. A missing
                        // parameter gives null, which hides the message view.
                        val resultMsg = parseUri.getQueryParameter("resultMsg")
                        showPaymentFail(resultMsg)
                    } catch (_: Exception) {
                    }
                }

                if (url.contains("reservation/alreadybook")) {
                    showPaymentFail(null)
                    // Shows the failure panel, then an alert whose confirm button finishes the
                    // screen.
                    showAlert("이미 예약이 완료된 상품입니다.", "확인을 누르시면 이전화면으로 이동합니다.") {
                        finish()
                    }
                }
                if (url.contains("/event/close")) {
                    binding.webViewEvent.visibility = View.GONE
                }
                // Any URL containing /cancel finishes the activity before common handling runs.
                if (url.contains("/cancel")) {
                    finish()
                }
                // Always passes the main WebView, even when the navigation came from the event
                // page.
                return CommonUrlHelper.commonUrlLoading(this@PaymentWebActivity, binding.webView, url)
            }
        }
        return webViewClient
    }

    /**
     * Back handling order: hide a visible WebView that has no history, step back in a WebView that
     * has history, hide the coupon popup, and finish once nothing is showing. Every back key is
     * consumed. For example, with both pages hidden and without history and the popup hidden, only
     * the last check matches, so the activity finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!binding.webView.canGoBack() && binding.webView.visibility == View.VISIBLE) {
                binding.webView.visibility = View.GONE
                return true
            }
            if (!binding.webViewEvent.canGoBack() && binding.webViewEvent.visibility == View.VISIBLE) {
                binding.webViewEvent.visibility = View.GONE
                return true
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
            if (binding.webViewEvent.canGoBack()) {
                binding.webViewEvent.goBack()
                return true
            }
            AppUtils.logcat_print("WebView canGoBack", "================")
            AppUtils.logcat_print("WebView canGoBack", binding.webView.canGoBack())
            AppUtils.logcat_print("WebViewEvent canGoBack", binding.webViewEvent.canGoBack())
            AppUtils.logcat_print("mWebView Visivility", binding.webView.visibility)
            AppUtils.logcat_print("WebViewEvent Visivility", binding.webViewEvent.visibility)
            if (binding.couponInGfPopup.visibility == View.VISIBLE) {
                binding.couponInGfPopup.visibility = View.GONE
            } else if (!binding.webView.canGoBack() && !binding.webViewEvent.canGoBack() && binding.webView.visibility == View.VISIBLE && binding.webViewEvent.visibility == View.VISIBLE) {
                finish()
            }
            if (binding.couponInGfPopup.getVisibility() != View.VISIBLE && !binding.webView.canGoBack() && !binding.webViewEvent.canGoBack() && binding.webView.getVisibility() == View.GONE && binding.webViewEvent.getVisibility() == View.GONE) {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * True when any friend has paymentOwnerYN Y. A null or empty friends list gives false.
     */
    private fun hasPaymentOwner(): Boolean {
        if (vm.paymentRequest?.friends.isNullOrEmpty() == false) {
            vm.paymentRequest?.run {
                for (i in friends.indices) {
                    if (friends[i].paymentOwnerYN == "Y") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Prepares the main WebView for the payment result page. It makes the view visible, turns
     * JavaScript on, allows mixed content and third-party cookies, turns JS alert and confirm into
     * native dialogs, and routes navigation through getNoramlWebViewClient.
     */
    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun setupWebView(webView: WebView) {
        webView.visibility = View.VISIBLE
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Returning true tells the WebView the dialog is handled here. The non-cancelable dialogs
        // resolve the JsResult only through their buttons, and no dialog opens while the activity
        // is finishing.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                try {
                    if (!isFinishing) {
                        AlertDialog.Builder(view.context)
                            .setTitle("알림")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> result.confirm() }
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                } catch (_: Exception) {
                }
                return true
            }

            // OK maps to result.confirm and cancel to result.cancel, so the page receives true or
            // false.
            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                try {
                    if (!isFinishing) {
                        AlertDialog.Builder(view.context)
                            .setTitle("알림")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> result.confirm() }
                            .setNegativeButton(
                                android.R.string.cancel
                            ) { _: DialogInterface?, _: Int -> result.cancel() }
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                } catch (_: Exception) {
                }
                return true
            }
        }

        webView.webViewClient = getNoramlWebViewClient()
    }

    /**
     * Shows the coupon popup. Its confirm button hides it, and so does the back key in onKeyDown.
     */
    fun drawCouponH() {
        // consume touches so the views behind the popup stay inactive
        binding.couponInGfPopup.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        binding.couponInGfPopup.visibility = View.VISIBLE
        binding.btnConfirm.setOnClickListener { v: View? ->
            binding.couponInGfPopup.visibility = View.GONE
        }
    }

    /**
     * Shows the event WebView over the main one and loads the page. A URL with an eventUrl query
     * parameter loads that parameter's decoded value instead. Multiple windows, DOM storage and
     * automatic window opening are enabled here but not in setupWebView.
     */
    private fun loadEventUrl(webView: WebView, url: String?) {
        var url = url
        binding.webViewEvent.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        if (url != null && "https://appapi.golfbooking.example".contains("dev")) {
            url = url.replace("https".toRegex(), "http")
        }
        val uri = Uri.parse(url)
        // Only non-null names and values are kept. When a name repeats, getQueryParameter returns
        // its first value.
        val query: MutableMap<String, String> = HashMap()
        for (s in uri.queryParameterNames) {
            if (s != null) {
                val value = uri.getQueryParameter(s)
                if (value != null) {
                    query[s] = value
                }
            }
        }
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The event page shares the main page's navigation rules.
        webView.webViewClient = getNoramlWebViewClient()
        if (query.containsKey("eventUrl")) {
            url = query["eventUrl"]
        }
        val target = url ?: ""
        // Common API headers go only to service hosts; any other host gets a plain load.
        if (isServiceHost(target)) {
            webView.loadUrl(
                target,
                ApiHeaderProvider.getCommonHeader()
            )
        } else {
            webView.loadUrl(target)
        }
    }

    /**
     * Matches the API host itself, its parent domain (the host minus its first label), or any
     * subdomain of that parent. With labels a.b.c, both b.c and x.b.c match, but xb.c does not,
     * because the suffix check needs a leading dot. A URL with no host gives false.
     */
    private fun isServiceHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
        val apiHost = Uri.parse("https://appapi.golfbooking.example").host?.lowercase(Locale.ROOT) ?: return false
        val domain = apiHost.substringAfter('.')
        return host == apiHost || host == domain || host.endsWith(".$domain")
    }

    /**
     * Clears isShowBanner in StaticDataHelper's instance, and resumes banners only when
     * showPaymentSuccess drew one, as marked by the banner's tag.
     */
    override fun onResume() {
        super.onResume()
        StaticDataHelper.getInstance().isShowBanner.clear()
        if(binding.bannerImage?.tag != null) BannerHelper.onResumeBanners(this@PaymentWebActivity)
    }
}
