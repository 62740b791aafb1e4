/*
 * Backs the payment screens. It loads payment, invited-payment and delegator booking data, submits
 * payments, checks friends' grades, runs SMS verification, toggles interest and saves a
 * personalization snapshot of the booking to preferences. Most network calls follow one of two
 * patterns. Coroutine calls run on a new Dispatchers.IO scope and switch back with
 * withContext(Dispatchers.Main). Rx calls use observeOn(mainThread) and are added to disposables.
 * Each call sets isProgress before the request, and error handlers call ErrorCodes.takeAction,
 * whose callback usually re-issues the same request on a server error. Parsed results are placed
 * in PaymentInfo or PaymentRequest objects, which are passed on to handler objects or callbacks.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.TypeRef
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.data.model.guide.GuideData
import com.dramedex.tf1.telrerex.data.model.guide.GuideList
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo
import com.dramedex.tf1.telrerex.data.model.payment.AddFriendInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.CashBackInfo
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.dramedex.tf1.telrerex.data.model.payment.Friend
import com.dramedex.tf1.telrerex.data.model.payment.GolfNoticeInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.model.personalization.PMTReservationBookinfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.guide.GuideActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils

/**
 * act is held for the ViewModel's lifetime and serves as the default Activity for calls such as
 * requestInterestMidazoList. Several methods also take their own act parameter, which shadows this
 * property inside them. helper provides the repository and the coroutine request methods.
 */
class PaymentViewModel(
    val act: BaseActivity,
    var helper: PaymentUseCase,
) : CommonViewModel(act) {
    var TAG = "PaymentViewModel"
    /**
     * Holds an empty GuideList unless init finds a matching entry, so readers never see null here.
     */
    var guideList = GuideList()

    /**
     * Walks StaticDataHelper's guideData in order and keeps only the first matching entry. A null
     * guideTypeName never matches, and if nothing matches, guideList stays at its default.
     */
    init {
        // 가이드 데이터 중 TYPE_P2 유형의 가이드를 사용
        for (list in StaticDataHelper.getInstance().guideData) {
            // Both sides are lowercased with the device's default locale, so the match ignores
            // case. For example, "p2" and "P2" match if TYPE_P2 is either of them.
            if (list.guideTypeName?.lowercase(Locale.getDefault()) == GuideActivity.TYPE_P2.lowercase(Locale.getDefault())) {
                guideList = list
                break
            }
        }
    }

    /** Fetches the images of the guide guideType from /etc/guideview and shows them in GuideActivity. */
    fun requestGuideView(guideType: String) {
        // Progress is set with value, not postValue, so this must be called on the main thread.
        // The network call then runs in a fresh IO scope.
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val response = helper.repository.postGuideView(guideType)
            withContext(Dispatchers.Main) {
                isProgress.value = false
                // On error, the takeAction callback retries only for server errors. The recursive
                // call sets progress again, so each retry shows the spinner again.
                if (response.isError) {
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) requestGuideView(guideType)
                    }
                    return@withContext
                }
                // A response without a guideData array ends here quietly. Progress has already
                // been cleared, so the screen is simply left as is.
                val images = (response.data as JsonObject?)?.getAsJsonArray("guideData") ?: return@withContext
                val list: List<GuideData> = Gson().fromJson(images, object : TypeToken<List<GuideData>>() {}.type)
                // Images are ordered by num, with a missing num counted as 0, and entries without
                // a fileURL are dropped. For example, nums 3, null and 1 come out in the order
                // null, 1, 3.
                val urls = ArrayList(list.sortedBy { it.num ?: 0 }.mapNotNull { it.fileURL })
                // The guide screen opens only when at least one URL survives the filter. An empty
                // list shows nothing.
                if (urls.isNotEmpty()) GuideActivity.startActivity(act, urls, false)
            }
        }
    }

    val vEventOnError = MutableLiveData<Any>()

    /** The coupon picked in the coupon dialog: its label and seq; cleared when coupons do not apply. */
    val selectedCouponName = androidx.compose.runtime.mutableStateOf("")
    /**
     * Both values are Compose state, so a composable that reads .value recomposes when the
     * matching setter changes it. A null seq is the starting state, before any coupon is picked.
     */
    val selectedCouponSeq = androidx.compose.runtime.mutableStateOf<Long?>(null)

    fun setSelectedCouponName(name: String) {
        selectedCouponName.value = name
    }

    fun setSelectedCouponSeq(seq: Long?) {
        selectedCouponSeq.value = seq
    }
    /**
     * Shared spinner flag. Each request sets it true at the start, and its result, error or retry
     * handler clears it.
     */
    var isProgress = MutableLiveData(false)
    val selectedPaymentCreditCard = MutableLiveData(true) // 신용카드 결제 선택
    val enabledPaymentCreditCard = MutableLiveData(true) // 신용카드 결제 사용 가능 여부
    /**
     * Set by requestInterestMidazo to whether the current golf seq is in interestList after a
     * refresh.
     */
    val dataMidazoLiked = MutableLiveData(false)
    var dataSelectedPaymentFriend = MutableLiveData(PaymentFriend()) // 결제하기 화면에서 보여질 예약자 정보
    var dataPaymentRequest = NonNullMutableLiveData(PaymentRequest()) // 결제하기 서버 요청
    /**
     * Replaced as a whole by requestInterestMidazo with the server's interestSeq list.
     * isInterested reads it.
     */
    var interestList = mutableListOf<Long>()
    var isShowJoinBottom = MutableLiveData(false)

    /**
     * Starts from AppUtils' total price and subtracts grade and cash discounts, but not a coupon
     * discount. The result is clamped at zero. For example, a total of 150000 with discounts of
     * 10000 and 5000 gives 135000, while discounts totalling 160000 give 0.
     */
    fun availablePriceWithoutCoupon(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest): Long {
        val totalPrice =
            AppUtils.getTotalPrice(act, info, paymentRequest) - (paymentRequest.gradeDiscount + paymentRequest.cashDiscount)
        return if (totalPrice > 0) totalPrice else 0
    }

    /**
     * Linear contains over interestList, so the answer depends on the last refresh from
     * requestInterestMidazo.
     */
    fun isInterested(nGolfInfoSeq: Long): Boolean = if (interestList.contains(nGolfInfoSeq)) true else false

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }

    /**
     * 결제 정보 요청
     */
    fun requestPaymentInfo(
        act: BaseActivity,
        paymentRequest: PaymentRequest,
        bookFilter: BookFilter,
        isHidden: Boolean = false,
        hiddenPriceCase: String? = "",
        bootsterSeq: Long? = null,
        fixDeposit: String? = null,
        paymentSeq: Long? = null,
        onAfter: Consumer<JsonObject>?,
    ) {
        // Flow: fetch on IO. On an error response, handlePaymentError gets every argument, so it
        // can re-issue the call. On success, the JSON sections are parsed into info,
        // applyPaymentInfo runs on main, the booking-type fields are set, and the snapshot is
        // saved. Any exception inside the coroutine leads to retryPaymentInfo with the same
        // arguments. The outer try only covers launching the coroutine.
        try {
            // postValue can be called from any thread, but it hands the update to the main thread
            // later. The value may therefore still be false for a moment after this returns.
            isProgress.postValue(true)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The same "hidden" or empty string goes to the request and is later stored as
                    // info.bookType.
                    val hidden = if (isHidden) "hidden" else ""
                    val response = helper.requestPaymentInfo(paymentRequest, bookFilter, hidden,
                        hiddenPriceCase, bootsterSeq, fixDeposit, paymentSeq)
                    // 에러 있음
                    if (response.isError) {
                        withContext(Dispatchers.Main) {
                            handlePaymentError(
                                act, response, paymentRequest,
                                bookFilter, isHidden, hiddenPriceCase, bootsterSeq, fixDeposit, paymentSeq, onAfter
                            )
                        }
                        return@launch
                    }

                    // If data is not a JsonObject, the cast throws, and the catch below routes the
                    // call to retryPaymentInfo.
                    val data = response.data as JsonObject
                    // 프로필_미입력_이미지_추가_START
                    if(data.has("profileNoUserImgList")) {
                        val profileImgList = data.get("profileNoUserImgList").asJsonArray
                        val list: ArrayList<String> = ArrayList()
                        profileImgList.forEach { el -> if(el is JsonObject && el.has("imageUrl")) list.add(el.get("imageUrl").asString) }
                        StaticDataHelper.getInstance().profileNoUserImgList = list
                    }
                    // 프로필_미입력_이미지_추가_END

                    val info = Gson().fromJson<PaymentInfo>(data.get("info").toString(), object : TypeToken<PaymentInfo>() {}.type)
                    // The info, banner, couponList, terms and memberShipInfo sections are
                    // required. If any is missing or null, an exception is thrown while parsing or
                    // at the !! checks below, and the catch sends the call to retryPaymentInfo.
                    val banners =
                        Gson().fromJson<ArrayList<Banner>>(data.get("banner").toString(), object : TypeToken<ArrayList<Banner>>() {}.type)
                    val coupons =
                        Gson().fromJson<ArrayList<Coupon>>(data.get("couponList").toString(), object : TypeToken<ArrayList<Coupon>>() {}.type)
                    val terms =
                        Gson().fromJson<ArrayList<com.dramedex.tf1.telrerex.data.model.Term>>(data.get("terms").toString(), object : TypeToken<ArrayList<com.dramedex.tf1.telrerex.data.model.Term>>() {}.type)
                    val memberShipInfo =
                        Gson().fromJson<MemberShipInfo>(data.get("memberShipInfo").toString(), object : TypeToken<MemberShipInfo>() {}.type)
                    info.banner = banners!!
                    // Only a non-empty coupon list is sorted, and only when it has at least two
                    // entries. A blank Coupon() is then appended last. For example, [A, B] becomes
                    // [sorted A/B, Coupon()] with size 3, while an empty list stays empty.
                    if (coupons!!.isNotEmpty()) {
                        if (coupons.size > 1) {
                            coupons.sortWith(CouponDiscountComparator())
                        }
                        coupons.add(Coupon())
                    }
                    info.couponList = coupons
                    info.terms = terms!!
                    info.memberShipInfo = memberShipInfo!!

                    // Covers both null and "" gender, normalising either to "0".
                    if (TextUtils.isEmpty(info.gender)) {
                        info.gender = "0"
                    }

                    // golfNoticeInfo, golfInfoJoin, tooltipBanner and cashBackInfo are optional.
                    // When a key is absent, info keeps whatever value Gson gave it from the "info"
                    // section.
                    if (data.has("golfNoticeInfo")) {
                        val golfNoticeInfo = data.get("golfNoticeInfo").toString()
                        info.golfNoticeInfo = Gson().fromJson(golfNoticeInfo, GolfNoticeInfo::class.java)
                    }

                    if (data.has("golfInfoJoin")) {
                        info.golfInfoJoin = data.get("golfInfoJoin").asString
                    }

                    // 개인정보제3자제공동의서 url 추가
                    info.userOfferagreeTermsUrl = if (data.has("userOfferagreeTermsUrl")) data.get("userOfferagreeTermsUrl").asString
                    else "https://cdn.app.example/appText/user_offeragree_v2.html"

                    // 간편결제 본인인증 항목 업데이트
                    UserInfoManager.getInstance().userInfo.apply {
                        // Writes the self-auth flags into the process-wide UserInfoManager user
                        // info from this IO coroutine, before the UI handoff below.
                        selfAuthYN = info.selfAuthYN
                        selfAuthCardFinishYN = info.selfAuthCardFinishYN
                        selfAuthCardIniServiceYN = info.selfAuthCardIniServiceYN
                    }

                    // Unlike the other optional keys, this one is also skipped when it is present
                    // but JSON null.
                    if (data.has("tooltipBanner") && !data.get("tooltipBanner").isJsonNull) {
                        val tooltipBanner = data.get("tooltipBanner").toString()
                        info.tooltipBanner = Gson().fromJson(tooltipBanner, Banner::class.java)
                    }

                    if (data.has("cashBackInfo")) {
                        val cashBackInfo = data.get("cashBackInfo").toString()
                        info.cashBackInfo =
                            Gson().fromJson<CashBackInfo>(cashBackInfo, object : TypeToken<CashBackInfo>() {}.type)
                    }

                    // Suspends until applyPaymentInfo finishes on main. At that point
                    // select2PlayYN, bootsterSeq, bookType and hiddenPriceCase are not yet set on
                    // info. The block below then changes the same object before it is saved.
                    withContext(Dispatchers.Main) {
                        applyPaymentInfo(
                            info, onAfter, data, paymentRequest)
                    }

                    info.apply {
                        select2PlayYN = bookFilter.select2PlayYN
                        // let always runs its block here, so info.bootsterSeq is overwritten even
                        // when the argument is null.
                        bootsterSeq.let { info.bootsterSeq = it }
                        info.bookType = hidden
                        // A null or empty case becomes "N", and any other value is kept. For
                        // example, "" becomes "N" and "A" stays "A".
                        info.hiddenPriceCase = hiddenPriceCase?.ifEmpty { "N" } ?: "N"
                    }

                    // Logs the interest event only when AppUtils judges the booking date to be
                    // within five days.
                    if(AppUtils.isDateWithinFiveDays(info.bookInfo.bookDate)) {
                        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_imbak_interest.span)
                    }

                    // 개인화 > 결제하기 예약정보 저장
                    savePMTReservationBookInfo(info)
                } catch (e: Exception) {
                    // Covers parse failures, the required-key checks and failures in
                    // applyPaymentInfo. Each of these sends the call to retryPaymentInfo with the
                    // same arguments.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        retryPaymentInfo(act, paymentRequest, bookFilter, isHidden, hiddenPriceCase, bootsterSeq, fixDeposit, paymentSeq, onAfter)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 초대받은 결제자 결제 정보 요청
     */
    fun requestInvitePaymentInfo(act: PaymentInvitedActivity, paymentRequest: PaymentRequest) {
        // Same parsing as requestPaymentInfo, with these differences. It uses
        // InviteCouponDiscountComparator. It skips the profile images, golfInfoJoin, tooltipBanner
        // and self-auth updates. It sorts friends through act, and it forces resTypes. Results,
        // errors and retries go to dedicated handlers that run on main. isProgress.value requires
        // a main-thread caller.
        try {
            isProgress.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = helper.requestInvitePaymentInfo(paymentRequest)
                    if (response.isError) {
                        // The error handler gets the ViewModel and request, so it can re-issue
                        // this call.
                        withContext(
                            Dispatchers.Main,
                            InvitePaymentInfoErrorCoroutine(
                                act, response, this@PaymentViewModel, paymentRequest
                            )
                        )
                        return@launch
                    }

                    val data = response.data as JsonObject

                    var info = Gson().fromJson<PaymentInfo>(data.get("info").toString(), object : TypeToken<PaymentInfo>() {}.type)
                    // The same five required sections as requestPaymentInfo apply. A missing or
                    // null one throws and ends in InvitePaymentInfoRetryCoroutine.
                    val banners =
                        Gson().fromJson<ArrayList<Banner>>(data.get("banner").toString(), object : TypeToken<ArrayList<Banner>>() {}.type)
                    val couponList =
                        Gson().fromJson<ArrayList<Coupon>>(data.get("couponList").toString(), object : TypeToken<ArrayList<Coupon>>() {}.type)
                    val terms =
                        Gson().fromJson<ArrayList<com.dramedex.tf1.telrerex.data.model.Term>>(data.get("terms").toString(), object : TypeToken<ArrayList<com.dramedex.tf1.telrerex.data.model.Term>>() {}.type)
                    val memberShipInfo =
                        Gson().fromJson<MemberShipInfo>(data.get("memberShipInfo").toString(), object : TypeToken<MemberShipInfo>() {}.type)
                    info.banner = banners!!
                    // Same rule as the host flow: sort only with two or more entries, then append
                    // a blank Coupon() to a non-empty list.
                    if (couponList!!.isNotEmpty()) {
                        if (couponList.size > 1) {
                            couponList.sortWith(InviteCouponDiscountComparator())
                        }

                        couponList.add(Coupon())
                    }
                    info.couponList = couponList
                    info.terms = terms!!
                    info.memberShipInfo = memberShipInfo!!

                    if (TextUtils.isEmpty(info.gender)) {
                        info.gender = "0"
                    }

                    if (data.has("golfNoticeInfo")) {
                        val golfNoticeInfo = data.get("golfNoticeInfo").toString()
                        info.golfNoticeInfo = Gson().fromJson(golfNoticeInfo, GolfNoticeInfo::class.java)
                    }

                    if (data.has("cashBackInfo")) {
                        val cashBackInfo = data.get("cashBackInfo").toString()
                        info.cashBackInfo =
                            Gson().fromJson<CashBackInfo>(cashBackInfo, object : TypeToken<CashBackInfo>() {}.type)
                    }
                    // 개인정보제3자제공동의서 url 추가
                    info.userOfferagreeTermsUrl = if (data.has("userOfferagreeTermsUrl")) data.get("userOfferagreeTermsUrl").asString
                    else "https://cdn.app.example/appText/user_offeragree_v2.html"
                    // Called from the IO coroutine, before the success handler runs on main.
                    act.sortFriends(info)

                    // Replaces whatever resTypes came from the server with a single "N".
                    val resTypes = ArrayList<String>()
                    resTypes.add("N")
                    info.bookInfo.resTypes = resTypes


                    // The success handler gets the fully built info. The personalization snapshot
                    // is saved only after the handler returns.
                    withContext(
                        Dispatchers.Main,
                        InvitePaymentInfoSuccessCoroutine(
                            this@PaymentViewModel,
                            info,
                            act,
                            paymentRequest
                        )
                    )

                    // Saved here as well, so the stored snapshot reflects the invited payment.
                    savePMTReservationBookInfo(info)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception above, including parse failures, leads to
                    // InvitePaymentInfoRetryCoroutine.
                    withContext(
                        Dispatchers.Main,
                        InvitePaymentInfoRetryCoroutine(
                            act, this@PaymentViewModel, paymentRequest
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 결제 set
     * 결제하기 처리
     */
    fun requestSetPayment(
        act: BaseActivity,
        data: PaymentRequest?,
        isHidden: Boolean = false,
        bootsterSeq: Long? = null,
        fixDeposit: String? = null,
        consumer: Consumer<String>
    ) {
        // The result goes to SetPaymentSuccess, and failures go to SetPaymentFailureHandler or
        // SetPaymentRetryHandler, all on main. A null data throws at the !! inside the try, so it
        // ends in SetPaymentRetryHandler instead of sending a request.
        try {
            isProgress.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Same "hidden" or empty marker as requestPaymentInfo.
                    val hidden = if (isHidden) "hidden" else ""
                    val response = helper.requestSetPayment(data!!, hidden, bootsterSeq, fixDeposit)
                    if (!response.isError) {
                        withContext(
                            Dispatchers.Main,
                            SetPaymentSuccess(
                                this@PaymentViewModel, response, data, act, consumer)
                        )
                    } else {
                        // The failure handler gets every original argument, so it can repeat the
                        // exact request.
                        withContext(
                            Dispatchers.Main,
                            SetPaymentFailureHandler(act, response, consumer, this@PaymentViewModel, data, isHidden, bootsterSeq, fixDeposit)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached on any exception, including the null check on data.
                    withContext(
                            Dispatchers.Main,
                            SetPaymentRetryHandler(this@PaymentViewModel, act, consumer, data, isHidden, bootsterSeq, fixDeposit
                            )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    fun requestSetInvitePayment(
        act: PaymentInvitedActivity,
        data: PaymentRequest?,
        consumer: Consumer<String>
    ) {
        // Invited-payment submit. The success handler is not given consumer, while the error and
        // retry handlers are. A null data throws at the !! inside the try and ends in ErrorRetry.
        try {
            isProgress.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = helper.requestSetInvitePayment(data!!)

                    if (!response.isError) {
                        withContext(
                            Dispatchers.Main,
                            InvitePaymentSuccess(
                                this@PaymentViewModel, response, data, act
                            )
                        )
                    } else {
                        withContext(
                            Dispatchers.Main,
                            ServerErrorRetry(
                                act,
                                response,
                                consumer,
                                this@PaymentViewModel,
                                data
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(
                        Dispatchers.Main,
                        ErrorRetry(
                            this@PaymentViewModel,
                            act,
                            consumer,
                            data
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }


    /** 결제하기 - 관심 목록(interestSeq) 갱신
     */
    fun requestInterestMidazo(nGolfInfoSeq: Long) {
        // Error responses are dropped without touching interestList or dataMidazoLiked. On
        // success, the whole list is replaced and the liked flag is recomputed for nGolfInfoSeq.
        val consumer = Consumer<Response> { response ->
            if (response.isError) return@Consumer
            val typeCouponList = object : TypeToken<List<Long?>?>() {}.type
            val data = response.data as JsonObject
            val interestSeq = data.get("interestSeq")
            // The list comes from interestSeq only, parsed as a list of Longs.
            interestList = Gson().fromJson(interestSeq, typeCouponList)
            dataMidazoLiked.value = isInterested(nGolfInfoSeq)
        }
        // Uses the act property, not a parameter, to issue the list request.
        requestInterestMidazoList(act, consumer)
    }

    /**
     * Term1 내용 요청 응답
     */
    fun requestTerm1Content(act: PaymentActivity, selectedPosition: Int?) {
        // The request runs through the Activity's apiHelper and is observed on the main thread.
        // Both handlers get selectedPosition, so they can act on or repeat the same term. The
        // subscription is kept in disposables.
        try {
            disposables.add(
                act.apiHelper
                    .requestTerm1Content(selectedPosition)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        /* onNext    = */ Term1ContentResponseHandler(act, this, selectedPosition),
                        /* onError   = */ Term1ContentErrorHandler(act, this, selectedPosition)
                    )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 개인화 > 결제하기 예약정보 저장
     * */
    fun savePMTReservationBookInfo(paymentInfo: PaymentInfo) {
        // Loads the stored snapshot and overwrites only the fields below, so fields set elsewhere,
        // such as PMT_realVisitCnt, keep their stored values. Any exception skips the save and is
        // only printed and logged.
        try {
            val localPsnlBookInfo: PMTReservationBookinfo = PreferencesHelper.getInstance().loadPMTReservationBookinfo()

            // May return null for an unknown seq. The coordinates then fall back to "" when the
            // cash-back seqs are computed.
            val golfInfo = StaticDataHelper.getInstance().selectGolfInfo(paymentInfo.bookInfo.golfInfoSeq)

            localPsnlBookInfo.apply {
                PMT_bookSeq = paymentInfo.bookInfo.seq
                PMT_select2PlayYN = paymentInfo.select2PlayYN
                PMT_bootsterSeq = paymentInfo.bootsterSeq
                PMT_bookType = paymentInfo.bookType
                PMT_hiddenPriceCase = paymentInfo.hiddenPriceCase
                PMT_golfInfoName = paymentInfo.bookInfo.golfInfoName
                PMT_golfInfoSeq = paymentInfo.bookInfo.golfInfoSeq
                PMT_holeCnt = paymentInfo.bookInfo.holeCnt
                // toInt() drops any fractional part of the green fee.
                PMT_greenFeeDP = paymentInfo.bookInfo.greenFeeDP.toInt()
                // The label depends only on whether AppUtils finds the "H" res type in bookInfo.
                PMT_paymentMethodName = if (AppUtils.isContainResType(paymentInfo.bookInfo, "H")) "현장결제" else "선결제"
                PMT_paymentMethod = paymentInfo.bookInfo.paymentMethod
                PMT_bookDateName = AppUtils.getFormatDate7(paymentInfo.bookInfo.bookDate)
                PMT_bookDate = paymentInfo.bookInfo.bookDate

                // "HHmm" 형식의 시간을 "HH:mm"으로 변환, 실패 시 원본 사용
                PMT_time = runCatching<String> {
                    // For example, "0730" becomes "07:30" and "123" becomes "12:3". A shorter
                    // string such as "7" makes insert throw, so "7" is kept, and a null time gives
                    // "".
                    StringBuilder(paymentInfo.bookInfo.bookTime ?: "").insert(2, ":").toString()
                }.getOrDefault(paymentInfo.bookInfo.bookTime ?: "")

                // Both time-zone fields are derived from the raw bookTime, not the formatted
                // PMT_time.
                PMT_timezoneName = PersonalizationUtil.convertTimeZoneName(paymentInfo.bookInfo.bookTime)
                PMT_timezone = PersonalizationUtil.convertTimeZone(paymentInfo.bookInfo.bookTime)
                PMT_isResCashBack = paymentInfo.bookInfo.isResCashBack

                // Cash-back golf seqs are computed from the booked course's latitude and
                // longitude.
                PMT_cashBack_golfInfoSeqs = PersonalizationUtil.getCashBackGolfInfoSeqs(
                    golfInfo?.latitude ?: "",
                    golfInfo?.longitude ?: ""
                )
            }

            // The same key is used by saveRealVisitCnt. Both must match for the two writes to
            // update one record.
            PreferencesHelper.getInstance().savePersonalizationData("PSNL_PMT_RESERVATION_BOOK_INFO_KEY", localPsnlBookInfo)
            PersonalizationUtil.printLog("PMT_RESERVATION_BOOK_INFO(결제하기) 데이터 저장: $localPsnlBookInfo")
        } catch (e: Exception) {
            e.printStackTrace()
            PersonalizationUtil.printLog("PMT_RESERVATION_BOOK_INFO(결제하기) 데이터 저장 Exception: ${e.message}")
        }
    }

    /**
     * 결제하기 예약정보의 내장인원(PMT_realVisitCnt) 변경 저장
     */
    fun saveRealVisitCnt(count: Int) {
        // Read-modify-write of the stored snapshot. Only PMT_realVisitCnt changes, and everything
        // savePMTReservationBookInfo stored earlier is kept.
        try {
            val localPsnlBookInfo: PMTReservationBookinfo = PreferencesHelper.getInstance().loadPMTReservationBookinfo()
            localPsnlBookInfo.apply {
                 PMT_realVisitCnt = count
            }
            PreferencesHelper.getInstance().savePersonalizationData("PSNL_PMT_RESERVATION_BOOK_INFO_KEY", localPsnlBookInfo)
            PersonalizationUtil.printLog("PMT_RESERVATION_BOOK_INFO(결제하기-내장인원(realVisitCnt)변경 시) 데이터 저장 Exception: $localPsnlBookInfo")
        } catch (e: Exception) {
            e.printStackTrace()
            PersonalizationUtil.printLog("PMT_RESERVATION_BOOK_INFO(결제하기-내장인원(realVisitCnt)변경 시) 데이터 저장 Exception: ${e.message}")
        }
    }

    /**
     * 결제하기 - 본인 핸드폰 번호 변경 가능 여부 확인
     */
    fun requestIsChangeableUserContact(act: BaseActivity, consumer: Consumer<String>) {
        // consumer receives "ok" when the number can be changed and "error" for a non-server error
        // response. Server errors and network failures trigger retries through takeAction, so on
        // those paths consumer is called only by a later attempt.
        try {
            isProgress.value = true
            disposables.add(
                act.apiHelper.requestIsChangeableUserContact()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        /* onNext    = */ Consumer { response: Response ->
                            isProgress.value = false
                            // 결제하기 번호 수정 불가능
                            if (response.isError) {
                                ErrorCodes.takeAction(
                                    act, response.error
                                ) { _ ->
                                    if (ErrorCodes.isServerError(response.error)) {
                                        requestIsChangeableUserContact(act, consumer)
                                    } else {
                                        consumer.accept("error")
                                    }
                                }
                            } else {
                                consumer.accept("ok")
                            }
                        },
                        /* onError   = */ Consumer { throwable: Throwable? ->
                            isProgress.value = false
                            // The network-failure path passes an empty JsonObject to takeAction.
                            // Its callback always retries, whatever the error.
                            ErrorCodes.takeAction(
                                act, JsonObject()
                            ) { _ -> requestIsChangeableUserContact(act, consumer) }
                        }
                    )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 결제하기 - SMS_인증코드 전송하기
     * @param phoneNumber 전화번호
     */
    fun requestSMS(act: BaseActivity, phoneNumber: String) {
        // Fire-and-forget: both the result and any error are ignored, and only the subscription is
        // kept in disposables.
        disposables.add(
            act.apiHelper.requestSMS(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    /* onNext    = */ Consumer {
                    },
                    /* onError   = */ Consumer {
                    }
                )
        )
    }

    /** 결제하기 - SMS_인증하기
     *
     */
    fun requestSMSConfirm(act: BaseActivity, digit: String, consumer: Consumer<in Response>) {
        // The success path goes through HideProgressResponseHandler to consumer. The error handler
        // gets digit and consumer, so it can repeat the confirmation.
        disposables.add(
            act.apiHelper.requestSMSConfirm(digit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    /* onNext    = */ HideProgressResponseHandler(act, consumer),
                    /* onError   = */ SmsConfirmErrorHandler(act, this, digit, consumer)
                )
        )
    }


    fun requestDelegatorPaymentInfo(act: PaymentInvitedActivity, paymentRequest: PaymentRequest) {
        // Sends only paymentRequest.paymentSeq. The loader, error and retry handlers run on main
        // and get the full request.
        try {
            isProgress.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = helper.requestDelegatorbookinfo(paymentRequest.paymentSeq)
                    if (!response.isError) {
                        withContext(
                            Dispatchers.Main,
                            DelegatorPaymentInfoLoader(
                                this@PaymentViewModel, response, act, paymentRequest
                            )
                        )
                    } else {
                        withContext(
                            Dispatchers.Main,
                            DelegatorPaymentInfoErrorHandler(
                                act,
                                response,
                                this@PaymentViewModel,
                                paymentRequest
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(
                        Dispatchers.Main,
                        DelegatorPaymentInfoCoroutine(
                            act,
                            this@PaymentViewModel,
                            paymentRequest
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    fun requestSetdelegatorbook(
        act: PaymentInvitedActivity,
        data: PaymentRequest?,
        consumer: Consumer<String>
    ) {
        // On success, optional fields are copied onto data. A string field is copied only when
        // present and non-empty. The web payment screen is then opened based on isPayUrl.
        // consumer.accept("ok") runs after both the error branch and the success branch.
        try {
            isProgress.value = true
            disposables.add(
                act.myBookingApiHelper.requestSetdelegatorbook(data).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    /* onNext    = */
                    Consumer {
                        try {
                            isProgress.value = false
                            // 에러 있음
                            if (it.isError) {
                                // Only server errors are retried. Other errors fall through to
                                // consumer "ok" below.
                                ErrorCodes.takeAction(
                                    act,
                                    it.error
                                ) { _ -> if (ErrorCodes.isServerError(it.error)) requestSetdelegatorbook(act, data, consumer) }
                            } else {
                                val jsonObject = it.data as JsonObject
                                if (jsonObject.has("adTooltipInfo")) {
                                    data?.adTooltipInfo = Gson().fromJson<AdTooltipInfo>(
                                        jsonObject.getAsJsonObject("adTooltipInfo"), object : TypeToken<AdTooltipInfo>() {}.type
                                    )
                                }

                                if (jsonObject.has("kakaoSplitBillYn") && !TextUtils.isEmpty(jsonObject.get("kakaoSplitBillYn").asString)) {
                                    data?.kakaoSplitBillYn = jsonObject.get("kakaoSplitBillYn").asString
                                }

                                if (jsonObject.has("kakaoSplitBillUrl") && !TextUtils.isEmpty(jsonObject.get("kakaoSplitBillUrl").asString)) {
                                    data?.kakaoSplitBillUrl = jsonObject.get("kakaoSplitBillUrl").asString
                                }

                                if (jsonObject.has("isGiftEvent") && !TextUtils.isEmpty(jsonObject.get("isGiftEvent").asString)) {
                                    data?.isGiftEvent = jsonObject.get("isGiftEvent").asString
                                }

                                if (jsonObject.has("giftEventInfo")) {
                                    data?.giftEventInfo = Gson().fromJson<GiftEventInfo>(
                                        jsonObject.getAsJsonObject("giftEventInfo"), object : TypeToken<GiftEventInfo>() {}.type
                                    )
                                }

                                if (jsonObject.has("resInfo")) {
                                    data?.resInfo = Gson().fromJson<ResInfo>(
                                        jsonObject.getAsJsonObject("resInfo"), object : TypeToken<ResInfo>() {}.type
                                    )
                                }

                                if (jsonObject.has("autoMoveLinkUrl") && !TextUtils.isEmpty(jsonObject.get("autoMoveLinkUrl").asString)) {
                                    data?.autoMoveLinkUrl = jsonObject.get("autoMoveLinkUrl").asString
                                }

                                // Set on every successful response, before the branch that opens
                                // the payment web screen.
                                data?.isPaydelegate = true
                                // For "N", data carries an eventUrl if one exists, otherwise
                                // isZeroPay is set to true, and act stays open. For any other
                                // value, the payinfo redirect URL is used and act is finished.
                                // With neither "N" nor payinfo, no screen opens.
                                if ("N" == jsonObject["isPayUrl"].asString) {
                                    if (jsonObject.has("eventUrl") && !TextUtils.isEmpty(jsonObject.get("eventUrl").asString)) {
                                        data?.eventUrl = jsonObject.get("eventUrl").asString
                                    } else{
                                        data?.isZeroPay = true
                                    }
                                    PaymentWebActivity.startActivity(act, data)
                                } else if (jsonObject.has("payinfo")) {
                                    val payinfo = jsonObject.get("payinfo").asJsonObject
                                    // Only next_redirect_pc_url is read from payinfo, and it
                                    // becomes data.resultUrl.
                                    val next_redirect_pc_url = payinfo["next_redirect_pc_url"].asString
                                    data?.resultUrl = next_redirect_pc_url
                                    PaymentWebActivity.startActivity(act, data)
                                    act.finish()
                                }
                            }
                            consumer.accept("ok")
                        } catch (e: Exception) {
                        }
                    },
                    /* onError   = */
                    Consumer {
                        try {
                            isProgress.value = false
                            // The network-error path always schedules a retry through takeAction,
                            // yet it still reports "ok" right away.
                            ErrorCodes.takeAction(
                                act,
                                JsonObject()
                            ) { _ -> requestSetdelegatorbook(act, data, consumer) }
                            consumer.accept("ok")
                        } catch (e: Exception) {

                        }
                    }
                )
            )
        } catch (e: Exception) {
        }
    }

    fun requestGradeCheckFriend(
        act: BaseActivity,
        addfriendInfo: AddFriendInfo,
        consumer: Consumer<PaymentRequest>
    ) {
        // Sends addfriendInfo.gradeFriend. On success, the response's friends are matched to the
        // selected friends by userID, and their grade info is updated in place. The same
        // addfriendInfo is then passed to the add handler on main. Errors and exceptions go to
        // handlers that get everything needed to repeat the call.
        try {
            isProgress.value = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response =
                        helper.requestGradecheckfriend(addfriendInfo.gradeFriend)
                    if (!response.isError) {
                        val data = response.data as JsonObject
                        val listType = object : TypeRef<List<Friend>>() {}
                        // data is converted back to a JSON string so JsonPath, configured with
                        // Gson providers, can map $.friends to Friend objects. If the friends path
                        // is missing, JsonPath throws, and the catch leads to
                        // GradeCheckFriendRetryCoroutine.
                        val list = JsonPath.using(
                            Configuration.defaultConfiguration()
                                .jsonProvider(GsonJsonProvider())
                                .mappingProvider(GsonMappingProvider())
                        ).parse(Gson().toJson(data)).read("$.friends", listType) as List<*> as MutableList<Friend>
                        // 선택한 친구의 등급 정보를 응답 값으로 갱신
                        addfriendInfo.selectedFriends.forEach { add ->
                            list.forEach { friend ->
                                if(add.userID == friend.userID) { // 만약 있다면
                                    // Only dominGradeYN and dominGradeInfo are copied. If several
                                    // response entries share a userID, the last one wins. Selected
                                    // friends with no match keep their old grade info.
                                    add.gradeInfo.dominGradeYN = friend.gradeInfo.dominGradeYN
                                    add.gradeInfo.dominGradeInfo = friend.gradeInfo.dominGradeInfo
                                }
                            }
                        }

                        withContext(Dispatchers.Main,
                            GradeCheckFriendAddCoroutine(this@PaymentViewModel, addfriendInfo, consumer)
                        )
                    } else {
                        withContext(
                            Dispatchers.Main,
                            GradeCheckFriendErrorCoroutine(
                                act, response, this@PaymentViewModel, addfriendInfo, consumer
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(
                        Dispatchers.Main,
                        GradeCheckFriendRetryCoroutine(
                            this@PaymentViewModel,
                            act,
                            addfriendInfo,
                            consumer
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 캘린더 이벤트에 알림 등록
     */
    fun setReminder(cr: ContentResolver, eventId: Long, minutes: Int) {
        // Inserts one reminder row into the Reminders table for eventId, with minutes and method
        // as given. Any failure, such as a SecurityException when calendar permission is missing,
        // is only printed.
        try {
            val values = ContentValues()
            values.put("minutes", minutes)
            values.put("event_id", eventId)
            values.put("method", 1)
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
            val cursor: Cursor = CalendarContract.Reminders.query(cr, eventId, arrayOf("minutes"))
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
