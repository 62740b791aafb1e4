/*
 * Drives a course detail screen by sending repository and blog requests, publishing the replies
 * into ObservableFields, LiveData, Compose state and a paging StateFlow, and calling
 * ElriTroActivity directly for progress, navigation and UI toggles. Most request methods start a
 * new CoroutineScope on Dispatchers.IO and return to Dispatchers.Main before touching act or view
 * state. requestMidazo is the main path: it parses the day's reply into vGolfDetailMidaZo, and
 * setDataSection then sorts its Midazo items into hour sections with banners spliced in, which
 * initViewTab and the fragment consume. Reviews go through getReviewList into reviewsState, and
 * removeReview blanks entries in place. onClick handles shared clicks by view id, and the
 * ViewInitializer fields attach their observers when their views are bound.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.view.View
import app.util.AppUtils
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.GolfCourseAdapter
import app.binding.ViewInitializer
import io.reactivex.functions.Consumer
import app.common.model.SelectableItem
import app.resources.R
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.Prefer
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.coupon.Coupon
import com.dramedex.tf1.telrerex.data.model.daumreview.Blog
import com.dramedex.tf1.telrerex.data.model.daumreview.Document
import com.dramedex.tf1.telrerex.data.model.elritro.Button
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoSection
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView
import com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime
import com.dramedex.tf1.telrerex.data.model.elritro.RequestReviewData
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewData
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.BlogCallback
import com.dramedex.tf1.telrerex.domain.kakao.KakaoRestAPI
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.ItemSpacingDecoration
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.midazo.GolfDetailMidazoAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps a reference to act for its whole life and calls act's views and fields directly, so every
 * such call has to run on the main thread. Delegating to MainScope gives requestMidazo's bare
 * launch a main-dispatcher scope. The other request methods build their own IO scopes.
 */
class ElriTroViewModel(val act: ElriTroActivity, val repository: ElriTroRepository) : CommonViewModel(act), CoroutineScope by MainScope() {
    /**
     * Only requestMidazo's catch writes this, on the main thread, with the exception it caught.
     */
    val vEventOnError = MutableLiveData<Throwable>()
    var TAG = "ElriTroViewModel"
    /**
     * These four are compared with == in the isXxxMidazo checks, so only a digitTime of exactly
     * 1, 2, 4 or 8 selects a bucket. Any other nonzero value, including a sum such as 3, fits no
     * bucket and is left out of every section.
     */
    var DIGIT_TIME_DAWN = 1
    var DIGIT_TIME_MORNING = 2
    var DIGIT_TIME_AFTERNOON = 4
    var DIGIT_TIME_NIGHT = 8

    var openMobilityOF = ObservableField<Boolean>(false)

    var showMobilityOkBtnOF = ObservableField<Boolean>(true)
    var showProgressBarOF = ObservableField<Boolean>(false)
    var showCouponUIOF = ObservableField<Boolean>(false)
    var showMidazoNoListUIOF = ObservableField<Boolean>(false)
    var showRecommendGolfUIOF = ObservableField<Boolean>(false)
    var showRecommendGolfNoDataOF = ObservableField<Boolean>(false)
    var showMidazoListTopBtnOF = ObservableField<Boolean>(false)
    var partnerNotYet = ObservableField<Boolean>(false)
    var showSubAlramIcon = ObservableField<Boolean>(true)
    var setTextReservation = ObservableField("")
    /**
     * When set, onClick's subscription branch uses this date instead of the week calendar's main
     * focus date.
     */
    var bookDate = ""
    /**
     * Passed to MidazoAlarmPopupHelper in onClick. requestMidazo takes its own golfInfoSeq
     * parameter and does not write this field.
     */
    var golfInfoSeq = -1
    var endCalendarDayCnt = 56
    /**
     * Hour sections built by setDataSection. The observer in initViewTab rebuilds the tab row from
     * each new value, with one tab per section in list order.
     */
    var vSectionMidaZo: MutableLiveData<List<GolfDetailMidaZoSection>> = MutableLiveData()
    /**
     * setDataSection adds at most one section here, built from the top items or the competition
     * items, and leaves the list empty when there are neither.
     */
    var recommendMidaZo: MutableLiveData<List<GolfDetailMidaZoSection>> = MutableLiveData() // 추천티타임
    /**
     * Holds the last parsed reply of requestMidazo. addMidazoBanner, addBannerToSections and
     * isTwoMidazoType read its banners and options, and the observer in initViewRecommendRv
     * rebuilds the recommendation cards from it.
     */
    var vGolfDetailMidaZo: MutableLiveData<GolfDetailMidaZo?> = MutableLiveData()
    /**
     * Both onClickMidazo overloads turn this into the "Y" or "N" flag passed to BookFilter and
     * PaymentActivity. A null value counts as "N".
     */
    var selectedTwoPlayOF = ObservableField<Boolean>(false)
    /**
     * Created when initViewRecommendRv runs. The observer there dereferences it with !!, and
     * onClick reads its list to find the index of a tapped card.
     */
    var recycleViewHelperRecommend: ListAdapterManager? = null
    val youtubePause = mutableStateOf(false)
    var elritroHoleInfo: MutableStateFlow<String> = MutableStateFlow("")
    var elritroMembershipType: MutableStateFlow<String> = MutableStateFlow("")

    var bannerVisibility: MutableIntState = mutableIntStateOf(View.GONE)

    var selectedTab by mutableStateOf(ElriTroReviewTab.VISITOR_REVIEW)
    var blog by mutableStateOf(Blog())

    var blogDocument: SnapshotStateList<Document> = mutableStateListOf()
    /**
     * requestBlog resets this to 1 when isClear is set, in the same step that empties
     * blogDocument.
     */
    var blogPage by mutableIntStateOf(1)
    /**
     * clickPhotoReviewMore sets photoYN on this object before it reloads reviews through
     * getReviewList.
     */
    var requestReviewData by mutableStateOf(RequestReviewData())
    var responseReviewData by mutableStateOf<ReviewData?>(null)
    var isExistCompMidaZo = ObservableField<Boolean>(false) // 컴페티션 존재여부
    /**
     * Besides titling the top section, this value is sent in onClickMidazo's quick filter log,
     * with an empty string when it is null.
     */
    var qfFirstTabText = ObservableField("") // 0번째 탭 제목
    var golfInfoView by mutableStateOf<GolfInfoView?>(null)
    var onlyPhotoReviewCheck by mutableStateOf(false)
    var visitorFilterPosition: MutableIntState = mutableIntStateOf(0)
    val blogFilterPosition = mutableIntStateOf(0)
    val blogFilterOptionName = mutableStateOf(listOf("정확도순" to "accuracy", "최신순" to "recency"))
    var selectedReviewHeader by mutableStateOf(false)

    /**
     * getReviewList writes each new paging emission here, and removeReview replaces the current
     * value with a mapped copy. Outside code reads it only through visitorReviews.
     */
    internal val reviewsState = MutableStateFlow(PagingData.empty<ReviewListData>())
    val visitorReviews: StateFlow<PagingData<ReviewListData>> = reviewsState

    /**
     * Lets requestMidazo send its quick filter enter log once for the lifetime of this instance.
     */
    val enterLogSent = mutableStateOf(false)

    /**
     * requestMidazo sets this to true when any item in the reply's list has membershipTime "Y",
     * and to false when none does or the list is null.
     */
    var isShowMembershipTimeBadge by mutableStateOf(false)

    /**
     * requestMidazo resets this to -1 on every reload except those made with isMembershipFilter or
     * isWeNBayMode set.
     */
    var lastTimeSectionTabIndex: Int = -1

    /**
     * Holds the collector started by getReviewList. It is cancelled before each new load, so only
     * one stream writes reviewsState at a time.
     */
    private var reviewListJob: Job? = null

    /**
     * Suspends during repository.postReviewList and then returns the responseReviewData state.
     * That state is the parsed ReviewData on success, null on an error reply, and the previous
     * value when an exception is thrown, because the catch does not touch it. A null reviewData
     * throws at the !! and ends up in the same catch.
     */
    suspend fun requestReviewList(reviewData: RequestReviewData?): ReviewData? {
        try {
            val response = repository.postReviewList(reviewData!!)
            // On an error reply the state is cleared and the progress bar hidden here. The
            // assignment below still runs and writes null a second time.
            if (response.isError) {
                withContext(Dispatchers.Main) {
                    responseReviewData = null
                }
                act.hideProgressBar()
            }
            withContext(Dispatchers.Main) {
                // The answer's JSON read as ReviewData; an error leaves the state cleared.
                responseReviewData = if (response.isError) null else Gson().fromJson(response.data.toString(), ReviewData::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            act.hideProgressBar()
        }
        return responseReviewData
    }


    /**
     * 부킹 가능한 날짜 조회
     */
    fun requestMidazoDates(ccSeq: Int, eventSeq: String?, isClickSearchDate: Boolean) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = repository.postMidazoDates(ccSeq)
                    if (!response.isError) {
                        val jo = response.data as JsonObject
                        // showToday defaults to the string "false". When the key is present, the
                        // primitive's toString is passed on, so a JSON boolean arrives as "true"
                        // or "false" and a JSON string keeps its quotes.
                        var showTodayString = "false"
                        if (jo.has("showToday")) {
                            showTodayString = jo.getAsJsonPrimitive("showToday").toString()
                        }

                        // Without a timeZone key an empty array is passed, so visibleActiveTime
                        // still runs and the progress bar still closes.
                        var jsonArray = JsonArray()
                        if (jo.has("timeZone")) {
                            jsonArray = jo["timeZone"].asJsonArray
                        }

                        withContext(Dispatchers.Main) {
                            act.visibleActiveTime(jsonArray, showTodayString)
                            act.hideProgressBar()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                        act.hideProgressBar()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 찜, 찜 취소하기
     */
    fun requestSetInterest(golfInfo: GolfInfo, isInterest: Boolean, consumer: Consumer<Any>) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The first argument is always true here, and golfInfo.seq is widened to Long.
                    // The consumer receives true only on success and is not called at all on an
                    // error reply or an exception.
                    val response = repository.postSetInterest(true, golfInfo.seq.toLong(), isInterest)
                    if (!response.isError) {
                        withContext(Dispatchers.Main) {
                            // An exception from the consumer is caught, so the progress bar below
                            // still hides.
                            try {
                                consumer.accept(true)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            act.hideProgressBar()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * partnerShip 신청하기
     */
    fun requestPartnerShip(btnPartner: TextView) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // act.golfInfo may be null. In that case the repository receives a null seq.
                    val response = repository.postPartnerShip(act.golfInfo?.seq)
                    if (!response.isError) {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                            // Success only sets partnerNotYet to true. An error reply or an
                            // exception just hides the progress bar.
                            partnerNotYet.set(true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    //리뷰 중 신고
    fun requestReviewComplaint(reviewSeq: Long?, cancelCode: CancelCode) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = repository.postReviewComplaint(reviewSeq, cancelCode)
                    if (!response.isError) {
                        withContext(Dispatchers.Main) {
                            // On success the reported review is blanked in the paged list through
                            // removeReview instead of reloading the whole list.
                            removeReview(reviewSeq)
                            act.hideProgressBar()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            act.hideProgressBar()
        }
    }

    // 신고/차단 리스트
    fun requestReviewComplaintList(consumer: Consumer<ArrayList<CancelCode>>) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = repository.postReviewComplaintList()

                    // The consumer runs on the main thread with the parsed list. It is not called
                    // on an error reply or when the request throws.
                    if (!response.isError) {
                        withContext(Dispatchers.Main) {
                            try {
                                // Only the complaintCode field of the data is read. A payload
                                // without it throws, and the inner catch still lets the progress
                                // bar close.
                                val successData: ArrayList<CancelCode> = Gson().fromJson((response.data as JsonObject).get("complaintCode"), ComplaintCodeType().type)
                                consumer.accept(successData)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            act.hideProgressBar()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun requestGolfInfoView(golfInfoSeq: Int?, isAnimation: Boolean = false, courseIdCallback: Consumer<Boolean>? = null) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A null golfInfoSeq is sent as 0. The progress bar hides before the result is
                    // handled. On success golfInfoLoadCoroutine receives the whole response along
                    // with isAnimation and courseIdCallback; an error reply does nothing further.
                    val response = repository.requestGolfInfoView(golfInfoSeq ?: 0)
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                        if (!response.isError) {
                            golfInfoLoadCoroutine(response, isAnimation, courseIdCallback)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * PagingData cannot be edited in place, so a mapped copy replaces the flow value. A review
     * whose grSeq matches becomes an empty ReviewListData, which keeps the item count and every
     * position unchanged.
     */
    fun removeReview(reviewSeq: Long?) {
        viewModelScope.launch {
            reviewsState.value = reviewsState.value.map { review ->
                if (review.grSeq == reviewSeq) {
                    ReviewListData()
                } else {
                    review
                }
            }
        }
    }

    fun requestCouponReceive(teeTimes: GolfDetailMidaZo, cpon: Coupon, downloadCouponCallback: Consumer<GolfDetailMidaZo>? = null) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Only couponSeq is sent. On success CouponReceiveCoroutine receives the tee
                    // time data, the coupon, this view model and the callback, and it is invoked
                    // with the scope of the main-thread withContext block.
                    val response = repository.postCouponReceive(cpon.couponSeq)
                    if (!response.isError) {
                        withContext(Dispatchers.Main) {
                            CouponReceiveCoroutine(teeTimes, cpon, this@ElriTroViewModel, downloadCouponCallback).invoke(this)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            act.hideProgressBar()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) {
                        act.hideProgressBar()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Searches for "<courseName> cc" with 20 results per page. With isClear set, the document list
     * and page counter reset before the request. On success `blog` is replaced and its documents
     * are added to blogDocument.
     */
    fun requestBlog(courseName: String?, sortBy: String, page: Int, isClear: Boolean = false, blogRefreshCallback: Consumer<Boolean>? = null) {
        AppUtils.logcat_print("requestBlog", "courseName: $courseName, sortBy: $sortBy, page: $page, isClear: $isClear")
        // A null or empty course name sends no request and calls blogRefreshCallback with true
        // right away.
        if (!courseName.isNullOrEmpty()) {
            if (isClear) {
                blogDocument.clear()
                blogPage = 1
            }

            CoroutineScope(Dispatchers.IO).launch {
                // Results come back through BlogCallback, which receives isClear and the refresh
                // callback. This call returns nothing itself.
                KakaoRestAPI.getBlogs(act, String.format("%s cc", courseName), sortBy, page, 20, BlogCallback(this@ElriTroViewModel, isClear, blogRefreshCallback))
            }
            return
        }
        blogRefreshCallback?.accept(true)
    }

    /**
     * Opens the visitor review tab with photo-only filtering by moving the pager to page 1,
     * collapsing the toolbar, setting photoYN to "Y" and marking the review header as selected.
     * getReviewList runs last, after requestReviewData has changed, because it hands this view
     * model to the repository.
     */
    fun clickPhotoReviewMore() {
        try {
            selectedTab = ElriTroReviewTab.VISITOR_REVIEW
            onlyPhotoReviewCheck = true
            act.binding.viewPagerContent.currentItem = 1
            act.collapseToolbar()
            requestReviewData.photoYN = "Y"
            selectedReviewHeader = true
            getReviewList()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Moves the pager to page 2, collapses the toolbar and scrolls the info fragment to its end.
     * Any exception along the way is printed and the rest of the steps are skipped.
     */
    fun clickShowOldReview() {
        try {
            act.binding.viewPagerContent.currentItem = 2
            act.collapseToolbar()
            act.mGfInfoFragment.scrollToBottom()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cancels the previous collector before starting a new one. cachedIn keeps the loaded pages in
     * viewModelScope, and each emission is cast item by item to ReviewListData, so an item of any
     * other type would throw when it is paged. This method shows the progress bar but does not
     * hide it.
     */
    fun getReviewList() {
        reviewListJob?.cancel()
        reviewListJob = viewModelScope.launch {
            act.showProgressBar()
            repository.getReviewListPagingData(this@ElriTroViewModel)
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    reviewsState.value = pagingData.map { it as ReviewListData }
                }
        }
    }

    /**
     * Puts banner number pivot from the last reply into list as a LIST_BANNER item, at index 2, or
     * at the end when list has two or fewer items, and returns true if it did. Only pivots 0 and 1
     * are placed. Example: 3 banners, pivot 1 and a list of 5 items gives an item holding
     * banner[1] at index 2, and the list grows to 6.
     */
    fun addMidazoBanner(list: ArrayList<Midazo>, pivot: Int): Boolean {
        try {
            // A null banner list passes the first test, because null != 0, but then fails the size
            // test, so nothing is added and the method returns false.
            if (vGolfDetailMidaZo.value?.banner?.size != 0 && pivot <= 1) {
                if ((vGolfDetailMidaZo.value?.banner?.size ?: 0) > pivot) {
                    val time = Midazo()
                    time.settType(GolfDetailMidazoAdapter.GolfDetailMidazoViewHolderType.LIST_BANNER)
                    time.banner = vGolfDetailMidaZo.value?.banner?.get(pivot)

                    if (list.size <= 2) {
                        list.add(time)
                    } else {
                        list.add(2, time)
                    }
                    return true
                }
            }
        } catch (ex: Exception) {
        }

        return false
    }

    /**
     * Counts the LIST_BANNER items already in the sections. That count is also the index of the
     * next unused banner, which may be appended once at the end of the last section. Any exception
     * is printed, and the sections stay as they were up to the point of failure.
     */
    private fun addBannerToSections(sections: List<GolfDetailMidaZoSection>) {
        try {
            // Find how many teetimes have tType is LIST_BANNER viewType.
            var bannerCount = 0
            for (golfDetailMidaZoSection in sections) {
                for (midazo in golfDetailMidaZoSection.listOfItems) {
                    if (midazo.gettType().value == GolfDetailMidazoAdapter.GolfDetailMidazoViewHolderType.LIST_BANNER.value) {
                        bannerCount++
                    }
                }
            }

            // if bannerCount is 0, add in the bottom.
            // if bannerCount is 1 and get response via pagination then add in the bottom.
            val banners = vGolfDetailMidaZo.value?.banner as MutableList<Banner>
            // A day without tee times has no section to end, and a reply without banners none to place.
            if (sections.isNotEmpty() && bannerCount < banners.size && (bannerCount == 0 || (bannerCount == 1 && sections.size > 1 && banners.size < bannerCount))) {
                // The last section's list is cast to MutableList and appended to in place, so the
                // new banner reaches that section without rebuilding it. An empty list throws on
                // the index below and lands in the catch.
                val teetimes = sections[sections.size - 1].listOfItems as MutableList<Midazo>

                // Enum constants are single instances, so this identity check tells whether the
                // last item is already a banner.
                if (teetimes[teetimes.size - 1].gettType() !== GolfDetailMidazoAdapter.GolfDetailMidazoViewHolderType.LIST_BANNER) {
                    val time = Midazo()
                    time.settType(GolfDetailMidazoAdapter.GolfDetailMidazoViewHolderType.LIST_BANNER)
                    time.banner = banners[bannerCount]

                    teetimes.add(time)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the hour sections that the time tabs show, plus the top or recommend section, and
     * publishes both LiveData values at the end. Because it assigns LiveData.value and calls act,
     * it must run on the main thread. An empty or null teetimes clears both lists and hides the
     * tab, the two-play toggle and the top button. Otherwise every item is sorted by hour, and up
     * to two reply banners are spliced into the first non-empty buckets through pivot.
     */
    fun setDataSection(teetimes: ArrayList<Midazo>?, topTeetimes: ArrayList<Midazo>?, qfFirstTabTitle: String?, existCompMidaZo: Boolean) {

        if (teetimes.isNullOrEmpty()) {
            vSectionMidaZo.value = ArrayList()
            recommendMidaZo.value = ArrayList()
            act.showMidazoTab(View.GONE)
            act.showTwoMidazoPlay(View.GONE)
            showMidazoListTopBtnOF.set(false)
            this.isExistCompMidaZo.set(false)
        } else {
            act.showMidazoTab(View.VISIBLE)

            // set low price
            Midazo.setLowPrice(teetimes)

            // 두플레이 여부 true 2플레이, false 1플레이
            if (vGolfDetailMidaZo.value?.bookTimeOption?.greenFee2PYN == "Y") {
                act.showTwoMidazoPlay(View.VISIBLE)
                act.sortTwoPlayMidazo(vGolfDetailMidaZo.value, teetimes)
            } else {
                act.showTwoMidazoPlay(View.GONE)
            }

            showMidazoListTopBtnOF.set(true)
            var pivot = 0

            // Each item lands in at most one bucket, because the fallback hour ranges and the four
            // digitTime values tested do not overlap. An item that fits no bucket appears in no
            // hour section.
            val dawnTimeList = AppUtils.findMatchedItemList(teetimes) { t -> isDawnMidazo(t as Midazo) }
            val morningTimeList = AppUtils.findMatchedItemList(teetimes) { t -> isMorningMidazo(t as Midazo) }
            val afternoonTimeList = AppUtils.findMatchedItemList(teetimes) { t -> isAfternoonMidazo(t as Midazo) }
            val nightTimeList = AppUtils.findMatchedItemList(teetimes) { t -> isNightMidazo(t as Midazo) }

            // 상단 리스트 항목을 표시하고 전체 리스트 앞에 추가
            val mutableTopTeetimes = topTeetimes?.takeIf { it.isNotEmpty() }?.apply {
                // Flagging items as top lets the competition branch below pick them out of
                // teetimes again, and lets onClickMidazo log top as "Y".
                forEach { t ->
                    t.setTopListItem()
                }
                // Mutates the passed list in place. From requestMidazo this is the same list held
                // by vGolfDetailMidaZo, so the top items are prepended to it on each call.
                teetimes.addAll(0, this)
            }

            val sections: MutableList<GolfDetailMidaZoSection> = ArrayList()
            val recommendSections: MutableList<GolfDetailMidaZoSection> = ArrayList() // 추천

            this.isExistCompMidaZo.set(existCompMidaZo)

            // The title is kept only when top items exist, so a null or empty topTeetimes always
            // clears qfFirstTabText.
            if (!mutableTopTeetimes.isNullOrEmpty()) {
                this.qfFirstTabText.set(qfFirstTabTitle)
            } else {
                this.qfFirstTabText.set("")
            }

            // With a title, the section's headline is built from it, unless competition times
            // exist or the title equals the literal "추천"; in those cases the headline is empty.
            // Either way the section holds topTeetimes.
            if (!this.qfFirstTabText.get().isNullOrEmpty()) {
                this.qfFirstTabText.get()
                    ?.takeIf { title -> !existCompMidaZo && title != "추천" }
                    ?.let {
                        recommendSections.add(GolfDetailMidaZoSection("${this.qfFirstTabText.get()} 티타임만 모아서 보여드려요!", topTeetimes as ArrayList<Midazo>))
                    } ?: recommendSections.add(GolfDetailMidaZoSection("", topTeetimes as ArrayList<Midazo>))
            } else if (this.isExistCompMidaZo.get() == true) {
                // No item was flagged in this call on this branch, so the section collects only
                // items whose isTopListItem was already true when they arrived.
                val existCompTeeTimes = arrayListOf<Midazo>()
                teetimes.forEach { t ->
                    if (t.isTopListItem) {
                        existCompTeeTimes.add(t)
                    }
                }
                recommendSections.add(GolfDetailMidaZoSection("", existCompTeeTimes))
            }

            // pivot counts the banners placed so far, so the first two non-empty buckets, taken in
            // dawn, morning, afternoon, night order, receive banners 0 and 1. Example: no dawn
            // times, morning and afternoon present, two banners. Morning gets banner 0, afternoon
            // gets banner 1, and night gets none because addMidazoBanner refuses pivot 2.
            if (!dawnTimeList.isNullOrEmpty()) {
                // addMidazoBanner needs an ArrayList to insert into, hence the cast.
                dawnTimeList as ArrayList<Midazo>
                if (dawnTimeList.size >= 1) {
                    if (addMidazoBanner(dawnTimeList, pivot)) {
                        pivot++
                    }
                }
                sections.add(GolfDetailMidaZoSection("새벽 5-7시", dawnTimeList))
            }

            if (!morningTimeList.isNullOrEmpty()) {
                morningTimeList as ArrayList<Midazo>
                if (morningTimeList.size >= 1) {
                    if (addMidazoBanner(morningTimeList, pivot)) {
                        pivot++
                    }
                }
                sections.add(GolfDetailMidaZoSection("오전 7-12시", morningTimeList))
            }

            if (!afternoonTimeList.isNullOrEmpty()) {
                afternoonTimeList as ArrayList<Midazo>

                if (afternoonTimeList.size >= 1) {
                    if (addMidazoBanner(afternoonTimeList, pivot)) {
                        pivot++
                    }
                }

                sections.add(GolfDetailMidaZoSection("오후 12-4시", afternoonTimeList))
            }

            if (!nightTimeList.isNullOrEmpty()) {
                nightTimeList as ArrayList<Midazo>

                // The return value is ignored because no bucket after night uses pivot.
                addMidazoBanner(nightTimeList, pivot)
                sections.add(GolfDetailMidaZoSection("야간 4-9시", nightTimeList))
            }

            // This runs after every bucket, so its count includes the banners placed above.
            addBannerToSections(sections)

            // Setting this value triggers the tab rebuild in initViewTab's observer.
            vSectionMidaZo.value = sections
            recommendMidaZo.value = recommendSections
        }
    }

    /**
     * A digitTime of 0 falls back to the hour in the first two characters of bookTime, so bookTime
     * must start with two digits, or substring or parseInt throws. Example: a bookTime starting
     * "06" gives hour 6, which is below 7 and therefore dawn.
     */
    private fun isDawnMidazo(midazo: Midazo): Boolean {
        if (midazo.digitTime == 0) {
            return Integer.parseInt(midazo.bookTime.substring(0, 2)) < 7
        } else if (midazo.digitTime == DIGIT_TIME_DAWN) {
            return true
        }

        return false
    }

    /**
     * The fallback range is hours 7 through 11 inclusive. A bookTime starting "11" is morning, and
     * one starting "12" goes to afternoon.
     */
    private fun isMorningMidazo(midazo: Midazo): Boolean {
        if (midazo.digitTime == 0) {
            val hour = Integer.parseInt(midazo.bookTime.substring(0, 2))

            return hour in 7..11
        } else if (midazo.digitTime == DIGIT_TIME_MORNING) {
            return true
        }

        return false
    }

    /**
     * The fallback range is hours 12 through 15. Together with the dawn, morning and night checks,
     * every whole hour falls into exactly one bucket.
     */
    private fun isAfternoonMidazo(midazo: Midazo): Boolean {
        if (midazo.digitTime == 0) {
            val hour = Integer.parseInt(midazo.bookTime.substring(0, 2))
            return hour in 12..15
        } else if (midazo.digitTime == DIGIT_TIME_AFTERNOON) {
            return true
        }

        return false
    }

    /**
     * There is no upper bound: any parsed hour of 16 or more, including values past 23, counts as
     * night.
     */
    private fun isNightMidazo(midazo: Midazo): Boolean {
        if (midazo.digitTime == 0) {
            return 16 <= Integer.parseInt(midazo.bookTime.substring(0, 2))
        } else if (midazo.digitTime == DIGIT_TIME_NIGHT) {
            return true
        }

        return false
    }

    /**
     * Logs the tap, then passes the time to requestBookInfoValidation and opens PaymentActivity
     * from either callback. onDismiss passes only the base arguments, while onValid adds the
     * membershipTime and membershipTimeSeq found in info.bookInfo. Any exception, including one
     * thrown while logging, is swallowed and skips the booking step.
     */
    fun onClickMidazo(midazo: Midazo) {
        try {
            // 로그
            val simpleDateFormat = "yyyyMMdd"
            // The week calendar's focus date is formatted as yyyyMMdd for the log only.
            val dateFormat = SimpleDateFormat(simpleDateFormat)
            val date = dateFormat.format(act.weekCalendar().focusDate)
            // The benefit and exclusive flags come from letters in paymentOption: S sets benefit
            // and E sets exclusive. For example, "SE" logs both as "Y".
            LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_list_tap.name,
                "teeSeq",
                midazo.seq.toString(),
                "ccSeq",
                midazo.golfInfoSeq.toString(),
                "date",
                date,
                "benefit",
                    if (midazo.paymentOption.contains("S")) {
                    "Y"
                } else {
                    "N"
                },
                "exclusive",
                    if (midazo.paymentOption.contains("E")) {
                    "Y"
                } else {
                    "N"
                },
                "benefitCategory",
                    AppUtils.getPaymentOptionString(
                        midazo.paymentOption
                )
                        ,"recommend",
                    if(midazo.isRecommendMidaZo) "Y" else "N",
                "top",
                    if (midazo.isTopListItem) "Y" else "N",
                "index",
                    midazo.listPosition.toString())
            //퀵필터

            LogHelper.getInstance().logCcdetail_quickfilter_midazo_tap(act.qfSeq?.toString() ?: "" ,qfFirstTabText.get() ?: "" ,midazo.golfInfoSeq.toString(),midazo.ccName ?: "")

            // 결제 진행
            requestBookInfoValidation(midazo.seq, BookFilter(if (selectedTwoPlayOF.get() == true) "Y" else "N"), null, null,
                bootsterSeq = act.bootsterSeq,
                membershipTime = midazo.membershipTime,
                membershipTimeSeq = midazo.membershipTimeSeq,
                onDismiss = {
                    PaymentActivity.startActivityForResult(act,
                        act.REQUEST_CODE_REFRESH,
                        midazo.seq,
                        false,
                        midazo.ccName,
                            if (selectedTwoPlayOF.get() == true) "Y" else "N",
                        act.bootsterSeq)
                }, onValid = { info ->
                PaymentActivity.startActivityForResult(act,
                    act.REQUEST_CODE_REFRESH,
                    midazo.seq,
                    false,
                    midazo.ccName,
                        if (selectedTwoPlayOF.get() == true) "Y" else "N",
                    act.bootsterSeq,
                    info.bookInfo.membershipTime,
                    info.bookInfo.membershipTimeSeq)
            })

            // Adjust Event
            AdjustEventHelper.elritro_midazo_click()
        } catch (ex: Exception) {
        }
    }

    /**
     * Same flow for a recommended time. The fourth payment argument is true here and false in the
     * plain midazo variant.
     */
    fun onClickMidazo(recBookTime: RecBookTime) {
        // Unlike the Midazo overload, this one logs only the course name before starting
        // validation.
        try {
            // 로그
            LogHelper.getInstance().ccdetail_listRecomm_tap(recBookTime.ccName)

            // 결제 진행
            requestBookInfoValidation(recBookTime.seq, BookFilter(if (selectedTwoPlayOF.get() == true) "Y" else "N"), null, null,
                bootsterSeq = act.bootsterSeq,
                membershipTime = recBookTime.membershipTime,
                membershipTimeSeq = recBookTime.membershipTimeSeq,
                onDismiss = {
                    PaymentActivity.startActivityForResult(act,
                        act.REQUEST_CODE_REFRESH,
                        recBookTime.seq,
                        true,
                        recBookTime.ccName,
                        if(selectedTwoPlayOF.get() == true) "Y" else "N",
                        act.bootsterSeq)
                }, onValid = { info ->
                PaymentActivity.startActivityForResult(act,
                    act.REQUEST_CODE_REFRESH,
                    recBookTime.seq,
                    true,
                    recBookTime.ccName,
                    if(selectedTwoPlayOF.get() == true) "Y" else "N",
                    act.bootsterSeq,
                    info.bookInfo.membershipTime,
                    info.bookInfo.membershipTimeSeq)
            })

            // Adjust Event
            AdjustEventHelper.elritro_midazo_click()
        } catch (ex: Exception) {
        }
    }

    /**
     * super.onClick runs first. The ids listed here then get their extra behavior, and any other
     * id does nothing more. Several branches cast v.tag without checking, so each id needs the
     * matching tag type set on its view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.cl_membership_banner -> {
                val banner = v.tag as? Banner
                AppUtils.moveWebPage(act, banner)

                // With no banner, seq is logged as the string "null" produced by null.toString().
                LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_tooltip_tap.name, "category", banner?.name, "seq", banner?.eventSeq?.toString() ?: null.toString())
            }
            R.id.midazo_all_open_wrapper -> {
                // Opens a fixed event page in the in-app web view, titled with the event string
                // resource.
                val baseUrl = "https://web.example/event/event_20190819_alltime"
                KakaoWebActivity.startActivity(act, baseUrl, act.getString(R.string.title_event))
            }
            R.id.iv_midazo_subscription -> {
                try {
                    // The calendar's main focus date is the fallback date for whenever bookDate
                    // has not been set.
                    val mainFocusDate = act.binding.includeElritroWeekCalendarWrapper.vxWeekcalendarView.getMainFocusDate()

                    val dateString = AppUtils.dateToString(mainFocusDate)
                    // A tag that is not a GolfDetailMidaZo throws. The catch then ends the
                    // handler with nothing opened and nothing logged.
                    val midazo = v.tag as GolfDetailMidaZo
                    // applyType "11" opens the subscription detail with gubun REOPEN and "21"
                    // opens it with OPEN. "31" requests the open alarm popup instead, and any
                    // other value opens and logs nothing.
                    if (midazo.serviceApplyInfo?.applyType == "11" || midazo.serviceApplyInfo?.applyType == "21") {
                        val ccSeq = midazo.golfInfoSeq
                        val gubun = if (midazo.serviceApplyInfo?.applyType == "21") {
                            "OPEN"
                        } else {
                            "REOPEN"
                        }
                        // This branch treats a bookDate made only of spaces as set. The "31"
                        // branch below uses isBlank and falls back to the calendar date in that
                        // case.
                        val date = if (bookDate.isEmpty()) {
                            dateString
                        } else {
                            bookDate
                        }

                        BrilemexSubscriptionDetailActivity.startActivity(act, ccSeq, gubun, date, midazo.serviceApplyInfo?.weekType ?: "")
                    } else if (midazo.serviceApplyInfo?.applyType == "31") {
                        val date = if (bookDate.isBlank()) {
                            dateString
                        } else {
                            bookDate
                        }
                        // This call passes the golfInfoSeq field, not the midazo.golfInfoSeq used
                        // in the branch above.
                        MidazoAlarmPopupHelper.requestMidaZoOpen(this@ElriTroViewModel, date, golfInfoSeq)
                    }

                    when (midazo.serviceApplyInfo?.applyType) {
                        "11" -> LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_applyReserve_apply_topbtn_tap.name, "ccName", golfInfoView?.fullName)
                        "21" -> LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_openrun_apply_topbtn_tap.name, "ccName", golfInfoView?.fullName)
                        "31" -> LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_openalarm_apply_topbtn_tap.name, "ccName", golfInfoView?.fullName)
                    }

                } catch (ex: Exception) {
                }
            }
            R.id.iv_elritro_share -> {
                try {
                    // The tag must be a String. It is used only for the share log below.
                    val url = v.tag as String
                    // 카카오톡 실행 가능 여부 확인
                    var kakaoTalkInstalled = false

                    // Kakao Talk counts as installed when the package manager returns a launch
                    // intent for com.kakao.talk. If it does, the activity shares; otherwise the
                    // store page for that package opens. If no app handles the market URI,
                    // startActivity throws and the catch skips both logs.
                    if (act.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null) {
                        act.shareKakao()
                        kakaoTalkInstalled = true
                    }

                    // 설치가 되어있지 않으면 앱스토어로
                    if (!kakaoTalkInstalled) {
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse(String.format("market://details?id=%s", "com.kakao.talk"))
                        act.startActivity(marketIntent)
                    }

                    LogHelper.getInstance().ccdetail_midazoShare_tap(url)
                    // Adjust Event
                    AdjustEventHelper.elritro_sharebtn_click()
                } catch (ex: java.lang.Exception) {

                }
            }
            R.id.gf_item_wrapper -> {
                val golfInfo = v.tag as GolfInfo
                // Opens another detail screen for the tapped recommended course, using the current
                // calendar date.
                ElriTroActivity.startActivity(act, golfInfo.seq, act.calendarDateStr)

                // recycler
                val adapterManager = recycleViewHelperRecommend
                // itemIndex is the tapped course's position among the recommendation cards,
                // matched by golfInfoSeq. The log is sent only when the adapter helper exists, a
                // match is found and act.mGolfInfo is set.
                val itemIndex = adapterManager?.arrayList?.indexOfFirst { item ->
                    ((item as SelectableItem).content as Prefer).golfInfoSeq == golfInfo.seq
                }

                // 로그
                val mGolfInfo = act.mGolfInfo
                if (mGolfInfo != null && itemIndex != null && itemIndex != -1) {
                    LogHelper.getInstance().ccdetail_othergolfer_tap(mGolfInfo.golfInfoName, golfInfo.ccName, mGolfInfo.seq, golfInfo.seq, itemIndex)
                }

                // Adjust Event
                AdjustEventHelper.elritro_otherplayer_golf_click()
            }
            R.id.iv_banner -> {
                val banner = v.tag as Banner
                if (banner.link != null && !banner.link.contains("exampleapp://") && banner.target != null && banner.target.contains("_blank")) {
                    AppUtils.startOutBrowser(v.context, banner.link)
                } else {
                    KakaoWebActivity.startActivity(act, banner.link, banner.name)
                }
                LogHelper.getInstance().logccdetail_banner_tap2(banner.name, banner.eventSeq)

                // Adjust Event
                AdjustEventHelper.elritro_midazo_banner_click()
            }
            R.id.ib_top -> {
                // Selecting tab 0 and scrolling the fragment's view to 0,0 returns the list to its
                // start, and expanding the toolbar brings the header back.
                act.binding.timeTabLayout.getTabAt(0)?.select()
                act.mMidazoFragment.binding?.nvMidazo?.scrollTo(0, 0)
                act.expandToolbar()

                // 로그
                LogHelper.getInstance().ccdetail_Topbutton_tap(act.courseName)
            }
        }
    }

    init {
        // Fills the slide-down title and message fields from string resources while the object is
        // being constructed.
        setSlideDownTitleOF.set(act.getString(R.string.midazo_alarm_noti_title))
        setSlideDownMsgOF.set(act.getString(R.string.midazo_alarm_noti_msg))
    }

    /**
     * 티타임 리스트 HeaderView
     * */
    val initViewTab = ViewInitializer { view: View ->
        val tabLayout = view as TabLayout
        // Each run of this initializer registers another observer with observeForever. Every
        // section list then clears the tabs and adds one tab per section name, so tab indexes line
        // up with section indexes.
        vSectionMidaZo.observeForever { sections ->
            tabLayout.removeAllTabs()
            sections?.forEach { section ->
                tabLayout.addTab(tabLayout.newTab().setText(section.name))
            }
        }
    }

    /**
     * Returns null until midazo data has arrived.
     */
    fun isTwoMidazoType() =
        vGolfDetailMidaZo.value?.bookTimeOption?.isTwoGreenFee2PYN()

    /**
     * Returns VISIBLE when paymentOption contains V in either case, when the item is recommended,
     * or when it has badges. Otherwise it returns GONE, which is also the result when a check
     * throws.
     */
    fun isBadgeVisible(midazo: Midazo): Int {
        try {
            if (midazo.paymentOption.contains("V", true)) {
                return View.VISIBLE
            }
            if (midazo.isRecommendMidaZo) {
                return View.VISIBLE
            }
            if (!midazo.badgeList.isNullOrEmpty()) {
                return View.VISIBLE
            }
        } catch (ex: Exception) {}
        return View.GONE
    }

    /**
     * Returns VISIBLE only for a one-play view whose option string contains S. For example, "S"
     * with isTwo true gives GONE.
     */
    fun specialMethodVisible(s: String, isTwo: Boolean): Int {
        try {
            if (s.contains("S") && !isTwo) {
                return View.VISIBLE
            }
        } catch (ex: java.lang.Exception) {
        }
        return View.GONE
    }

    /**
     * Returns VISIBLE only for an exact match with the literal shown. Any other string, even one
     * that contains it, gives GONE.
     */
    fun paymentMethodVisible(s: String): Int {
        try {

            if(s == "선결제") {
                return View.VISIBLE
            }
        } catch (ex: java.lang.Exception) {}
        return View.GONE
    }

    fun personCntText(isTwo: Boolean, personCnt: Int, personCntMax: Int): String {
        return AppUtils.personCntText(isTwo, personCnt, personCntMax)
    }

    /**
     * The V check ignores case, so "v" also gives VISIBLE.
     */
    fun competitionVisible(s: String): Int {
        try {
            if (s.contains("V", true)) {
                return View.VISIBLE
            }
        } catch (ex: java.lang.Exception) {}
        return View.GONE
    }

    fun compRecommendVisible(isExistCompMidazo: Boolean): Int {
        return if (isExistCompMidazo) {
            return View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun midazoLink(golfInfoTypeBtn: Button) {
        try {
            if (golfInfoTypeBtn.buttonCd == "YD") {
                if (golfInfoTypeBtn.buttonLink?.contains("https://youtu") == true) {
                    act.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(golfInfoTypeBtn.buttonLink)).setPackage("com.google.android.youtube"))
                    return
                }
            }
            val eventLog = if (golfInfoTypeBtn.buttonCd == "AT") {
                LogHelper.EventName.ccdetail_A1type_tap.span
            } else {
                LogHelper.EventName.ccdetail_cyvavia_tap.span
            }

            if (!golfInfoTypeBtn.buttonLink.isNullOrEmpty()) {
                KakaoWebActivity.startActivity(act, golfInfoTypeBtn.buttonLink, act.getString(R.string.title_event), KakaoWebActivity.TYPE.BASE, act.getCourseName(), eventLog!!)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * 추천 리스트 RecyclerView
     * */
    val initViewRecommendRv = ViewInitializer { view ->
        val mRecyclerView = view as RecyclerView
        // Builds a horizontal list of recommended courses whose item clicks go to onClick, where
        // the gf_item_wrapper branch handles them.
        recycleViewHelperRecommend = ListAdapterManager.Builder().recyclerView(mRecyclerView).linearLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)).adapter(GolfCourseAdapter()).setClickListener { v: View -> onClick(v) }.build()
        recycleViewHelperRecommend?.let { adapterHelper ->

            if (adapterHelper.recycleView.getItemDecorationCount() == 0) {
                adapterHelper.recycleView.addItemDecoration(ItemSpacingDecoration(0, 10, 0))
            }

            // 하단 리스트 스크롤 감지
            adapterHelper.recycleView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        act.mMidazoFragment.binding?.ibTop?.visibility = View.VISIBLE
                    } else {
                        act.mMidazoFragment.binding?.ibTop?.visibility = View.GONE
                    }
                }
            })


        }

        // 추천 리스트 데이터 설정
        vGolfDetailMidaZo.observeForever { midazo ->
            try {
                // The observer rebuilds the cards from each new reply. When the similarity list is
                // null or empty, the section stays visible and the no-data flag is raised. The
                // helper was built earlier in the same initializer, so the !! below normally finds
                // it. Any exception is swallowed, and the list keeps its old contents.
                val similarGolfInfos: MutableList<SelectableItem> = ArrayList()
                if (!midazo?.similarity?.list.isNullOrEmpty()) {
                    for (prefer in midazo!!.similarity!!.list) {
                        val c: SelectableItem = SelectableItem(prefer)
                        c.content = prefer
                        similarGolfInfos.add(c)
                        // at most five cards; the section shows them (as MidazoFragment.updateGfRecommendsUI does)
                        if (similarGolfInfos.size >= 5) break
                    }
                    showRecommendGolfUIOF.set(true)
                    showRecommendGolfNoDataOF.set(false)
                } else {
                    showRecommendGolfUIOF.set(true)
                    showRecommendGolfNoDataOF.set(true) // 추천 골프리스트 없음
                }
                recycleViewHelperRecommend!!.setArrayList(ArrayList(similarGolfInfos))
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Loads one day of times for a course and passes the result on: it parses the reply into
     * vGolfDetailMidaZo, builds sections with setDataSection, updates the activity's calendar,
     * fragment and popups, and may save a personalization record. It runs in this class's
     * MainScope. A missing or non-positive golfInfoSeq is replaced by the intent extra, and the
     * activity finishes when that value is also not positive or is unknown to StaticDataHelper.
     */
    fun requestMidazo(calendarDate: String?, golfInfoSeq: Int?, selectedDate: Long?, selectedTime:Long?, selectedSubItem: String?, isWeNBayMode: Boolean, isMembershipFilter: Boolean = false) {
        launch {
            try {
                var mGolfInfoSeq = golfInfoSeq
                if (mGolfInfoSeq == null || mGolfInfoSeq <= 0) {
                    mGolfInfoSeq = act.intent.getIntExtra(ElriTroActivity.KEY_DATA1, -1)
                    // The course looked up from static data is stored on the activity and checked
                    // for null just below.
                    act?.mGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(mGolfInfoSeq)
                    if (mGolfInfoSeq > 0) {
                        if (act?.mGolfInfo == null) {
                            act.finish()
                            return@launch
                        }
                    } else {
                        act.finish()
                        return@launch
                    }
                }

                val response = repository.postBookTimeInfo(calendarDate, mGolfInfoSeq, selectedDate, selectedTime, selectedSubItem)

                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        val golfDetailMidaZo = Gson().fromJson(response.data.toString(), GolfDetailMidaZo::class.java)
                        // Only reloads made with isMembershipFilter or isWeNBayMode keep the
                        // previous lastTimeSectionTabIndex.
                        if (!isMembershipFilter && !isWeNBayMode) {
                            lastTimeSectionTabIndex = -1
                        }

                        // The tab mediator is detached before vGolfDetailMidaZo and the sections
                        // change below.
                        act.mMidazoFragment.mTabbedListMediator?.detach()

                        // Shuffling in place varies which banners addMidazoBanner places at pivots
                        // 0 and 1, and which one addBannerToSections may append.
                        golfDetailMidaZo.banner?.let {
                            if (it.isNotEmpty())
                                Collections.shuffle(it)
                        }
                        isShowMembershipTimeBadge = (golfDetailMidaZo.list?.firstOrNull { it.membershipTime == "Y" }) != null

                        // This must be set before setDataSection, which reads banners and
                        // bookTimeOption from it. Setting it also triggers the recommendation
                        // observer.
                        vGolfDetailMidaZo.value = golfDetailMidaZo

                        // With filteredTimes, those become the top items and firstTabText becomes
                        // the headline. Otherwise recommendList takes the top slot with a null
                        // title, which setDataSection turns into an empty qfFirstTabText.
                        if (!golfDetailMidaZo.filteredTimes.isNullOrEmpty()) {
                            this@ElriTroViewModel.setDataSection(golfDetailMidaZo.list,
                                    golfDetailMidaZo.filteredTimes,
                                    golfDetailMidaZo.firstTabText,
                                    !golfDetailMidaZo.recommendList.isNullOrEmpty())

                            if (!enterLogSent.value!!) {
                                LogHelper.getInstance().logCcdetail_quickfilter_enter(selectedTime?.toString(), golfDetailMidaZo.firstTabText, "${golfDetailMidaZo.golfInfoSeq}",
                                        act?.mGolfInfo?.golfInfoName)
                                enterLogSent.value = true
                            }
                        } else {
                            this@ElriTroViewModel.setDataSection(golfDetailMidaZo.list, golfDetailMidaZo.recommendList, null, !golfDetailMidaZo.recommendList.isNullOrEmpty())
                        }

                        if (!isWeNBayMode) {
                            act.setDefaultUI(calendarDate, golfDetailMidaZo)
                        }

                        if (act.mBeforeDate == null) {
                            act.mBeforeDate = calendarDate
                        }

                        act.mMidazoFragment.updateTeetimes(golfDetailMidaZo)

                        // mIsPartner is true only when golfInfoView.partnerStatus is "0". A null
                        // golfInfoView gives false, and the calendar is hidden. The 0 passed below
                        // is the value of View.VISIBLE.
                        act.mIsPartner = "0" == golfInfoView?.partnerStatus

                        if (act.mIsPartner)
                            act.showCalendar(0)
                        else
                            act.showCalendar(View.GONE)
                        act.mEvaluationDrawed = true
                        act.selectedMidazo = null
                        act.weekCalendar()?.isEnabled = true

                        act.showWebViewNoticePopup(golfDetailMidaZo.noticePop)
                        act.hideProgressBar()
                        try {
                            // Saves only when the screen was not opened from the map, and, when it
                            // was opened from search results, only until the first save. Example:
                            // opened from search with nothing saved yet gives true and saves; the
                            // next load from search gives false, because isOnceSavedBySearchResult
                            // is set after saving.
                            var isSavePsnl = !ElriTroActivity.isCallByMap && (!ElriTroActivity.isCallBySearchResult || ElriTroActivity.isCallBySearchResult && !ElriTroActivity.isOnceSavedBySearchResult)
                            if (isSavePsnl) {
                                val date = calendarDate
                                val psnlGFDGolfinfoBookTime = PreferencesHelper.getInstance().loadGFDGolfinfoBookTime()
                                // 조회한 골프장 데이터 저장
                                val checkedGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(mGolfInfoSeq)
                                if (checkedGolfInfo != null) {
                                    psnlGFDGolfinfoBookTime.GFD_golfInfoName = checkedGolfInfo.golfInfoName
                                    psnlGFDGolfinfoBookTime.GFD_golfInfoSeq = golfDetailMidaZo.golfInfoSeq
                                    checkedGolfInfo.area1?.let {
                                        psnlGFDGolfinfoBookTime.GFD_AreaName = it
                                    }
                                    checkedGolfInfo.area1?.let {
                                        psnlGFDGolfinfoBookTime.GFD_AreaID = PersonalizationUtil.areaId(it)
                                    }
                                    psnlGFDGolfinfoBookTime.GFD_dateName = AppUtils.getFormatDate7(date)
                                    psnlGFDGolfinfoBookTime.GFD_date = date
                                    // setDataSection has already prepended any top items to this
                                    // same list, so they are included in the count. A null list
                                    // stores 0.
                                    psnlGFDGolfinfoBookTime.GFD_midazoCount = golfDetailMidaZo.list?.size?:0
                                    psnlGFDGolfinfoBookTime.GFD_avgStarScore = golfInfoView?.avgStarScore?:0f
                                    psnlGFDGolfinfoBookTime.GFD_flagCashBack = checkedGolfInfo.isResCashBack

                                    psnlGFDGolfinfoBookTime.GFD_cashBack_golfInfoSeqs = PersonalizationUtil.getCashBackGolfInfoSeqs(checkedGolfInfo.latitude, checkedGolfInfo.longitude)

                                    PreferencesHelper.getInstance().savePersonalizationData("PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY", psnlGFDGolfinfoBookTime)
                                    ElriTroActivity.isOnceSavedBySearchResult = true
                                    PersonalizationUtil.printLog("GFD 데이터 저장: $psnlGFDGolfinfoBookTime")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            PersonalizationUtil.printLog("GFD 데이터 저장 Exception: ${e.message}")
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // ErrorCodes picks the action shown to the user, and the retry lambda runs
                        // the request again only for server errors. The retry leaves out
                        // isMembershipFilter, so it runs with the default false.
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestMidazo(calendarDate, golfInfoSeq, selectedDate, selectedTime, selectedSubItem, isWeNBayMode)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a parse failure or one thrown by setDataSection, is
                // published to vEventOnError. ErrorCodes then gets an empty JsonObject and a retry
                // that always calls requestMidazo again.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestMidazo(calendarDate, golfInfoSeq, selectedDate, selectedTime, selectedSubItem, isWeNBayMode)
                    }
                    act.hideProgressBar()
                }
            }
        }
    }
}
