/*
 * Holds the state and requests behind the my-booking tab: the chosen tab at each level, three
 * paged lists (bookings, cancelled bookings, tee-time open alarms) and the Booking Plus lists kept
 * in Compose state. Each request runs in its own coroutine on Dispatchers.IO. A thrown exception
 * becomes a failure Response or goes to a failure handler, and the code returns to the main thread
 * before it touches state or shows dialogs. Many error paths call ErrorCodes.takeAction, whose
 * callback re-sends the same request when the error is a server error. The tab setters also copy
 * each choice into MainActivityKt's companion fields.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import app.dialog.sheet.ComposeBottomSheet
import app.reservation.api.ReservationApi
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.CashBackInfo
import com.dramedex.tf1.telrerex.data.model.mybook.DelegateFriendInfo
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanRequestList
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.mybook.NoteMessageList
import com.dramedex.tf1.telrerex.data.model.mybook.ReservationAllReserveCount
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscription
import com.dramedex.tf1.telrerex.data.model.teetimesubscription.MidazoAlarmItem
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UICancelPaymentBottomView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.main.composeui.mybook.BookingPlusTab
import com.telrerex.view.main.composeui.mybook.BookingTab
import com.telrerex.view.main.composeui.mybook.MyBookingTab
import com.telrerex.view.main.composeui.mybook.UICancelBookConfirmBottomView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The My-booking tab: bookings, Booking Plus (open-tee and remaining-tee applications, manager
 * requests, tee-time alarms) and cancelled bookings, with the actions on a booking (cancel, pay
 * back, change time or payer, delegate). Calls go through ReservationApi; replies and errors are
 * handled by the small handler classes of this package.
 */
class MyBookingFgViewModel(val act: MainActivityKt) : CommonViewModel(act) {

    /**
     * A getter, so each use reads act.myBookingApiHelper again instead of keeping one instance.
     */
    private val api: ReservationApi get() = act.myBookingApiHelper

    // Tabs
    val selectedBookingTab: MutableState<BookingTab> = mutableStateOf(BookingTab.MY_BOOKING)
    /**
     * Compose state for the selected sub-tab at each level. Change these through the same-named
     * functions below, which also copy the choice into MainActivityKt's companion fields.
     */
    val selectedMyBookingTab: MutableState<MyBookingTab> = mutableStateOf(MyBookingTab.BOOKING)
    val selectedBookingPlusTab: MutableState<BookingPlusTab> = mutableStateOf(BookingPlusTab.OPEN_TEE_SUBSCRIPTION)
    val selectedMyBookingCancelTab: MutableState<MyBookingTab> = mutableStateOf(MyBookingTab.BOOKING)

    /**
     * MainActivityKt.mBookingTab is also written by setScreenMyBooking and read by
     * checkDeepLinkReservation, so both sides meet through it.
     */
    fun selectedBookingTab(tab: BookingTab) {
        selectedBookingTab.value = tab
        MainActivityKt.mBookingTab = tab
    }

    fun selectedMyBookingTab(tab: MyBookingTab) {
        selectedMyBookingTab.value = tab
        MainActivityKt.mMyBookingTab = tab
    }

    fun selectedBookingPlusTab(tab: BookingPlusTab) {
        selectedBookingPlusTab.value = tab
        MainActivityKt.mBookingPluseTab = tab
    }

    fun selectedMyBookingCancelTab(tab: MyBookingTab) {
        selectedMyBookingCancelTab.value = tab
        MainActivityKt.mMyBookingCancelTab = tab
    }

    // Pull to refresh
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A second view of isRefreshing. setRefreshing below gets the JVM name setRefreshingState
     * because this property's setter already compiles to setRefreshing(boolean).
     */
    var refreshing: Boolean
        get() = isRefreshing.value
        set(value) { isRefreshing.value = value }

    @JvmName("setRefreshingState")
    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    /** Clears the pull-to-refresh state before a list is reloaded. */
    fun refresh() {
        // Only clears the flag; the lists reload through invalidate or LazyPagingItems.refresh.
        isRefreshing.value = false
    }

    // Banners
    val eventBanner: MutableLiveData<Banner?> = MutableLiveData()
    val cashBackInfo: MutableLiveData<CashBackInfo?> = MutableLiveData()

    // Booking list
    val reservationAllReserveCount: MutableState<ReservationAllReserveCount> = mutableStateOf(ReservationAllReserveCount())
    /**
     * Status code sent with each booking page; refreshFilterType maps codes to filterType and to
     * the label in filterStateFlow. The Pager reads it only when it makes a new source, so a
     * change shows after the next invalidate.
     */
    val bookFilterStatus: MutableState<String> = mutableStateOf("A")
    val filterStateFlow: MutableStateFlow<String> = MutableStateFlow("전체")
    var filterType: Int = 0
    val bookPagingDataFlow: MutableState<PagingData<MyBookResult>?> = mutableStateOf(null)
    val scrollBookIndex: MutableState<Int> = mutableStateOf(0)
    var scrollToResNum: String = ""
    val editingBookItem: MutableState<MyBookResult?> = mutableStateOf(null)
    /**
     * showKakaoPickerUI sets this to true before opening the friend picker, and
     * resetBlockAddFriend clears it afterwards.
     */
    val shouldBeBlockAddFriend: MutableState<Boolean> = mutableStateOf(false)
    val showAddFriendAnimation: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val setSlideDownTitleOF = ObservableField<String>()
    override val setSlideDownMsgOF = ObservableField<String>()
    val showPlaceboAttention = ObservableField<Boolean>()
    /**
     * requestMybookList returns this list as the page's items after updateUi has run, so whatever
     * updateUi leaves here is what the booking list shows.
     */
    var autoCheckInUI: ArrayList<MyBookResult> = arrayListOf()
    var lockSetting: Boolean = false
    var userLockCheckInSetting: Boolean = false
    /**
     * updateSelfAuthInfo creates it when it is still null.
     */
    var userInfo: JsonObject? = null
    var cancelAbleCnt: Int = 0
    var cancelAbleCntEnabled: Boolean = false

    /** The booking list; each new Pager starts again from the first page with the current filter. */
    val myBookListData: Flow<PagingData<MyBookResult>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // The factory runs again after every invalidate, and each new source is kept in
            // bookPagingSource so refreshMyBookList can invalidate it. The page number goes in as
            // invoiceId and PAGE_SIZE as cursor: page 2 with status A calls requestMybookList(2,
            // 20, "A").
            ListPagingSource<MyBookResult> { page -> requestMybookList(page, PAGE_SIZE, bookFilterStatus.value) }
                .also { bookPagingSource = it }
        }.flow
    /**
     * Null until the flow is first collected, since the Pager creates sources only then.
     */
    private var bookPagingSource: PagingSource<Int, MyBookResult>? = null

    // Cancelled list
    val cancelFilterStatus: MutableState<Int> = mutableStateOf(1)
    val cancelFilterStateFlow: MutableStateFlow<String> = MutableStateFlow("라운드일자순")
    val cancelPagingDataFlow: MutableState<PagingData<MyBookResult>?> = mutableStateOf(null)
    val scrollBookCancelIndex: MutableState<Int> = mutableStateOf(0)

    /**
     * The page number is passed as both bookingId and cursor, with PAGE_SIZE as the limit. Only
     * cursor, limit and cancelFilterStatus (starting at 1) reach the server.
     */
    val myBookCancelListData: Flow<PagingData<MyBookCancelResult>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            ListPagingSource<MyBookCancelResult> { page -> requestMybookCancelList(page, page, PAGE_SIZE) }
                .also { cancelPagingSource = it }
        }.flow
    private var cancelPagingSource: PagingSource<Int, MyBookCancelResult>? = null

    // Cancel flow
    val selectedBookCancelCode: MutableState<CancelCode> = mutableStateOf(CancelCode())
    var cancelBookConfirmBottomSheet: ComposeBottomSheet? = null
    var cancelPenaltyUrl: String = ""
    var impendCancelUnLimitYN: String = ""
    var impendCancelAbleMessage: String = ""
    var totalImpendCancelAbleCntString: String = "0"
    var totalImpendCancelAbleCnt: Int = 0
    var impendCancelAbleCntString: String = "0"
    var impendCancelAbleCnt: Int = 0

    // Booking Plus
    val requestApplyteeGOlfRequestListBrilemexFilter: MutableState<Int> = mutableStateOf(0)
    val requestApplyteeGOlfRequestListReopenteeFilter: MutableState<Int> = mutableStateOf(0)
    val requestListReservationManagerFilter: MutableState<Int> = mutableStateOf(0)
    val cancelListReservationManagerFilter: MutableState<Int> = mutableStateOf(0)
    val teeSubscriptionBrilemex: MutableState<TeeSubscription> = mutableStateOf(TeeSubscription())
    val teeSubscriptionReopentee: MutableState<TeeSubscription> = mutableStateOf(TeeSubscription())
    val userPlanRequestListData: MutableState<MatchUserPlanRequestList> = mutableStateOf(MatchUserPlanRequestList())
    val userPlanRequestCancelListData: MutableState<MatchUserPlanRequestList> = mutableStateOf(MatchUserPlanRequestList())
    val userPlanRequestCompleteListData: MutableState<MatchUserPlanRequestList> = mutableStateOf(MatchUserPlanRequestList())
    val userPlanReqeustInfo: MutableLiveData<MatchUserPlanList?> = MutableLiveData()
    val midazoOpenAlramFilter: MutableState<String> = mutableStateOf("")
    val midazoOpenAlramTotalCount: MutableState<Int> = mutableStateOf(0)

    /**
     * Pages map to offsets: page 1 asks from offset 0 and page 3 from offset 40, 20 items each.
     * This pager keeps no reference to its source, so filter changes call setForceRefresh(true)
     * instead.
     */
    val mPagingData: Flow<PagingData<MidazoAlarmItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            ListPagingSource { page -> requestMidazoAlarmList((page - 1) * PAGE_SIZE, PAGE_SIZE, midazoOpenAlramFilter.value) }
        }.flow

    fun setMidazoOpenAlramFilter(filter: String) {
        midazoOpenAlramFilter.value = filter
        setForceRefresh(true)
    }

    /** Runs the request off the main thread; ok gets the reply on the main thread unless it is an error. */
    private fun runRequest(
        call: suspend () -> Response,
        onError: (Response) -> Unit = { response -> ErrorCodes.takeAction(act, response.error) { } },
        ok: (Response) -> Unit
    ) {
        // A thrown exception is turned into a failure Response, so both paths meet the same
        // isError check.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                call()
            } catch (e: Exception) {
                act.apiHelper.toFailure(act, e)
            }
            withContext(Dispatchers.Main) {
                // Cleared for every reply, success or error, before either callback runs. The
                // default onError calls ErrorCodes.takeAction with a retry action that does
                // nothing.
                isRefreshing.value = false
                if (response.isError) onError(response) else ok(response)
            }
        }
    }

    /**
     * Reads the whole data object when key is null, otherwise the named child. Data that is not a
     * JsonObject, or a missing key, gives null. Being reified keeps T's generic type for Gson, as
     * in parse<TeeSubscription>(response).
     */
    private inline fun <reified T> parse(response: Response, key: String? = null): T? {
        val data = response.data as? JsonObject ?: return null
        val element = if (key == null) data else data.get(key) ?: return null
        return Gson().fromJson(element, object : TypeToken<T>() {}.type)
    }

    // ---- My bookings ----

    fun requestReservationReserveAllCount() {
        // No progress bar here; errors go to ReserveAllCountErrorHandler instead of the default
        // handling.
        runRequest({ api.requestReservationAllReserveCount() }, { response -> ReserveAllCountErrorHandlerRun(response) }) { response ->
            parse<ReservationAllReserveCount>(response)?.let { reservationAllReserveCount.value = it }
        }
    }

    private fun ReserveAllCountErrorHandlerRun(response: Response) {
        CoroutineScope(Dispatchers.Main).launch { ReserveAllCountErrorHandler(this@MyBookingFgViewModel, response).invoke(this) }
    }

    /**
     * One page of bookings; the page's extra fields (banners, counters, lock settings) go into the
     * view model through updateUi. Errors offer a retry of the same page.
     */
    suspend fun requestMybookList(invoiceId: Int?, cursor: Int?, bookingType: String?): List<MyBookResult> {
        // invoiceId and cursor receive the page number and page size from the booking Pager. A
        // thrown error and an error reply each hand the same three arguments to their handler.
        // Both return an empty list, which ends paging.
        val response = try {
            api.requestMyBookList(invoiceId, cursor, bookingType)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { BookingListEmptyErrorHandler(invoiceId, cursor, bookingType) }
            return emptyList()
        }
        if (response.isError) {
            withContext(Dispatchers.Main) { BookingListServerErrorHandler(response, invoiceId, cursor, bookingType) }
            return emptyList()
        }
        // Data that is not a JsonObject also yields an empty page, with no handler called.
        val json = response.data as? JsonObject ?: return emptyList()
        withContext(Dispatchers.Main) {
            updateUi(this@MyBookingFgViewModel, json)
            showProgressBar(false)
        }
        return autoCheckInUI
    }

    /** Reloads the booking list from its first page; done runs once the reload was asked for. */
    fun refreshMyBookList(done: (() -> Unit)? = null) {
        // invalidate makes the Pager build a new source starting at page 1. Before the first
        // collection there is no source, so only the count reloads. done runs at once, not after
        // the pages arrive.
        bookPagingSource?.invalidate()
        requestReservationReserveAllCount()
        done?.invoke()
    }

    fun refreshFilterType(status: String) {
        bookFilterStatus.value = status
        // For example, "PE" gives filterType 4. Codes outside the four listed map to 0 and the all
        // label, but bookFilterStatus keeps the given code. Setting the status does not reload the
        // list by itself.
        filterType = when (status) {
            "CI" -> 1
            "I" -> 2
            "E" -> 3
            "PE" -> 4
            else -> 0
        }
        filterStateFlow.value = when (status) {
            "CI" -> "취소진행 중"
            "I" -> "예약진행 중"
            "E" -> "예약완료"
            "PE" -> "라운드완료"
            else -> "전체"
        }
    }

    fun isLockSetting(): Boolean = lockSetting

    /**
     * The guide name depends only on userLockCheckInSetting.
     */
    fun getGuideTypeName(): String = if (userLockCheckInSetting) "lockcheckin" else "autocheckin"

    fun showAutoCheckinGuide(guideTypeName: String) {
        // The alert shows only if a loaded booking has status I, with an empty title and the guide
        // name as its message.
        autoCheckInUI.firstOrNull { it.status == "I" }?.let {
            act.showAlert("", guideTypeName, null)
        }
    }

    /** A deep link that asked for a booking opens its tab once the list is in. */
    fun checkDeepLinkReservation() {
        // Switches only when the stored tab differs from the one shown, so repeated calls leave
        // the tab state alone.
        MainActivityKt.mBookingTab?.let { if (it != selectedBookingTab.value) selectedBookingTab(it) }
    }

    /** Keeps the self-authentication part of the reply with the user info. */
    fun updateSelfAuthInfo(json: JsonObject) {
        // Only an object-valued selfAuthInfo is copied. It replaces any earlier one, and the other
        // keys of userInfo are kept.
        if (json.has("selfAuthInfo") && json.get("selfAuthInfo").isJsonObject) {
            val info = userInfo ?: JsonObject()
            info.add("selfAuthInfo", json.get("selfAuthInfo"))
            userInfo = info
        }
    }

    // ---- Cancelled bookings ----

    suspend fun requestMybookCancelList(bookingId: Int?, cursor: Int?, limit: Int?): List<MyBookCancelResult> {
        val response = try {
            // bookingId is not sent; it goes only to the error handlers, along with cursor and
            // limit.
            api.requestMyCancelList(cursor, limit, cancelFilterStatus.value)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { CancelListEmptyErrorHandler(bookingId, cursor, limit) }
            return emptyList()
        }
        if (response.isError) {
            withContext(Dispatchers.Main) { CancelListErrorHandler(response, bookingId, cursor, limit) }
            return emptyList()
        }
        val json = response.data as? JsonObject ?: return emptyList()
        withContext(Dispatchers.Main) {
            cancelListTooltipJob(json, this@MyBookingFgViewModel)
            showProgressBar(false)
        }
        // A reply without a list gives an empty page, which ends paging.
        if (!json.has("list")) return emptyList()
        return Gson().fromJson(json.get("list"), MyBookCancelResultListTypeToken().type)
    }

    fun refreshMyBookCancelList() {
        cancelPagingSource?.invalidate()
    }

    // ---- Cancelling a booking ----

    fun requestCancelBookStatusCheck(activity: BaseActivity, result: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
        showProgressBar(true)
        // Success and error replies both go to a new CancelBookStatusCheckCallback, which receives
        // the response either way.
        runRequest({ api.requestCancelBookStatusCheck(result.resSeq) }, { it -> CancelBookStatusCheckCallback(activity, this, result, bookPagingItems).invoke(it) }) {
            CancelBookStatusCheckCallback(activity, this, result, bookPagingItems).invoke(it)
        }
    }

    /**
     * Shows the cancel sheet with the reasons and notes of the status check; confirming sends the
     * cancel with the chosen reason.
     */
    fun cancelBook(
        activity: BaseActivity,
        result: MyBookResult,
        bookPagingItems: LazyPagingItems<MyBookResult>,
        cancelType: String,
        cancelTermsUrl: String,
        cancelCodeList: ArrayList<CancelCode>,
        noteMessageList: ArrayList<NoteMessageList>
    ) {
        // Clears the reason chosen in an earlier sheet before the new one opens; requestCancelBook
        // later reads whatever this sheet selects.
        selectedBookCancelCode.value = CancelCode()
        val sheet = ComposeBottomSheet()
        cancelBookConfirmBottomSheet = sheet
        val view = ComposeView(activity)
        view.setContent {
            UICancelBookConfirmBottomView(this, result, bookPagingItems, sheet, cancelType, cancelTermsUrl, cancelCodeList, noteMessageList) { confirmed ->
                sheet.dismissAllowingStateLoss()
                // The sheet closes whatever the answer, and only a confirmation sends the cancel.
                if (confirmed) requestCancelBook(activity, result, bookPagingItems)
            }
        }
        sheet.composeView = view
        sheet.show(activity.supportFragmentManager, "cancelBook")
    }

    fun requestCancelBook(activity: BaseActivity, result: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>) {
        // The reason is read when the request is built; a retry calls this method again and reads
        // it afresh.
        val code = selectedBookCancelCode.value
        showProgressBar(true)
        runRequest({ api.requestCancelBook(result.resSeq, code.code, code.remarkText) }, { response ->
            showProgressBar(false)
            ErrorCodes.takeAction(activity, response.error) {
                // Retried only when the error counts as a server error; other errors get just
                // takeAction's own handling.
                if (ErrorCodes.isServerError(response.error)) requestCancelBook(activity, result, bookPagingItems)
            }
        }) {
            showProgressBar(false)
            cancelSuccessAlert(this)
            // The shown booking list refreshes directly, and then refreshCancelTabCoroutine runs
            // on the main thread.
            bookPagingItems.refresh()
            CoroutineScope(Dispatchers.Main).launch { refreshCancelTabCoroutine(this@MyBookingFgViewModel, bookPagingItems) }
        }
    }

    /** Shows the pay-back sheet; confirming cancels the payment (the delegator's when flag is set). */
    fun cancelPayment(activity: BaseActivity, result: MyBookResult, bookPagingItems: LazyPagingItems<MyBookResult>, flag: Boolean) {
        val sheet = ComposeBottomSheet()
        cancelBookConfirmBottomSheet = sheet
        val view = ComposeView(activity)
        view.setContent {
            UICancelPaymentBottomView(this, result, bookPagingItems, sheet, flag) { confirmed ->
                sheet.dismissAllowingStateLoss()
                if (confirmed) {
                    // flag chooses the delegator's payment; both paths call the same endpoint and
                    // differ only in that flag.
                    if (flag) requestCancelPaymentDelegator(activity, result.resSeq, bookPagingItems)
                    else requestCancelPayment(activity, result.resSeq, bookPagingItems)
                }
            }
        }
        sheet.composeView = view
        sheet.show(activity.supportFragmentManager, "cancelPayment")
    }

    /**
     * The reply goes whole to CancelPaymentResultHandler, which receives both success and error
     * replies.
     */
    fun requestCancelPayment(activity: BaseActivity, id: Long?, bookPagingItems: LazyPagingItems<MyBookResult>) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api.requestCancelPayment(id, false)
                withContext(Dispatchers.Main) { CancelPaymentResultHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(response) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { CancelPaymentFailureHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(e) }
            }
        }
    }

    /**
     * Same as requestCancelPayment, but with the delegator flag set to true and
     * CancelPaymentErrorHandler for thrown exceptions.
     */
    fun requestCancelPaymentDelegator(activity: BaseActivity, id: Long?, bookPagingItems: LazyPagingItems<MyBookResult>) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api.requestCancelPayment(id, true)
                withContext(Dispatchers.Main) { CancelPaymentResultHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(response) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { CancelPaymentErrorHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(e) }
            }
        }
    }

    /** Asks about a pending refund: cancelbookimpending, then its consult answer. */
    fun requestCancelBookImpendingConsult(activity: BaseActivity, id: Long?, bookingNo: String?, bookingType: String?, callback: Consumer<Any?>?) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val status = api.requestCancelBookImpending(id)
                // The consult request is sent only when the impending check succeeds; otherwise
                // the check's error reply goes on to CancelBookingCallback.
                val response = if (status.isError) status else api.requestCancelBookImpendingConsult(id, bookingNo, bookingType)
                withContext(Dispatchers.Main) { CancelBookingCallback(activity, this@MyBookingFgViewModel, callback, id, bookingNo, bookingType).invoke(response) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { CancelBookingErrorCallback(activity, this@MyBookingFgViewModel, id, bookingNo, bookingType, callback).invoke(e) }
            }
        }
    }

    fun requestTerminateCancelBookImpending(activity: BaseActivity, id: Long?, bookPagingItems: LazyPagingItems<MyBookResult>) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The reply, success or error, goes to CancelBookingResultHandler; a thrown
                // exception goes to CancelBookingErrorHandler.
                val response = api.requestTerminateCancelBookImpending(id)
                withContext(Dispatchers.Main) { CancelBookingResultHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(response) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { CancelBookingErrorHandler(activity, this@MyBookingFgViewModel, id, bookPagingItems).invoke(e) }
            }
        }
    }

    // ---- Changing a booking ----

    fun requestOpResBookPayChange(resSeq: Long?, payUserID: Long?, bookSeq: Long?, callback: Consumer<Any?>?) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api.requestBookPayChange(resSeq, payUserID, bookSeq)
                withContext(Dispatchers.Main) {
                    // Error replies are handled here, and a server error re-sends the same change
                    // with the same callback.
                    if (response.isError) {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) requestOpResBookPayChange(resSeq, payUserID, bookSeq, callback)
                        }
                    } else requestOpResBookPayChangeOnResponse(this@MyBookingFgViewModel, callback).invoke(response)
                }
            } catch (e: Exception) {
                // A thrown exception goes to the failure handler along with every argument of the
                // request.
                withContext(Dispatchers.Main) { requestOpResBookPayChangeFailure(this@MyBookingFgViewModel, callback, resSeq, payUserID, bookSeq).invoke(e) }
            }
        }
    }

    fun requestGetChangeBookTimeList(activity: BaseActivity, result: MyBookResult) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                api.requestChangeBookTimeList(result.resSeq)
            } catch (e: Exception) {
                // The exception becomes a failure Response, so ChangeMidaZoResponseHandler
                // receives every outcome.
                act.apiHelper.toFailure(act, e)
            }
            withContext(Dispatchers.Main) { ChangeMidaZoResponseHandler(activity, this@MyBookingFgViewModel, result).invoke(response) }
        }
    }

    /** Moves the booking to the chosen tee time; confirm says the visitor cap changes with it. */
    fun startChangeMidaZo(activity: BaseActivity, result: MyBookResult, newMidaZo: com.dramedex.tf1.telrerex.data.model.Midazo, golfDetailMidaZo: Any?, confirm: Boolean) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                // Only the booking's resSeq and the new tee time's seq are sent.
                api.requestChangeBookTime(result.resSeq, newMidaZo.seq)
            } catch (e: Exception) {
                act.apiHelper.toFailure(act, e)
            }
            withContext(Dispatchers.Main) {
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(activity, response.error) { }
                } else {
                    showProgressBar(false)
                    // On success, refreshMyBookList reloads the booking list from page 1.
                    refreshMyBookList()
                }
            }
        }
    }

    fun requestSetResDelegate(resSeq: Long, delegateYN: String, callback: Consumer<Any?>?) {
        showProgressBar(true)
        runRequest({ api.requestSetResDelegate(resSeq, delegateYN) }, { response ->
            showProgressBar(false)
            ErrorCodes.takeAction(act, response.error) {
                // A server error re-sends the same delegate setting with the same callback.
                if (ErrorCodes.isServerError(response.error)) requestSetResDelegate(resSeq, delegateYN, callback)
            }
        }) { response ->
            showProgressBar(false)
            callback?.accept(response)
        }
    }

    fun requestSetResDelegateInviteMember(inviteId: Long, info: DelegateFriendInfo, view: View, consumer: Consumer<Any?>) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Gson converts the DelegateFriendInfo into the JSON object sent with the request.
                val response = api.requestSetResDelegateInviteMember(inviteId, Gson().toJsonTree(info).asJsonObject)
                withContext(Dispatchers.Main) {
                    showProgressBar(false)
                    // Unlike the other retries, takeAction here gets the view, and its retry
                    // re-sends without checking for a server error.
                    if (response.isError) ErrorCodes.takeAction(act, response.error, view) { requestSetResDelegateInviteMember(inviteId, info, view, consumer) }
                    else consumer.accept(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { DelegateInviteAction(this@MyBookingFgViewModel, view, inviteId, info, consumer).execute() }
            }
        }
    }

    fun requestReviewInfo(result: MyBookResult) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                // This request goes through reviewApiHelper, not the booking api.
                act.reviewApiHelper.requestReviewInfo(result.resSeq)
            } catch (e: Exception) {
                act.apiHelper.toFailure(act, e)
            }
            withContext(Dispatchers.Main) {
                // Errors go to reviewInfoErrorAction together with the booking; a success goes to
                // ReviewInfoCoroutine on this main-thread scope.
                if (response.isError) reviewInfoErrorAction(this@MyBookingFgViewModel, response, result)
                else ReviewInfoCoroutine(response, this@MyBookingFgViewModel).invoke(this)
            }
        }
    }

    /** The cashback history of the user's bookings, handed to g. */
    fun requestCashbackBottomInfo(g: Consumer<Any?>?) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api.requestCashbackBottomInfo()
                withContext(Dispatchers.Main) {
                    // Error replies go to cashbackRetryAction and thrown exceptions to
                    // cashbackInfoRequest; both receive g.
                    if (response.isError) cashbackRetryAction(this@MyBookingFgViewModel, response, g)
                    else cashbackCompletionCallback(g, response, this@MyBookingFgViewModel)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { cashbackInfoRequest(this@MyBookingFgViewModel, g) }
            }
        }
    }

    // ---- Booking Plus ----

    fun requestApplyteeGolfRequestListBrilemex(filter: Int) {
        // The filter is stored before sending, so reloadTeeSubscription can repeat the last query.
        requestApplyteeGOlfRequestListBrilemexFilter.value = filter
        showProgressBar(true)
        runRequest({ api.post(URIs.applyteeGolfRequestListBrilemex, JsonObject().apply { addProperty("filterType", filter) }) },
            { response -> showProgressBar(false); brilemexErrorHandler(this, response, filter) }) { response ->
            showProgressBar(false)
            // The tooltip banner is read from the same reply data, even when the main parse fails.
            parse<TeeSubscription>(response)?.let { teeSubscriptionBrilemex.value = it }
            (response.data as? JsonObject)?.let { brilemexTooltipBanner(it, this) }
        }
    }

    fun requestApplyteeGolfRequestListReopentee(filter: Int) {
        requestApplyteeGOlfRequestListReopenteeFilter.value = filter
        showProgressBar(true)
        runRequest({ api.post(URIs.applyteeGolfRequestListReopentee, JsonObject().apply { addProperty("filterType", filter) }) },
            { response -> showProgressBar(false); reopenteeErrorHandler(this, response, filter) }) { response ->
            showProgressBar(false)
            parse<TeeSubscription>(response)?.let { teeSubscriptionReopentee.value = it }
            (response.data as? JsonObject)?.let { reopenteeTooltipBanner(it, this) }
        }
    }

    /**
     * REMAIN_TEE_SUBSCRIPTION reloads the remaining-tee list; any other Booking Plus tab reloads
     * the open-tee list. Each reload uses its own last filter.
     */
    private fun reloadTeeSubscription() {
        if (selectedBookingPlusTab.value == BookingPlusTab.REMAIN_TEE_SUBSCRIPTION)
            requestApplyteeGolfRequestListReopentee(requestApplyteeGOlfRequestListReopenteeFilter.value)
        else requestApplyteeGolfRequestListBrilemex(requestApplyteeGOlfRequestListBrilemexFilter.value)
    }

    fun requestApplyteeGolfRequestCancel(id: Long) {
        showProgressBar(true)
        runRequest({ api.post(URIs.applyteeGolfRequestCancel, JsonObject().apply { addProperty("applySeq", id) }) },
            { response -> showProgressBar(false); cancelErrorHandler(this, response, id) }) {
            showProgressBar(false)
            // After a cancel, the list of the Booking Plus tab now shown is reloaded.
            cancelSuccessAlert(this)
            reloadTeeSubscription()
        }
    }

    fun requestApplyteeGolfRequestHide(id: Long) {
        showProgressBar(true)
        runRequest({ api.post(URIs.applyteeGolfRequestHide, JsonObject().apply { addProperty("applySeq", id) }) },
            { response -> showProgressBar(false); hideErrorHandler(this, response, id) }) {
            showProgressBar(false)
            deleteSuccessAlert(this)
            reloadTeeSubscription()
        }
    }

    /** Removes an application from the history of the Booking Plus tabs. */
    fun requestDeleteBookingHistory(id: Long, callback: Consumer<Any?>?) {
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Same endpoint as requestApplyteeGolfRequestHide, but on success the reply goes
                // to callback instead of triggering a list reload.
                val response = api.post(URIs.applyteeGolfRequestHide, JsonObject().apply { addProperty("applySeq", id) })
                withContext(Dispatchers.Main) {
                    if (response.isError) deleteHistoryRetryAction(this@MyBookingFgViewModel, response, id, callback)
                    else {
                        showProgressBar(false)
                        deleteSuccessAlert(this@MyBookingFgViewModel)
                        callback?.accept(response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { DeleteBookingAction(this@MyBookingFgViewModel, id, callback).execute() }
            }
        }
    }

    fun requestUserPlanRequestList(filter: Int) {
        // The filter is stored first, so the call and delete actions below reload with it.
        requestListReservationManagerFilter.value = filter
        showProgressBar(true)
        runRequest({ api.post(URIs.userPlanRequestList, JsonObject().apply { addProperty("filterType", filter) }) },
            { response -> showProgressBar(false); UserPlanListErrorAction(this, response, filter).invoke() }) { response ->
            showProgressBar(false)
            parse<MatchUserPlanRequestList>(response)?.let {
                userPlanRequestListData.value = it
                // The list and the event banner come from one parse; a reply that does not parse
                // changes neither.
                eventBanner.value = it.tooltipBanner
            }
        }
    }

    fun requestUserPlanRequestCancelList(filter: Int) {
        cancelListReservationManagerFilter.value = filter
        showProgressBar(true)
        runRequest({ api.post(URIs.userPlanRequestCancelList, JsonObject().apply { addProperty("filterType", filter) }) },
            { response -> showProgressBar(false); cancelListErrorJob(this, response, filter) }) { response ->
            showProgressBar(false)
            parse<MatchUserPlanRequestList>(response)?.let { userPlanRequestCancelListData.value = it }
        }
    }

    fun requestUserPlanRequestCompleteList() {
        showProgressBar(true)
        runRequest({ api.post(URIs.userPlanRequestComplateList) },
            { response -> showProgressBar(false); CompleteListErrorAction(this, response).invoke() }) { response ->
            showProgressBar(false)
            parse<MatchUserPlanRequestList>(response)?.let { userPlanRequestCompleteListData.value = it }
            (response.data as? JsonObject)?.let { completeListTooltipJob(it, this) }
        }
    }

    fun requestUserPlanRequestInfo(id: Long, sigunguSeq: Int?, consumer: (() -> Unit)? = null) {
        showProgressBar(true)
        // sigunguSeq is added to the body only when it is not null.
        runRequest({ api.post(URIs.userPlanRequestInfo, JsonObject().apply { addProperty("mutSeq", id); sigunguSeq?.let { addProperty("sigunguSeq", it) } }) },
            { response -> showProgressBar(false); UserPlanInfoErrorAction(this, response, id, sigunguSeq).invoke() }) { response ->
            showProgressBar(false)
            parse<MatchUserPlanList>(response)?.let {
                userPlanReqeustInfo.value = it
                // consumer runs only when the reply parses.
                consumer?.invoke()
            }
        }
    }

    fun requestUserPlanRequestReservationCall(id: Long) {
        showProgressBar(true)
        runRequest({ api.post(URIs.userPlanRequestReservationCall, JsonObject().apply { addProperty("mutSeq", id) }) }, { response ->
            showProgressBar(false)
            ErrorCodes.takeAction(act, response.error) {
                // For a server error, the retry runs ReservationRequestCoroutine on
                // Dispatchers.IO.
                if (ErrorCodes.isServerError(response.error)) CoroutineScope(Dispatchers.IO).launch { ReservationRequestCoroutine(this@MyBookingFgViewModel, id).invoke() }
            }
        }) {
            showProgressBar(false)
            ShowBookingCompletedToast(this).invoke()
            // On success, the manager request list reloads with its last filter.
            requestUserPlanRequestList(requestListReservationManagerFilter.value)
        }
    }

    fun requestUserPlanRequestListDelete(id: Long) {
        showProgressBar(true)
        runRequest({ api.post(URIs.userPlanRequestListDelete, JsonObject().apply { addProperty("mutSeq", id) }) }, { response ->
            showProgressBar(false)
            PlanDeleteRefreshAction(this, response, id).execute()
        }) {
            showProgressBar(false)
            deleteSuccessAlert(this)
            requestUserPlanRequestList(requestListReservationManagerFilter.value)
        }
    }

    fun requestUserManagertimeRequest(seq: Long, consumer: Consumer<Response>?) {
        // Both manager-time calls pass their arguments straight to shared functions.
        requestUserManagertimeRequestCommon(seq, consumer)
    }

    fun requestUserManagertimeAccuse(seq: Long, accuseType: Int, consumer: Consumer<Response>?) {
        requestUserManagertimeAccuseCommon(seq, accuseType, consumer)
    }

    fun moveToMybookingAutoMatching() {
        // Sets the top tab first, then the sub-tab, then loads the completed manager requests.
        selectedBookingTab(BookingTab.MY_BOOKING)
        selectedMyBookingTab(MyBookingTab.RESERVATION_MANAGER)
        requestUserPlanRequestCompleteList()
    }

    fun moveToMybookingCancelAutoMatching() {
        // Same order for the cancelled side, reusing the last cancel-list filter.
        selectedBookingTab(BookingTab.BOOKING_CANCEL)
        selectedMyBookingCancelTab(MyBookingTab.RESERVATION_MANAGER)
        requestUserPlanRequestCancelList(cancelListReservationManagerFilter.value)
    }

    // ---- Tee-time open alarms ----

    suspend fun requestMidazoAlarmList(offset: Int?, limit: Int?, sellerId: String?): List<MidazoAlarmItem> {
        // Null arguments are left out of the body rather than sent as null.
        val body = JsonObject()
        offset?.let { body.addProperty("offset", it) }
        limit?.let { body.addProperty("limit", it) }
        sellerId?.let { body.addProperty("filter", it) }
        val response = try {
            api.post(URIs.timeopen_list, body)
        } catch (e: Exception) {
            act.apiHelper.toFailure(act, e)
        }
        if (response.isError) {
            withContext(Dispatchers.Main) {
                // Errors run takeAction with no retry and yield an empty page, which ends paging.
                ErrorCodes.takeAction(act, response.error) { }
            }
            return emptyList()
        }
        val json = response.data as? JsonObject ?: return emptyList()
        withContext(Dispatchers.Main) {
            // totalCount is set on the main thread before the page is returned.
            if (json.has("totalCount")) midazoOpenAlramTotalCount.value = json.get("totalCount").asInt
        }
        if (!json.has("list")) return emptyList()
        return Gson().fromJson(json.get("list"), MidazoAlarmListTypeToken().type)
    }

    fun requestCancelMidazoOpen(bookDate: String?, golfInfoSeq: Int, bookTimeBit: Int, isCancel: Boolean = false) {
        showProgressBar(true)
        val body = JsonObject()
        body.addProperty("bookDate", bookDate)
        body.addProperty("golfInfoSeq", golfInfoSeq)
        body.addProperty("bookTimeBit", bookTimeBit)
        // cancelYN is Y when isCancel is true and N otherwise.
        body.addProperty("cancelYN", if (isCancel) "Y" else "N")
        runRequest({ api.post(URIs.timeopen, body) }, { response ->
            showProgressBar(false)
            ErrorCodes.takeAction(act, response.error) {
                if (ErrorCodes.isServerError(response.error)) requestCancelMidazoOpen(bookDate, golfInfoSeq, bookTimeBit, isCancel)
            }
        }) {
            showProgressBar(false)
            // On success, setForceRefresh(true) is called, as setMidazoOpenAlramFilter also does.
            setForceRefresh(true)
        }
    }

    /** Pages of a list, numbered from 1; an empty page ends it. */
    private class ListPagingSource<T : Any>(private val load: suspend (Int) -> List<T>) : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val list = load(page)
            // Page 1 has no previous key, and an empty page has no next key. A full page 3 gives
            // keys 2 and 4. A non-empty page shorter than 20 still asks for the next page.
            return LoadResult.Page(list, if (page == 1) null else page - 1, if (list.isEmpty()) null else page + 1)
        }

        /**
         * There is no refresh key, so every invalidate reloads from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }

    companion object {
        /**
         * Used as the page size, the initial load size and the alarm list's offset step.
         */
        const val PAGE_SIZE = 20
    }
}
