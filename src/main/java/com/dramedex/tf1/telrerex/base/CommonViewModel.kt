/*
 * Base view model that holds the Compose state and data-binding fields behind payment, coupon,
 * open-alarm and personal-phrase screens, and offers the request methods that fill them. Most
 * requests take one path: build a JSON body with Gson, send it through post or one of bact's api
 * helpers on an IO coroutine, then switch to Main. There the answer is stored in a state field,
 * passed to a consumer, or, on error, handed to ErrorCodes.takeAction with a block that repeats
 * the request. Many routes end in handler classes from com.telrerex.base that receive this view
 * model, so they can call back into its methods. The private states are changed only by the
 * setters and request methods here, while screens read the public State views.
 */
package com.dramedex.tf1.telrerex.base

import androidx.databinding.ObservableField
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telrerex.base.Response
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.dialog.sheet.ComposeBottomSheet
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.Evaluation
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.advance_reservation.ReOpenAlarmList
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.TargetPageObj
import com.telrerex.base.PersonalPhraseTypeToken
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.google.gson.JsonArray
import com.telrerex.base.AccuseCommonResultCoroutine
import com.telrerex.base.AccuseCommonRetryCoroutine
import com.telrerex.base.AccuseReportCompleteCoroutine
import com.telrerex.base.BMAccountCheckerErrorHandler
import com.telrerex.base.BMAccountCheckerRetry
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.BookInfoRetryContinuation
import com.telrerex.base.BookInfoValidationContinuation
import com.telrerex.base.BookInfoValidationRetry
import com.telrerex.base.CancelJoinFriendConsumer
import com.telrerex.base.CancelJoinFriendErrorHandler
import com.telrerex.base.CouponDownContinuation
import com.telrerex.base.CouponSeqUpdateContinuation
import com.telrerex.base.GetEvaluationConsumer
import com.telrerex.base.GetEvaluationErrorHandler
import com.telrerex.base.InviteResponseConsumer
import com.telrerex.base.InviteThrowableConsumer
import com.telrerex.base.MainListCoroutine
import com.telrerex.base.MidazoOpenResponseHandler
import com.telrerex.base.PlanMatchTimeErrorHandler
import com.telrerex.base.PlanMatchTimeRetry
import com.telrerex.base.MatchTimeInfoParser
import com.telrerex.base.ResponseCallback
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.telrerex.base.RegistPayinfoRequester
import com.telrerex.base.RequestCommonRetryCoroutine
import com.telrerex.base.ResponseConsumer
import com.telrerex.base.ReviewRegCheckErrorAction
import com.telrerex.base.ReviewRegCheckRetry
import com.telrerex.base.ReviewRegCheckSuccess
import com.telrerex.base.ScoreLoader
import com.telrerex.base.SetInterestCallback
import com.telrerex.base.SetInterestMidazoErrorHandler
import com.telrerex.base.SleepRecoveryErrorCoroutine
import com.telrerex.base.SleepRecoveryRetryCoroutine
import com.telrerex.base.ThrowableConsumer
import com.telrerex.base.UserManagerTimeRetry
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.helper.NotificationHelper
import com.telrerex.view.payment.composeui.CouponType
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * bact supplies the api helpers, the progress indicator and the target of error handling and
 * screen starts for all the calls below. Subclasses may override the two slide-down texts.
 */
open class CommonViewModel(val bact: BaseActivity) : BaseViewModel2(bact) {

    /** The screen's own progress indicator, drawn by Compose screens that watch it. */
    val progressBar: MutableState<Boolean> = mutableStateOf(false)

    val pushNotificationHelper = NotificationHelper()

    /** Texts and open state of the slide-down notice that the bookmark layout binds. */
    open val setSlideDownTitleOF = ObservableField<String>()
    open val setSlideDownMsgOF = ObservableField<String>()
    /**
     * The slide-down notice starts collapsed.
     */
    val setSlideDownExpanedOF = ObservableField<Boolean>(false)

    /**
     * Each private mutable state below is exposed as a read-only State, so screens can watch it
     * while only this class's setters and request methods replace it.
     */
    private val kgpaymentInfoState = mutableStateOf(KgpaymentInfo())
    val kgpaymentInfo: State<KgpaymentInfo> = kgpaymentInfoState

    private val kgpaymentMypayState = mutableStateOf(KgpaymentMypay())
    val kgpaymentMypay: State<KgpaymentMypay> = kgpaymentMypayState

    /** Holds a KgpaymentList once requestKgpaymentListMembership has answered. */
    val kgpayemntList: MutableState<Any> = mutableStateOf(KgpaymentList())

    /**
     * Both requestApplyteeGolfRequestPayinfo and requestMatchUserplanRegistPayinfo write here, so
     * it holds whichever of the two answered last.
     */
    private val applyteeGolfRequestPayinfoState = mutableStateOf(ApplyteeGolfRequestPayinfo())
    val applyteeGolfRequestPayinfo: State<ApplyteeGolfRequestPayinfo> = applyteeGolfRequestPayinfoState

    /** The last auto-pay request sent, so that the screen can send it again. */
    val autoPayRequest: MutableState<AutoPayRequest> = mutableStateOf(AutoPayRequest())

    /**
     * Stays 0 until setSelectedCouponPrice is called.
     */
    private val selectedCouponPriceState = mutableStateOf(0)
    val selectedCouponPrice: State<Int> = selectedCouponPriceState

    /** Set when the payment info changed under the screen, so that it redraws. */
    val forceRefresh: MutableState<Boolean> = mutableStateOf(false)

    val dataPaymentInfo: MutableLiveData<PaymentInfo> = MutableLiveData()

    /** The payment method that a web page handed over for self check-out; null until one does. */
    val webPaymentInfo: MutableState<WebPaymentInfo?> = mutableStateOf(null)

    /**
     * Filled from the server's answer by requestUsermembershipProductReadyinfo; starts as an empty
     * MembershipReadyInfo.
     */
    val membershipProductReadyinfo: MutableState<MembershipReadyInfo> = mutableStateOf(MembershipReadyInfo())

    // Tee-time open alarm popup: the chosen times as a bit sum, their count and their text
    var alarmBookTimebitSum: Int = 0
    var selectAlarmBookTimeCnt: Int = 0
    val maxAlarmBookTimeCnt: Int = 3
    var selectTimeText: String? = ""
    val showUser3SelectTextOF = ObservableBoolean(false)

    private val personalPhraseState = mutableStateOf(PersonalPhrase())
    val personalPhrase: State<PersonalPhrase> = personalPhraseState

    /**
     * requestPersonalPhrase also stores its parsed answer through this setter.
     */
    fun setPersonalPhrase(phrase: PersonalPhrase) {
        personalPhraseState.value = phrase
    }

    /** Shows the held personal phrases in a new random order. */
    fun shufflePersonlizaitionData() {
        // The current value is read once, so the shuffle works on a snapshot of the list.
        val phrase = personalPhraseState.value
        // copy with a new list makes a new value for the state. If the shuffle keeps the order,
        // which is always so for 0 or 1 phrases, the new value equals the old one under
        // mutableStateOf's default structural policy, and no redraw follows.
        personalPhraseState.value = phrase.copy(list = ArrayList(phrase.list.shuffled()))
    }

    /**
     * Asks for the personal phrases that match the user's recent actions on the target page; the
     * consumer gets true when there are phrases to show.
     */
    fun requestPersonalPhrase(targetPageObj: TargetPageObj, jsonPersonalPhrase: String, consumer: Consumer<Boolean>) {
        // The target page goes in as a nested JSON object, but the personal data stays a plain
        // string property, so the server receives it as text rather than as nested JSON.
        val body = JsonObject()
        body.add("targetPage", Gson().toJsonTree(targetPageObj))
        body.addProperty("personalData", jsonPersonalPhrase)
        // A failed cast of data to JsonObject is caught by launchRequest and ends in
        // consumer.accept(false) rather than a crash.
        launchRequest(
            { post(URIs.personal_phrase, body) },
            { response ->
                val data = response.data as JsonObject?
                if (response.isError || data == null) {
                    consumer.accept(false)
                } else {
                    // The type token gives Gson the full PersonalPhrase type. A null result falls
                    // back to PersonalPhrase(), which is still stored.
                    val phrase: PersonalPhrase = Gson().fromJson(data.toString(), PersonalPhraseTypeToken().type) ?: PersonalPhrase()
                    setPersonalPhrase(phrase)
                    // The phrases are stored even when the list is empty; only the answer to the
                    // consumer depends on the size.
                    consumer.accept(phrase.list.isNotEmpty())
                }
            },
            { consumer.accept(false) }
        )
    }

    /** Sends the device's new push token to the server; a failure is only logged (the token stays saved locally). */
    fun requestUpdatePushTokn(pushTokn: String) {
        val body = JsonObject()
        body.addProperty("pushTokn", pushTokn)
        // The success handler is empty, so nothing on the screen changes whether or not the server
        // accepted the token.
        launchRequest({ post(URIs.myinfo_pushtokn_update, body) }, { }, { it.printStackTrace() })
    }

    /** The banners of the given pages. */
    suspend fun requestBanner(activity: BaseActivity, pageList: ArrayList<Int>): Response {
        val body = JsonObject()
        body.add("pageList", Gson().toJsonTree(pageList))
        // Unlike launchRequest, this suspends the caller and turns a thrown exception into a
        // Response through apiHelper.toFailure. Callers therefore check isError instead of
        // catching.
        return try {
            post(URIs.get_banner, body)
        } catch (e: Exception) {
            activity.apiHelper.toFailure(activity, e)
        }
    }

    fun showProgressBar(show: Boolean) {
        // The Compose flag and the activity's own indicator are always set together, so screens of
        // either kind see the same state.
        progressBar.value = show
        if (show) bact.showProgressBar() else bact.hideProgressBar()
    }

    fun setKgpaymentInfo(info: KgpaymentInfo) {
        kgpaymentInfoState.value = info
    }

    fun setApplyteeGolfRequestPayinfo(info: ApplyteeGolfRequestPayinfo) {
        applyteeGolfRequestPayinfoState.value = info
    }

    fun setSelectedCouponPrice(price: Int) {
        selectedCouponPriceState.value = price
    }

    fun setAutopayRequest(request: AutoPayRequest) {
        autoPayRequest.value = request
    }

    fun setKgpaymentMyPay(mypay: KgpaymentMypay) {
        kgpaymentMypayState.value = mypay
    }

    fun setKgpaymentList(list: KgpaymentList) {
        kgpayemntList.value = list
    }

    fun setMembershipProductReadyinfo(info: MembershipReadyInfo) {
        membershipProductReadyinfo.value = info
    }

    fun setForceRefresh(refresh: Boolean) {
        forceRefresh.value = refresh
    }

    /** Opens a KakaoPay app link (join, card, money, receipt) outside the app; a link nothing handles is ignored. */
    fun startKakaoPayLink(link: String) {
        try {
            bact.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** POSTs the body as JSON to the app's server through ApiHelper. */
    private suspend fun post(path: String, body: JsonObject = JsonObject()): Response {
        // The call goes through bact's ApiHelper, using its own context for
        // processNetworkingCoroutine.
        val helper = bact.apiHelper
        AppUtils.logcat_print(path, body)
        // The JSON text is sent as the raw body with type application/json; with the default
        // argument the body is {}.
        val requestBody = body.toString().toRequestBody("application/json".toMediaType())
        return helper.processNetworkingCoroutine(helper.context) {
            helper.apiServiceCoroutine.requestJsonToPost(path, requestBody)
        }
    }

    /**
     * Runs the call off the main thread and hands its response to onResponse on the main thread,
     * or the exception to onFailure.
     */
    private fun launchRequest(
        call: suspend () -> Response,
        onResponse: (Response) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // A new scope is made for each request, so the coroutine is not tied to the view model's
        // life. The IO dispatcher keeps the network call off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = call()
                // Both callbacks run on Main, so they may touch Compose state, bindings and the
                // activity directly. An exception thrown by onResponse itself is caught below as
                // well and lands in onFailure.
                withContext(Dispatchers.Main) { onResponse(response) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onFailure(e) }
            }
        }
    }

    /**
     * Handler classes from com.telrerex.base take the response wrapped in a Ref.ObjectRef; this
     * builds one that already holds it.
     */
    private fun refOf(response: Response): Ref.ObjectRef<Response> {
        val ref = Ref.ObjectRef<Response>()
        ref.element = response
        return ref
    }

    fun requestMainList(activity: BaseActivity?, mainPage: String?, responseHandler: Consumer<Response>) {
        // The whole load, success or failure, is routed by RequestMainListCoroutine below.
        CoroutineScope(Dispatchers.IO).launch {
            RequestMainListCoroutine(activity, mainPage, responseHandler, this@CommonViewModel).run()
        }
    }

    companion object {
        /** Hands the main list's response, or its absence, to MainListCoroutine. */
        private fun mainListCoroutine(
            response: Response?,
            activity: BaseActivity?,
            responseHandler: Consumer<Response>,
            viewModel: CommonViewModel,
            mainPage: String?
        ) {
            // With no activity the method returns at once, so responseHandler is never called and
            // nothing is retried.
            val owner = activity ?: return
            // The response may be null, for example when the activity has no mainApiHelper, and
            // the null is wrapped and passed on as it is.
            val ref = Ref.ObjectRef<Response?>()
            ref.element = response
            MainListCoroutine(ref, owner, responseHandler, viewModel, mainPage).run()
        }
    }

    fun requestServiceChecker(activity: BaseActivity, callback: Consumer<Response>? = null) {
        // The call and all routing of its answer happen in serviceCheckerRequest; callback may be
        // null.
        CoroutineScope(Dispatchers.IO).launch {
            serviceCheckerRequest(activity, callback, this@CommonViewModel)
        }
    }

    fun requestSleepRecovery(consumer: Consumer<Response>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // No body is given, so post sends {}.
                val response = post(URIs.sleepRecovery)
                withContext(Dispatchers.Main) {
                    // On a server error the wrapped response goes to SleepRecoveryErrorCoroutine;
                    // otherwise acceptConsumer gets the consumer, which may be null here, and the
                    // response.
                    if (response.isError) SleepRecoveryErrorCoroutine(this@CommonViewModel, refOf(response), consumer)
                    else acceptConsumer(consumer, response)
                }
            } catch (e: Exception) {
                // A thrown exception skips the error handler and goes straight to
                // SleepRecoveryRetryCoroutine.
                withContext(Dispatchers.Main) { SleepRecoveryRetryCoroutine(this@CommonViewModel, consumer) }
            }
        }
    }

    fun requestSearchMidazo(condition: SearchCondition, consumer: Consumer<Response>?) {
        // This method hides the activity's indicator only on success; on the other two paths it is
        // not hidden here.
        bact.showProgressBar()
        // The whole SearchCondition becomes the body. asJsonObject throws if Gson produces
        // anything but an object, and that happens on the caller's thread before any coroutine
        // starts.
        val body = Gson().toJsonTree(condition).asJsonObject
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = post("/v4/search/booktime", body)
                if (response.isError) {
                    // The original condition and consumer go along, so the error path has what it
                    // needs to repeat the search.
                    withContext(Dispatchers.Main) { searchMidazoServerError(this@CommonViewModel, response, condition, consumer) }
                } else {
                    withContext(Dispatchers.Main) {
                        bact.hideProgressBar()
                        consumer?.accept(response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { searchMidazoRetry(this@CommonViewModel, condition, consumer) }
            }
        }
    }

    fun requestInterestMidazoList(activity: BaseActivity, consumer: Consumer<Response>?) {
        // The passed activity's indicator is used, not bact's.
        activity.showProgressBar()
        launchRequest(
            { post(URIs.interestMidazoList) },
            { ResponseConsumer(activity, consumer, this).invoke(it) },
            { ThrowableConsumer(activity, consumer, this).invoke(it) }
        )
    }

    /**
     * Marks tee times as liked (interest true) or not. isGolfInfo tells that the seqs are golf
     * courses rather than tee times.
     */
    fun requestSetInterestMidazoList(
        activity: BaseActivity,
        isGolfInfo: Boolean,
        interestSeqs: ArrayList<*>,
        interest: Boolean,
        consumer: Consumer<Response>?
    ) {
        activity.showProgressBar()
        // as ElriTroApi.getSetInterestObservable sends it: type "0" courses, "1" tee times; status "0" sets, "1" clears
        val body = JsonObject()
        // For example, isGolfInfo false and interest true give type "1" and status "0", which
        // marks tee times as liked.
        body.addProperty("type", if (isGolfInfo) "0" else "1")
        // The seqs are written as a JSON array whatever their element type. The same list and
        // flags go to both handlers, so either can rebuild this body.
        body.add("interestSeq", Gson().toJsonTree(interestSeqs))
        body.addProperty("status", if (interest) "0" else "1")
        launchRequest(
            { post(URIs.elriTroSetInterest, body) },
            { SetInterestCallback(activity, consumer, this, isGolfInfo, interestSeqs, interest).invoke(it) },
            { SetInterestMidazoErrorHandler(activity, consumer, this, isGolfInfo, interestSeqs, interest).invoke(it) }
        )
    }

    fun requestGetEvaluation(activity: BaseActivity, golfInfoSeq: Long, resSeq: Long, consumer: Consumer<Response>) {
        activity.showProgressBar()
        val body = JsonObject()
        body.addProperty("golfInfoSeq", golfInfoSeq)
        body.addProperty("resSeq", resSeq)
        // Both handlers get the two seqs, which a repeat of the call needs to rebuild the same
        // body.
        launchRequest(
            { post(URIs.getEvaluation, body) },
            { GetEvaluationConsumer(activity, consumer, this, golfInfoSeq, resSeq).invoke(it) },
            { GetEvaluationErrorHandler(activity, consumer, this, golfInfoSeq, resSeq).invoke(it) }
        )
    }

    fun requestSetEvaluation(activity: BaseActivity, evaluation: Evaluation?, consumer: Consumer<Response>) {
        activity.showProgressBar()
        // With no evaluation the body is an empty object {}, and the null is still passed to both
        // callbacks.
        val body = if (evaluation != null) Gson().toJsonTree(evaluation).asJsonObject else JsonObject()
        launchRequest(
            { post(URIs.setEvaluation, body) },
            { SetEvaluationCallback(activity, consumer, this, evaluation).invoke(it) },
            { SetEvaluationErrorCallback(activity, consumer, this, evaluation).invoke(it) }
        )
    }

    fun requestCancelJoinFriend(activity: BaseActivity, resSeq: Long, friendSeq: Long?, consumer: Consumer<Response>) {
        activity.showProgressBar()
        val body = JsonObject()
        body.addProperty("resSeq", resSeq)
        // With friendSeq null the key is left out, so the body carries only resSeq.
        friendSeq?.let { body.addProperty("friendSeq", it) }
        launchRequest(
            { post(URIs.myBookcancelFriend, body) },
            { CancelJoinFriendConsumer(activity, consumer, this, resSeq, friendSeq).invoke(it) },
            { CancelJoinFriendErrorHandler(activity, consumer, this, resSeq, friendSeq).invoke(it) }
        )
    }

    /** Adds the invited friends to the reservation or event with the given seq. */
    fun requestInvitedFriend(
        activity: BaseActivity,
        seq: Long?,
        membersToAdd: JsonArray,
        view: View?,
        consumer: Consumer<Response>
    ) {
        activity.showProgressBar()
        val body = JsonObject()
        // With seq null there is no resSeq key. The friends array is added as the given JsonArray.
        seq?.let { body.addProperty("resSeq", it) }
        body.add("friends", membersToAdd)
        launchRequest(
            { post(URIs.myBookaddFriend, body) },
            { InviteResponseConsumer(activity, view, consumer, this, seq, membersToAdd).invoke(it) },
            { InviteThrowableConsumer(activity, consumer, view, this, seq, membersToAdd).invoke(it) }
        )
    }

    fun requestUserManagertimeAccuseCommon(seq: Long, accuseType: Int, consumer: Consumer<Response>?) {
        launchRequest(
            { bact.nordaLixApiHelper.requestUserManagertimeAccuse(seq, accuseType) },
            {
                // An error response is wrapped and handed over with seq and accuseType, which a
                // repeat needs; a good one goes to AccuseReportCompleteCoroutine.
                if (it.isError) AccuseCommonResultCoroutine(this, refOf(it), consumer, seq, accuseType)
                else AccuseReportCompleteCoroutine(consumer, refOf(it), this)
            },
            { AccuseCommonRetryCoroutine(this, seq, accuseType, consumer) }
        )
    }

    fun requestUserManagertimeRequestCommon(seq: Long, consumer: Consumer<Response>?) {
        launchRequest(
            { bact.nordaLixApiHelper.requestUserManagertimeRequest(seq) },
            {
                // Error answers and thrown exceptions each go to a retry helper; only on a good
                // answer is the consumer reached directly, through ResponseCallback.
                if (it.isError) RequestCommonRetryCoroutine(this, refOf(it), seq, consumer)
                else ResponseCallback(consumer, it).invoke()
            },
            { UserManagerTimeRetry(this, seq, consumer).invoke() }
        )
    }

    fun requestUserPlanMatchtimeInfoCommon(seq: Long, sigunguSeq: String = "", consumer: Consumer<BMMatchTimeInfo>) {
        launchRequest(
            { bact.nordaLixApiHelper.requestUserPlanMatchtimeInfo(seq, sigunguSeq) },
            {
                // sigunguSeq defaults to "" and is forwarded as given. A good response is parsed
                // into BMMatchTimeInfo by MatchTimeInfoParser before the consumer sees it.
                if (it.isError) PlanMatchTimeErrorHandler(this, refOf(it), seq, sigunguSeq, consumer).invoke()
                else MatchTimeInfoParser(refOf(it), consumer).invoke()
            },
            { PlanMatchTimeRetry(this, seq, sigunguSeq, consumer).invoke() }
        )
    }

    fun requestBMAccountChecker(consumer: Consumer<Response>) {
        launchRequest(
            { bact.bmApiHelper.requestBMAccountChecker() },
            {
                // A good response reaches the consumer as it is, without parsing.
                if (it.isError) BMAccountCheckerErrorHandler(this, it, consumer).invoke()
                else consumer.accept(it)
            },
            { BMAccountCheckerRetry(this, consumer).invoke() }
        )
    }

    /**
     * Checks that the tee time can still be booked. A valid one goes to onValid; the membership
     * sheet or onDismiss follow as the answer says.
     */
    fun requestBookInfoValidation(
        bookSeq: Long,
        bookFilter: BookFilter?,
        bookType: String?,
        hiddenPriceCase: String?,
        bootsterSeq: Long?,
        membershipTime: String?,
        membershipTimeSeq: Long?,
        onValid: ((GolfDetailBookInfoValidation) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        bact.showProgressBar()
        // A null filter becomes BookFilter("N"), so the body always has bookFilter.
        val filter = bookFilter ?: BookFilter("N")
        // Optional fields are added only when set. For example, bookType null or "" and
        // bootsterSeq null give a body with bookSeq, bookFilter and only the other filled fields.
        val body = JsonObject().apply {
            addProperty("bookSeq", bookSeq)
            add("bookFilter", Gson().toJsonTree(filter))
            if (!bookType.isNullOrEmpty()) addProperty("bookType", bookType)
            if (!hiddenPriceCase.isNullOrEmpty()) addProperty("hiddenPriceCase", hiddenPriceCase)
            bootsterSeq?.let { addProperty("bootsterSeq", it) }
            if (!membershipTime.isNullOrEmpty()) addProperty("membershipTime", membershipTime)
            membershipTimeSeq?.let { addProperty("membershipTimeSeq", it) }
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = post("/v3/reservation/bookinfo/validation", body)
                withContext(Dispatchers.Main) {
                    if (response.isError) {
                        // For the retry, null strings become "". Because isNullOrEmpty treats ""
                        // like null, the repeated call builds the same body.
                        BookInfoValidationRetry(
                            this@CommonViewModel, response, bookSeq, filter, bookType ?: "", hiddenPriceCase ?: "",
                            bootsterSeq, membershipTime ?: "", membershipTimeSeq
                        ).invoke()
                    } else {
                        // onValid and onDismiss may both be null; they are passed on, not called
                        // here.
                        BookInfoValidationContinuation(response, onValid, this@CommonViewModel, onDismiss)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The exception path also repeats with the resolved filter, but membershipTime
                    // is passed with its null kept.
                    BookInfoRetryContinuation(
                        this@CommonViewModel, bookSeq, filter, bookType ?: "", hiddenPriceCase ?: "",
                        bootsterSeq, membershipTime, membershipTimeSeq
                    )
                }
            }
        }
    }

    fun requestReviewRegCheck(reservationNo: Long) {
        // showProgressBar(true) drives both indicators, unlike the requests that call the
        // activity's indicator directly.
        showProgressBar(true)
        val body = JsonObject()
        body.addProperty("reservationNo", reservationNo)
        launchRequest(
            { post(URIs.elriTroReviewRegCheck, body) },
            {
                // Each branch gets reservationNo, which a repeat of this request needs.
                if (it.isError) ReviewRegCheckErrorAction(this, it, reservationNo)
                else ReviewRegCheckSuccess(this, it, reservationNo)
            },
            { ReviewRegCheckRetry(this, reservationNo) }
        )
    }

    fun requestGetScores(activity: BaseActivity, scoreSeq: Int?, consumer: Consumer<JsonObject>?) {
        // The indicator is shown on the caller's thread before the IO coroutine starts;
        // ScoreLoader then makes the request and routes the answer.
        activity.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            ScoreLoader(activity, scoreSeq, consumer, this@CommonViewModel).run()
        }
    }

    fun requestGetPush(consumer: Consumer<in JsonObject>) {
        launchRequest(
            {
                val helper = bact.apiHelper
                helper.processNetworkingCoroutine(helper.context) {
                    helper.apiServiceCoroutine.requestJsonToGet(URIs.getPushV3, HashMap())
                }
            },
            { response ->
                if (response.isError) {
                    // Only server errors repeat, and the repeat calls requestGetPush again with
                    // the same consumer. Data that is null leaves the consumer uncalled.
                    ErrorCodes.takeAction(bact, response.error) {
                        if (ErrorCodes.isServerError(response.error)) requestGetPush(consumer)
                    }
                } else {
                    (response.data as JsonObject?)?.let { consumer.accept(it) }
                }
            },
            { ErrorCodes.takeAction(bact, JsonObject()) { requestGetPush(consumer) } }
        )
    }

    /**
     * Turns one alarm setting on ("Y") or off. With no type, the information alarms are set. The
     * consumer gets "ok" or "fail".
     */
    fun requestSetAlarmInfoV3(
        type: String = "",
        isOn: String,
        showToast: Boolean = false,
        handleServerError: Boolean = true,
        consumer: Consumer<String>? = null
    ) {
        // The settings call is an RxJava stream, not a coroutine. Its subscription is added to
        // disposables together with the view model's other subscriptions.
        val repository = bact.settingApiHelper
        // An empty type picks the one-argument overload; any other type is passed to the
        // two-argument one together with isOn.
        val request = if (type.isNotEmpty()) repository.requestSetAlarmInfoV3(type, isOn) else repository.requestSetAlarmInfoV3(isOn)
        // The callback gets every flag, so it decides on toasts and server-error handling for a
        // received answer.
        val callback = SetAlarmInfoCallback(handleServerError, this, consumer, type, isOn, showToast)
        disposables.add(
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.invoke(it) }, { consumer?.accept("fail") })
        )
    }

    fun requestKgpaymentMypay(changeInProgress: Consumer<Boolean>) {
        showProgressBar(true)
        launchRequest(
            { bact.autoPayApiHelper.requestKgpaymentMypay() },
            { response ->
                showProgressBar(false)
                if (response.isError) {
                    ErrorCodes.takeAction(bact, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            // On a server error KgpaymentMypayRetry starts the whole request again
                            // from an IO coroutine.
                            CoroutineScope(Dispatchers.IO).launch { KgpaymentMypayRetry(this@CommonViewModel, changeInProgress).run() }
                        }
                    }
                } else {
                    (response.data as JsonObject?)?.let {
                        // Only non-null data is parsed; the state is then replaced and
                        // changeInProgress gets true. Null data leaves both the state and the
                        // consumer untouched.
                        kgpaymentMypayState.value = Gson().fromJson(it.toString(), KgpaymentMypayType().type)
                        changeInProgress.accept(true)
                    }
                }
            },
            {
                showProgressBar(false)
                ErrorCodes.takeAction(bact, JsonObject()) { requestKgpaymentMypay(changeInProgress) }
            }
        )
    }

    /** Opens the missed-payment screen of the order. */
    fun requestKgpaymentInfo(matchId: String, changeInProgress: Consumer<Boolean> = Consumer { }) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The response is checked on the IO thread. Both handlers switch to Main
                // themselves before touching the indicator or starting a screen.
                val response = bact.autoPayApiHelper.requestKgpaymentInfo(matchId)
                if (response.isError) {
                    // changeInProgress is carried only into the retry; the success path does not
                    // call it.
                    KgpaymentInfoErrorHandler(this@CommonViewModel, response, matchId, changeInProgress).run()
                } else {
                    KgpaymentInfoSuccess(this@CommonViewModel, response).run()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(bact, JsonObject()) { requestKgpaymentInfo(matchId, changeInProgress) }
                }
            }
        }
    }

    /** Loads the year's auto-payment list into kgpayemntList; the consumer gets it too. */
    fun requestKgpaymentListMembership(pageNumber: Int = AppUtils.getCurrentYear(), consumer: Consumer<KgpaymentList>? = null) {
        showProgressBar(true)
        launchRequest(
            { bact.autoPayApiHelper.requestKgpaymentListMembership(pageNumber) },
            { response ->
                showProgressBar(false)
                if (response.isError) {
                    ErrorCodes.takeAction(bact, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            // This retry is launched on Main, while the other payment retries here
                            // launch on IO.
                            CoroutineScope(Dispatchers.Main).launch { KgpaymentListMembershipRetry(this@CommonViewModel, pageNumber, consumer).run() }
                        }
                    }
                } else {
                    (response.data as JsonObject?)?.let {
                        val list: KgpaymentList = Gson().fromJson(it.toString(), KgpaymentListType().type)
                        // The list is stored before the consumer runs, so the consumer sees
                        // kgpayemntList already updated.
                        kgpayemntList.value = list
                        consumer?.accept(list)
                    }
                }
            },
            {
                showProgressBar(false)
                ErrorCodes.takeAction(bact, JsonObject()) { requestKgpaymentListMembership(pageNumber, consumer) }
            }
        )
    }

    fun requestApplyteeGolfRequestPayinfo(autoPayRequest: AutoPayRequest) {
        // The request is saved before sending, so autoPayRequest holds it even if the call fails
        // and the screen can resend it.
        this.autoPayRequest.value = autoPayRequest
        showProgressBar(true)
        launchRequest(
            { bact.autoPayApiHelper.requestApplyteeGolfRequestPayinfo(autoPayRequest) },
            { response ->
                showProgressBar(false)
                if (response.isError) {
                    ErrorCodes.takeAction(bact, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch { RequestApplyteePayinfoRetry(this@CommonViewModel, autoPayRequest).run() }
                        }
                    }
                } else {
                    (response.data as JsonObject?)?.let {
                        // Only non-null data replaces the state; otherwise the previous pay info
                        // stays.
                        applyteeGolfRequestPayinfoState.value = Gson().fromJson(it.toString(), ApplyteePayinfoType().type)
                    }
                }
            },
            {
                showProgressBar(false)
                ErrorCodes.takeAction(bact, JsonObject()) { requestApplyteeGolfRequestPayinfo(autoPayRequest) }
            }
        )
    }

    /** Loads the pay info of a booking-manager plan; the consumer also gets the response. */
    @JvmName("requestMatchUserplanRegistPayinfoOrNull")
    fun requestMatchUserplanRegistPayinfo(consumer: Consumer<Response>? = null) {
        showProgressBar(true)
        launchRequest(
            { bact.nordaLixApiHelper.requestMatchUserplanRegistPayinfo() },
            { response ->
                showProgressBar(false)
                if (response.isError) {
                    ErrorCodes.takeAction(bact, response.error) {
                        // Retries here build RegistPayinfoRequester with this view model only; the
                        // consumer is not passed to it.
                        if (ErrorCodes.isServerError(response.error)) RegistPayinfoRequester(this)
                    }
                } else {
                    (response.data as JsonObject?)?.let {
                        // This shares applyteeGolfRequestPayinfoState with
                        // requestApplyteeGolfRequestPayinfo, parsed through a separate type token
                        // of the same class.
                        applyteeGolfRequestPayinfoState.value = Gson().fromJson(it.toString(), MatchUserplanPayinfoType().type)
                    }
                    // Unlike the other payment loads, the consumer gets the response even when
                    // data is null.
                    consumer?.accept(response)
                }
            },
            {
                showProgressBar(false)
                ErrorCodes.takeAction(bact, JsonObject()) { RegistPayinfoRequester(this) }
            }
        )
    }

    /** Downloads the coupon and marks it as held in the payment info. */
    fun requestCoupondown(seq: Long, couponType: CouponType) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bact.autoPayApiHelper.requestCoupondown(seq)
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    if (response.isError) {
                        ErrorCodes.takeAction(bact, response.error) {
                            // A server error repeats the download directly with the same seq and
                            // couponType.
                            if (ErrorCodes.isServerError(response.error)) requestCoupondown(seq, couponType)
                        }
                    } else {
                        // On success CouponSeqUpdateContinuation gets this view model, the
                        // response and the seq.
                        CouponSeqUpdateContinuation(this@CommonViewModel, response, seq)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(bact, JsonObject()) {
                        // After an exception the repeat goes through CouponDownContinuation,
                        // started from a new Main coroutine.
                        CoroutineScope(Dispatchers.Main).launch { CouponDownContinuation(this@CommonViewModel, seq, couponType) }
                    }
                }
            }
        }
    }

    fun requestUsermembershipProductReadyinfo(midazoId: String) {
        showProgressBar(true)
        val body = JsonObject()
        body.addProperty("midazoId", midazoId)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = post(URIs.usermembership_product_readyinfo, body)
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    if (response.isError) {
                        ErrorCodes.takeAction(bact, response.error) {
                            if (ErrorCodes.isServerError(response.error)) requestUsermembershipProductReadyinfo(midazoId)
                        }
                    } else {
                        (response.data as JsonObject?)?.let {
                            // Parsed with its own type token and stored in
                            // membershipProductReadyinfo; null data leaves the old value.
                            membershipProductReadyinfo.value = Gson().fromJson(it.toString(), MembershipReadyInfoType().type)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(bact, JsonObject()) {
                        // After an exception the repeat is usermembershipProductReadyinfoRetry on
                        // an IO coroutine, not a direct call.
                        CoroutineScope(Dispatchers.IO).launch { usermembershipProductReadyinfoRetry(this@CommonViewModel, midazoId) }
                    }
                }
            }
        }
    }

    /** Loads the day's open-alarm times of the course and shows the popup to choose from them. */
    fun requestMidazoReOpenList(bookDate: String?, courseIndex: Int, bottomSheet: ComposeBottomSheet? = null) {
        bact.showProgressBar()
        val body = JsonObject()
        // Gson's addProperty writes JSON null for a null bookDate. courseIndex is sent under the
        // key golfInfoSeq.
        body.addProperty("bookDate", bookDate)
        body.addProperty("golfInfoSeq", courseIndex)
        launchRequest(
            { post(URIs.timeopen_list, body) },
            { response ->
                bact.hideProgressBar()
                if (response.isError) {
                    ErrorCodes.takeAction(bact, response.error) {
                        if (ErrorCodes.isServerError(response.error)) requestMidazoReOpenList(bookDate, courseIndex, bottomSheet)
                    }
                } else {
                    val data = response.data as JsonObject?
                    val list: ArrayList<ReOpenAlarmList> = ArrayList()
                    // list is read only when it is a JSON array. Otherwise, or with null data, an
                    // empty list goes to the popup.
                    data?.get("list")?.takeIf { it.isJsonArray }?.let {
                        list.addAll(Gson().fromJson<List<ReOpenAlarmList>>(it, ReOpenAlarmListType().type))
                    }
                    // A missing or JSON-null courseId gives null; any other value is read as a
                    // string, so the number 12 becomes "12".
                    val courseId = data?.get("courseId")?.takeIf { !it.isJsonNull }?.asString
                    // The popup also receives this view model and the bottom sheet, which may be
                    // null.
                    MidazoAlarmPopupHelper.showPopupMidazoReOpen(bact, this, courseIndex, courseId, bookDate, list, bottomSheet)
                }
            },
            {
                bact.hideProgressBar()
                ErrorCodes.takeAction(bact, JsonObject()) { requestMidazoReOpenList(bookDate, courseIndex, bottomSheet) }
            }
        )
    }

    /** Asks for an alarm when the chosen times (bittime) of the day open for booking. */
    fun requestMidazoOpen(
        bookDate: String?,
        courseIndex: Int?,
        courseId: Int?,
        bittime: Int?,
        csdialog: ComposeBottomSheet?,
        consumer: Consumer<Response>?
    ) {
        showProgressBar(true)
        val body = JsonObject()
        body.addProperty("bookDate", bookDate)
        body.addProperty("golfInfoSeq", courseIndex)
        body.addProperty("courseId", courseId)
        // bittime goes out as bookTimeBit, and every null argument is written as JSON null by
        // addProperty.
        body.addProperty("bookTimeBit", bittime)
        launchRequest(
            { post(URIs.timeopen, body) },
            { response ->
                if (csdialog != null) {
                    // When a bottom sheet is given, all handling of the response, error or not, is
                    // left to MidazoOpenResponseHandler.
                    MidazoOpenResponseHandler(this, csdialog, consumer, bookDate, courseIndex, courseId, bittime).invoke(response)
                } else {
                    bact.hideProgressBar()
                    showProgressBar(false)
                    if (response.isError) {
                        ErrorCodes.takeAction(bact, response.error) {
                            // The server-error repeat passes null for the sheet, so its answer
                            // takes this branch again.
                            if (ErrorCodes.isServerError(response.error)) requestMidazoOpen(bookDate, courseIndex, courseId, bittime, null, consumer)
                        }
                    }
                    // The consumer gets every response here, errors included. After a server error
                    // it may be called once for the error and again for the repeat.
                    consumer?.accept(response)
                }
            },
            {
                showProgressBar(false)
                // The exception path repeats with the original csdialog, unlike the server-error
                // path.
                ErrorCodes.takeAction(bact, JsonObject()) { requestMidazoOpen(bookDate, courseIndex, courseId, bittime, csdialog, consumer) }
            }
        )
    }


    private class GuideDataListType : com.google.gson.reflect.TypeToken<List<com.dramedex.tf1.telrerex.data.model.guide.GuideData>>()

    /**
     * Each Retry class holds the arguments of one payment request, and run starts that request
     * again. Because the request launches its own coroutine, run returns without waiting for the
     * answer.
     */
    private class KgpaymentMypayRetry(
        private val vm: CommonViewModel,
        private val changeInProgress: Consumer<Boolean>,
    ) {
        suspend fun run() {
            vm.requestKgpaymentMypay(changeInProgress)
        }
    }

    /**
     * Used by KgpaymentInfoErrorHandler after a server error on the missed-payment load.
     */
    private class KgpaymentInfoRetry(
        private val vm: CommonViewModel,
        private val matchId: String,
        private val changeInProgress: Consumer<Boolean>,
    ) {
        suspend fun run() {
            vm.requestKgpaymentInfo(matchId, changeInProgress)
        }
    }

    /**
     * Keeps the same year page and consumer, so the repeat fills kgpayemntList the same way.
     */
    private class KgpaymentListMembershipRetry(
        private val vm: CommonViewModel,
        private val pageNumber: Int,
        private val consumer: Consumer<KgpaymentList>?,
    ) {
        suspend fun run() {
            vm.requestKgpaymentListMembership(pageNumber, consumer)
        }
    }

    /**
     * The repeat also stores autoPayRequest again before sending.
     */
    private class RequestApplyteePayinfoRetry(
        private val vm: CommonViewModel,
        private val autoPayRequest: AutoPayRequest,
    ) {
        suspend fun run() {
            vm.requestApplyteeGolfRequestPayinfo(autoPayRequest)
        }
    }

    private class KgpaymentInfoErrorHandler(
        private val vm: CommonViewModel,
        private val response: Response,
        private val matchId: String,
        private val changeInProgress: Consumer<Boolean>,
    ) {
        /**
         * Switches to Main itself, because requestKgpaymentInfo runs it from the IO coroutine.
         */
        suspend fun run() {
            withContext(Dispatchers.Main) {
                vm.showProgressBar(false)

                // Retry on a background scope only when the server itself failed
                ErrorCodes.takeAction(vm.bact, response.error) {
                    // Only server errors start a repeat; the repeat shows the indicator again
                    // through requestKgpaymentInfo.
                    if (ErrorCodes.isServerError(response.error)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            KgpaymentInfoRetry(vm, matchId, changeInProgress).run()
                        }
                    }
                }
            }
        }
    }

    private class KgpaymentInfoSuccess(
        private val vm: CommonViewModel,
        private val response: Response,
    ) {
        suspend fun run() {
            withContext(Dispatchers.Main) {
                vm.showProgressBar(false)

                // Null data only hides the indicator; no screen opens.
                val responseData = response.data as JsonObject?
                if (responseData != null) {
                    val kgpaymentInfo: KgpaymentInfo = Gson().fromJson(responseData.toString(), KgpaymentInfoType().type)

                    // The parsed info goes to AutoPayActivity at its missed-payment destination,
                    // started from bact.
                    AutoPayActivity.startActivity(
                        vm.bact,
                        AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW,
                        kgpaymentInfo
                    )
                }
            }
        }
    }

    /**
     * These tokens give Gson the target type for fromJson. MatchUserplanPayinfoType and
     * ApplyteePayinfoType capture the same class for two different requests.
     */
    private class KgpaymentInfoType : com.google.gson.reflect.TypeToken<KgpaymentInfo>()

    private class KgpaymentListType : com.google.gson.reflect.TypeToken<KgpaymentList>()

    private class KgpaymentMypayType : com.google.gson.reflect.TypeToken<KgpaymentMypay>()

    private class MatchUserplanPayinfoType : com.google.gson.reflect.TypeToken<ApplyteeGolfRequestPayinfo>()

    private class ApplyteePayinfoType : com.google.gson.reflect.TypeToken<ApplyteeGolfRequestPayinfo>()

    // Default callbacks that ignore the response
    private object NoOpResponseListener : (Response) -> Unit {
        override fun invoke(response: Response) {
        }
    }

    private object NoOpResponseHandler : (Response) -> Unit {
        override fun invoke(response: Response) {
        }
    }

    /**
     * Failure route for the main list: takeAction gets an empty JsonObject, and its block requests
     * the main list again with the same arguments.
     */
    private class RequestMainListAction(
        private val activity: BaseActivity?,
        private val viewModel: CommonViewModel,
        private val mainPage: String?,
        private val responseHandler: Consumer<Response>
    ) {

        suspend fun run() {
            // When called from RequestMainListCoroutine's catch, this already runs on Main, so the
            // switch does not dispatch again.
            withContext(Dispatchers.Main) {
                ErrorCodes.takeAction(activity, JsonObject()) {
                    viewModel.requestMainList(activity, mainPage, responseHandler)
                }
            }
        }
    }

    /**
     * Started on IO by requestMainList. It fetches the list, then on Main hands the possibly null
     * result to the companion's mainListCoroutine.
     */
    private class RequestMainListCoroutine(
        private val activity: BaseActivity?,
        private val mainPage: String?,
        private val responseHandler: Consumer<Response>,
        private val viewModel: CommonViewModel
    ) {

        suspend fun run() {
            try {
                // Stays null when there is no activity or no API helper
                val response: Response? = activity?.mainApiHelper?.requestMainList(mainPage)

                withContext(Dispatchers.Main) {
                    mainListCoroutine(
                        response,
                        activity,
                        responseHandler,
                        viewModel,
                        mainPage,
                    )
                }
            } catch (e: Exception) {
                // A thrown exception goes to RequestMainListAction, whose block repeats the
                // request.
                withContext(Dispatchers.Main) {
                    RequestMainListAction(
                        activity,
                        viewModel,
                        mainPage,
                        responseHandler
                    ).run()
                }
            }
        }
    }
}
