/*
 * Loads the user's in-progress rounds, completed rounds, last round and search results from
 * ScorePlusRepository, sorts them, and pushes them into LiveData that the layouts and RecyclerView
 * adapters observe. Network calls run in fresh IO coroutines and switch to Main for each LiveData
 * write, and most of them set vBindOnProgress before the call and clear it in finally. Failures
 * reach vEventOnError as a message, an error, or a pair of cause and lambda. The create-round form
 * keeps its state in vBindGfSelected, vBindOutCourse, vBindInCourse, vBindDate and timeSelected;
 * each step needs the one before it, so resetting a field also resets the fields after it. Binding
 * hooks such as courseHole and initViewEndRound build score rows and lists directly into the views
 * they receive.
 */
package com.telrerex.view.scoreplus.viewmodel

import golf.adapter.ScoreListAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EndRoundInitData
import app.binding.HoleScoreData
import app.binding.ViewInitializer
import io.reactivex.functions.Consumer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseLastRound
import com.dramedex.tf1.telrerex.data.model.scorecard.LastRound
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStampType
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStatus
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreCard
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreCardBanner
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.ZenvoTixInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseDetail
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseRequest
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import com.dramedex.tf1.telrerex.data.model.scoreplus.TimePickerReqRes
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.custom.VXStickyNestedScrollView
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
import com.dramedex.tf1.telrerex.view.scoreplus.viewmodel.applyScoreCard
import app.binding2.notifyChanged
import translation.TranslateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.ColorRes
import app.resources.DrawableIds2
import app.util.AppUtils
import app.util.Logger
import java.util.Calendar
import java.util.Date

/**
 * act is the hosting screen: every navigation here starts activities from it, and
 * showMainBottomView casts it to MainActivityKt.
 */
class ScorePlusViewModel(
    val act: BaseActivity,
    val repository: ScorePlusRepository
) : CommonViewModel(act) {

    /**
     * Courses of the selected golf course, set by requestCourseList. While it is null,
     * onClickCourse loads it instead of opening the picker.
     */
    var courseList: List<ScorePlusCourse>? = null

    /**
     * Receives several shapes: a message String or msg.error (requestScoreEnter), a Pair of the
     * failed reply and a lambda, or a Pair of an Exception and null. Observers must handle each of
     * them.
     */
    val vEventOnError = MutableLiveData<Any?>()
    /**
     * Most requests set this on Main before calling the repository and clear it in finally, so it
     * also clears after errors.
     */
    val vBindOnProgress = MutableLiveData<Boolean>()

    /**
     * Label of the completed-rounds sort button. The sort helpers overwrite it with their sort's
     * typeName with spaces removed.
     */
    val vBindSortBtnName = MutableLiveData(RoundSortType.RECENT.typeName)
    /**
     * Same label, but for the search-result list.
     */
    val vBindSearchSortBtnName = MutableLiveData(RoundSortType.RECENT.typeName)
    val vEventRoundDotsClick = MutableLiveData<Score>()
    val vEventAverageScore = MutableLiveData<RecentRound>()

    val vBindSummary = MutableLiveData<Any?>()
    val vEventBanner = MutableLiveData<ScoreCardBanner>()
    /**
     * These click events carry no payload. onClickBanner, onClickShare, onClickRoundSorting,
     * onClickRoundSorting2 and onClickBack fire them through notifyChanged.
     */
    val vEventOnClickBanner = MutableLiveData<Any?>()
    val vEventShare = MutableLiveData<Any?>()
    val vEventOnRoundSortClick = MutableLiveData<Any?>()
    val vEventOnRoundSortClick2 = MutableLiveData<Any?>()
    val vBackClick = MutableLiveData<Any?>()

    val vEventOnClickGfSearch = MutableLiveData<Boolean>()
    val vEventOnClickCourseSelect = MutableLiveData<Any>()
    val vEventOnClickDate = MutableLiveData<Any?>()
    /**
     * Carries the current timeSelected, so the picker opens at the time already chosen.
     */
    val vEventOnClickTime = MutableLiveData<TimePickerReqRes>()
    /**
     * Toast text, set from _MSG_NO_GF or _MSG_NO_COURSE when a form step is tapped before the step
     * it depends on.
     */
    val vEventToastMsg = MutableLiveData<String?>()
    val vEventBottomSheetExpandOF: ObservableField<Boolean> = ObservableField(false)

    //SearchResult
    val vBindSearchTitle = MutableLiveData("")
    /**
     * sortRounds passes this to requestSearchResultList as its itemYear argument, using 0 when it
     * is null.
     */
    val vBindSearchGolfInfoSeq = MutableLiveData<Int?>(0)
    val lastRoundBookDate = MutableLiveData("")
    /**
     * Starts with the same color that getColorByTotalScore gives totals under 80.
     */
    val lastRoundTotalScoreColor = MutableLiveData(Color.parseColor("#F05F5A"))

    // Bottom Sheet Count
    val roundingCnt = MutableLiveData("")
    /**
     * roundingCnt and completedCnt hold the display form "· N" built in requestScoreEnter; a
     * non-numeric count shows as 0.
     */
    val completedCnt = MutableLiveData("")

    /**
     * Raw in-progress count string taken straight from the score card, unlike the "· N" form in
     * roundingCnt.
     */
    val roundingTotalCnt = MutableLiveData("")
    val searchResultTotalCnt = MutableLiveData("")

    /**
     * Set to true at the end of a successful requestScoreEnter, after every card field has been
     * applied.
     */
    val vRoundLoadCompleted = MutableLiveData<Any?>()

    val lastRound = MutableLiveData<LastRound?>()
    /**
     * In-progress rounds. initViewRounding hands each new value to ScoreListUpdater after casting
     * it to MutableList<Score>.
     */
    val rounding = MutableLiveData<Any?>()
    /**
     * Completed rounds, already sorted and year-marked by the sort helpers. requestListPaging
     * appends pages to it, and initViewNsv compares its size with vBindEndTotalCnt.
     */
    val endRound = MutableLiveData<List<Score>?>()

    /**
     * Search results. requestSearchResultList publishes null before a cleared reload, and
     * initViewSearchResult turns that null into an empty list.
     */
    val searchResultRound = MutableLiveData<List<Score>?>()

    /**
     * Round range used by the summary and score-enter requests. recentRound updates it and
     * onClickAverageScore emits it.
     */
    var recentRoundCached: RecentRound = RecentRound.MATCH_5

    /**
     * Sort applied to completed rounds; sortTypeCached2 is the sort for search results. isShowYear
     * reads both.
     */
    var sortTypeCached = RoundSortType.RECENT
    var sortTypeCached2 = RoundSortType.RECENT

    //create round data bind
    val outCourseName = ""
    /**
     * Blank names used for the placeholder courses built when the form is reset.
     */
    val inCourseName = ""
    /**
     * Hour (0 to 23) and minute chosen for the new round. setTime keeps it in step with
     * vBindTimeStr.
     */
    var timeSelected: TimePickerReqRes = TimePickerReqRes(0, 0)
    /**
     * Toast shown when a step needs a golf course first; _MSG_NO_COURSE is shown when a step needs
     * the front course first.
     */
    val _MSG_NO_GF = "먼저 골프장을 선택해 주세요."
    val _MSG_NO_COURSE = "먼저 전반 코스를 선택해 주세요."


    /**
     * Binds the last-round container: each later lastRound value is handed to a LastRoundObserver
     * built for this view group. initViewLastRoundCourse does the same for the course-tee text
     * through CourseTeeObserver.
     */
    val initViewLastRound = ViewInitializer {
        val viewGroup = it as LinearLayoutCompat

        lastRound.observeForever(LastRoundObserver(this, viewGroup))
    }

    val initViewLastRoundCourse = ViewInitializer {
        val tvCourseTee = it as AppCompatTextView

        lastRound.observeForever(CourseTeeObserver(this, tvCourseTee))
    }

    // 1. 홀
    // 2. 파
    // 3. 타수
    val courseHole = HoleScoreData { view, data ->
        view.post {
            // view.post queues the rebuild on the view's UI thread instead of running it inside
            // the binding call. data must be a CourseLastRound, or the cast throws.
            val courseLastRound = data as CourseLastRound

            val list = mutableListOf<String>()

            // Hole numbers for one course. With holeNoLvl 2 and 9 scores the range is 10..18;
            // level 1 gives 1..9.
            for (i in ((courseLastRound.holeNoLvl - 1) * courseLastRound.scores.size + 1)..(courseLastRound.holeNoLvl * courseLastRound.scores.size)) {
                list.add(i.toString())
            }
            // sType chooses the cell layout in addDetailCells, so it must be set before that call.
            courseLastRound.sType = ScoreDetailType.VTTPE_HOLE

            addDetailCells(view as ViewGroup, courseLastRound, list)
        }
    }

    val coursePar = HoleScoreData { view, data ->
        view.post {
            try {
                val courseLastRound = data as CourseLastRound
                courseLastRound.sType = ScoreDetailType.VTTPE_PAR

                val list = mutableListOf<String>()

                // A par of "0" or "-" is shown as "-". Any other non-numeric par throws, and the
                // catch leaves the row as it was, because addDetailCells, which clears the row, is
                // never reached.
                courseLastRound.scores.forEach { scores ->
                    if (scores.par == "-" || Integer.parseInt(scores.par) == 0)
                        list.add("-")
                    else list.add(scores.par)
                }
                addDetailCells(view as ViewGroup, courseLastRound, list)
            } catch (e: Exception) {

            }
        }
    }

    val coursePutt = HoleScoreData { view, data ->
        view.post {
            val courseLastRound = data as CourseLastRound
            // Putt strings are shown without parsing, one cell each, in the layout that sType
            // selects.
            courseLastRound.sType = ScoreDetailType.VTTPE_PAR

            val list = mutableListOf<String>()

            courseLastRound.scores.forEach { scores ->
                list.add(scores.putting)
            }
            addDetailCells(view as ViewGroup, courseLastRound, list)
        }
    }

    val courseScore = HoleScoreData { view, data ->
        view.post {
            val courseLastRound = data as CourseLastRound
            courseLastRound.sType = ScoreDetailType.VTTPE_PAR

            // Each cell gets the hole's par and score, but addScoreCells reads only the score to
            // pick the color and the label.
            val list = mutableListOf<Pair<String, String>>()

            courseLastRound.scores.forEach { scores ->
                list.add(Pair(scores.par, scores.score))
            }
            addScoreCells(view as ViewGroup, list)
        }
    }

    val initViewNsv = ViewInitializer {
        val nestedScrollView = it as VXStickyNestedScrollView

        // load the next page of completed rounds when scrolled down to the bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val lastChild = v.getChildAt(v.childCount - 1)
            // The bottom is reached when scrollY reaches the last child's height minus the
            // viewport height, and scrollY > oldScrollY limits this to downward scrolls. Example:
            // 3000 px of content in a 1000 px view triggers at scrollY 2000.
            if (lastChild != null && scrollY >= lastChild.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                val totalCnt = vBindEndTotalCnt.value ?: 0
                // Pages only while fewer rounds are loaded than vBindEndTotalCnt. Clearing
                // vBindEndCanPaging before the request blocks repeat triggers until
                // requestListPaging sets it back in finally.
                if ((endRound.value?.size ?: 0) < totalCnt && vBindEndCanPaging.value == true) {
                    vBindEndCanPaging.value = false
                    // endPage also sizes requestScoreEnter, which reloads endPage * PAGE_SIZE
                    // rounds, so a refresh keeps every page loaded so far.
                    endPage += 1
                    requestListPaging(2, endPage, PAGE_SIZE, sortTypeCached.code, false)
                }
            }
        }
    }

    val initViewRounding = EndRoundInitData { view ->

        val recyclerView = view as RecyclerView

        // Each list gets its own ScoreListAdapter bound to this view model.
        recyclerView.adapter = ScoreListAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.VERTICAL, false
        )

        // rounding must only hold lists, because the cast to MutableList<Score> rejects null.
        rounding.observeForever { ScoreListUpdater(recyclerView, this)(it as MutableList<Score>) }

        recyclerView.addItemDecoration(ScoreItemDecorationSide(recyclerView))
    }

    val initViewEndRound = EndRoundInitData { view ->

        val recyclerView = view as RecyclerView

        recyclerView.adapter = ScoreListAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.VERTICAL, false
        )

        // Completed-round updates go to ScoreListRefresher, a different helper from the one used
        // for the in-progress and search lists.
        endRound.observeForever { ScoreListRefresher(recyclerView, this)(it as MutableList<Score>) }
        recyclerView.addItemDecoration(ScoreItemDecoration(recyclerView))
    }


    val initViewSearchResult = EndRoundInitData { view ->

        val recyclerView = view as RecyclerView

        recyclerView.adapter = ScoreListAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.VERTICAL, false
        )
        // Unlike the other lists, null is replaced by an empty list before the cast, because
        // requestSearchResultList clears the list with null.
        searchResultRound.observeForever { ScoreListPagingUpdater(recyclerView, this)((it ?: mutableListOf<Score>()) as MutableList<Score>) }


        recyclerView.addItemDecoration(ScoreItemDecorationBottom(recyclerView))
        recyclerView.addOnScrollListener(PagingScrollListener(recyclerView, this))
    }



    val initBottomSheet = ViewInitializer {
        // BottomSheetBehavior.from throws when the view has no bottom-sheet behavior, so this
        // initializer must be bound to the sheet view itself.
        BottomSheetBehavior.from(it).also { bottomSheetBehavior ->
            bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback(this))
        }
    }
    /**
     * Rebuilds the score row from (par, score) pairs, where the score is relative to par. The row
     * is cleared first, so repeated binds don't stack cells.
     */
    private fun addScoreCells(viewGroup: ViewGroup, list: MutableList<Pair<String, String>>) {
        viewGroup.removeAllViews()

        list.forEach {
            // Non-digit scores such as "-" get a transparent background.
            val color = if (!AppUtils.isDigit(it.second)) {
                ColorRes.transparent
            } else {
                // The relative score picks the color: -2 or lower is eagle, -1 birdie, 0 par, 1
                // bogey, and 2 or more double bogey.
                when (Integer.parseInt(it.second)) {
                    in Int.MIN_VALUE..-2 -> ColorRes.scorecard_eagle
                    -1 -> ColorRes.scorecard_birdie
                    0 -> ColorRes.scorecard_par
                    1 -> ColorRes.scorecard_bogey
                    in 2..Int.MAX_VALUE -> ColorRes.scorecard_double_bogey
                    else -> ColorRes.transparent
                }
            }

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context),
                ScoreDetailType.VTTPE_SCORE.layoutId,
                viewGroup,
                true
            )
            binding.root.background = ContextCompat.getDrawable(viewGroup.context, color)
            // The label goes into variable id 8. Scores that start with neither "-" nor "0" gain a
            // plus sign, so "2" becomes "+2", while "-1", "0" and "-" keep their text.
            binding.setVariable(8, if (it.second.startsWith("-") || it.second.startsWith("0")) it.second else "+${it.second}")
            binding.executePendingBindings()
        }
    }
    /**
     * Clears the row, then inflates one cell per string in the layout of courseLastRound.sType,
     * attached to the row, and binds the text as variable 8.
     */
    private fun addDetailCells(viewGroup: ViewGroup, courseLastRound: CourseLastRound, list: MutableList<String>) {
        viewGroup.removeAllViews()

        list.forEach {
            val layout: Int = courseLastRound.sType.layoutId

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context),
                layout,
                viewGroup,
                true
            )
            binding.setVariable(8, it)
            binding.executePendingBindings()
        }
    }

    /**
     * No view id is matched here, so click routing is left to CommonViewModel.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

        }
    }

    /**
     * Sums par plus relative score for each played hole. Par 4 with score "1" and par 3 with "-1"
     * gives 5 + 2 = 7, and holes scored "-" are skipped. A parse error stops the loop and the
     * partial total is returned.
     */
    fun getCourseScoreTotal(item: CourseLastRound): String {
        var total = 0
        try {
            // Side effect: the item is switched to the par cell layout.
            item.sType = ScoreDetailType.VTTPE_PAR

            item.scores.forEach {
                val par = Integer.parseInt(it.par)
                val score = it.score

                if (score != "-")
                    total += par + Integer.parseInt(score)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return total.toString()
    }

    /**
     * Adds every par except "-". Any other value must be an integer, because nothing here catches
     * a parse error.
     */
    fun getCourseScorePar(scores: List<Scores>): String {
        var total = 0
        scores.forEach {

            if (it.par != "-")
                total += Integer.parseInt(it.par)
        }

        return total.toString()
    }

    /**
     * Sums putts while skipping "-". A non-numeric putt ends the loop, and the total so far is
     * returned.
     */
    fun getCourseScorePutt(scores: List<Scores>): String {
        var total = 0

        try {
            scores.forEach {

                if (it.putting != "-")
                    total += Integer.parseInt(it.putting)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return total.toString()
    }

    fun onClickLastRound() {
        // Nothing happens while no last round is loaded. Otherwise the LastRound fields are copied
        // into a Score, because the detail screen takes a Score.
        lastRound.value?.run {

            val score = Score(
                bookTime = bookTime,
                scoreSeq = scoreSeq,
                bookDate = bookDate,
                scoreType = scoreType,
                totalScore = totalScore,
                golfInfoName = golfInfoName,
                roundStatus = roundStatus,
                roundCnt = roundCnt,
                teeName = teeName,
                golfInfoSeq = golfInfoSeq,
                courses = courses,
                courseCnt = courseCnt,
                userID = userID,
                roundStampType = roundStampType
            )

            // recentRound = true is the same flag onClickRound passes for normevel-map rounds.
            ScoreCardDetailActivity.startActivity(act, sId = scoreSeq, score = score, recentRound = true)
            LogHelper.getInstance().setLog(LogHelper.EventName.scorecard_last_List_tap.name)
        }
    }


    /**
     * Reloads the whole score card for recentRoundCached and sortTypeCached, sized to endPage *
     * PAGE_SIZE, so 60 rounds after three pages of 20. This keeps the completed list at its loaded
     * length.
     */
    fun requestScoreEnter() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postScoreEnter(recentRoundCached.code, endPage * PAGE_SIZE, sortTypeCached.code)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg.error
                    }
                } else {
                    msg.data?.let {
                        // The reply must be a JsonObject; it is serialized back to a string and
                        // parsed into a ScoreCard with Gson.
                        val scoreCard = Gson().fromJson((it as JsonObject).toString(), ScoreCard::class.java)
                        withContext(Dispatchers.Main) {
                            rounding.value = scoreCard.rounding
                            // Counts are shown as "· N"; a non-numeric count becomes "· 0" through
                            // convertStringToInt.
                            roundingCnt.value = "· " + convertStringToInt(scoreCard.roundingcnt).toString()
                            completedCnt.value = "· " + convertStringToInt(scoreCard.completecnt).toString()
                            roundingTotalCnt.value = scoreCard.roundingcnt
                            // A non-numeric totalRound throws here; the fields above are already
                            // updated, but vRoundLoadCompleted is not, and the catch posts the
                            // error.
                            vBindEndTotalCnt.value = Integer.parseInt(scoreCard.totalRound)
                            // Then the card's own fields: the last round, the completed rounds
                            // (eRound, sorted, with their status), the counts as plain numbers
                            // (the layout offers sorting from the count), the summary, the empty
                            // flags, the banner and the smart-score entry.
                            applyScoreCard(scoreCard)

                            vRoundLoadCompleted.value = true
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.message
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Loads the score summary for a round range. A -1 code returns before caching, so
     * recentRoundCached keeps the last real range.
     */
    fun recentRound(recentRound: RecentRound, isShowProgress: Boolean = false) {
        if (recentRound.code == -1) return

        recentRoundCached = recentRound

        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = isShowProgress
                }

                val msg = repository.postScoreSummary(recentRound.code)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        // The lambda only clears the progress flag, so this error offers no retry.
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                        }
                    }
                } else {
                    msg.data?.let {
                        // AvgScoreCoroutine runs as the Main block and receives the summary JSON,
                        // this view model and the chosen range.
                        withContext(Dispatchers.Main, AvgScoreCoroutine(it as JsonObject, this@ScorePlusViewModel, recentRound))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Publishes to the completed list, or to the search list when isSearchResult is true. A null
     * or empty list is published unchanged and leaves the cached sort type alone. Otherwise the
     * type is cached first, because isShowYear reads it, and unknown types fall back to the
     * important order.
     */
    internal fun applySortedRounds(sortType: RoundSortType, list: List<Score>?, isSearchResult: Boolean? = false) {
        if (list.isNullOrEmpty()) {
            if (isSearchResult == true) {

                searchResultRound.value = list
            } else {
                endRound.value = list
            }
            return
        }

        if (isSearchResult == true) {
            sortTypeCached2 = sortType
        } else {
            sortTypeCached = sortType
        }

        when (sortType) {
            RoundSortType.IMPORTANT -> sortByImportant(list, isSearchResult)
            RoundSortType.RECENT -> sortByRecent(list, isSearchResult)
            RoundSortType.BESTSCORE -> sortByBestScore(list, isSearchResult)
            else -> {
                sortByImportant(list, isSearchResult)
            }
        }
    }


    /**
     * Sorts by ascending total score, so lower totals come first. A pair with a non-numeric total
     * compares as equal and keeps its order, because sortedWith is stable.
     */
    private fun sortByBestScore(list: List<Score>?, isSearchResult: Boolean?) {
        val sortedList = list?.sortedWith(Comparator { first, second ->
            var compared = 0
            try {
                compared = Integer.parseInt(first.totalScore) - Integer.parseInt(second.totalScore)
            } catch (e: Exception) {

            }

            compared
        })

        if (list.isNullOrEmpty().not()) {
            if (isSearchResult == true) {
                val formatedList = markRecentYears(sortedList)
                searchResultRound.value = formatedList as MutableList<Score>
                vBindSearchSortBtnName.value = RoundSortType.BESTSCORE.typeName.replace(" ", "")
            } else {
                val formatedList = markRecentYears(sortedList)
                endRound.value = formatedList as MutableList<Score>
                vBindSortBtnName.value = RoundSortType.BESTSCORE.typeName.replace(" ", "")
            }
        }
    }

    /**
     * Sorts in two passes: by total score, then a stable sort by roundStampType, so rounds that
     * share a stamp stay ordered by score. Example: stamps [2, 1, 1] with totals [80, 95, 88] end
     * as (1, 88), (1, 95), (2, 80).
     */
    private fun sortByImportant(list: List<Score>?, isSearchResult: Boolean?) {
        val sortedList = list?.sortedWith(Comparator { first, second ->
            var compared = 0
            try {
                compared = Integer.parseInt(first.totalScore) - Integer.parseInt(second.totalScore)
            } catch (e: Exception) {

            }

            compared
        })

        val tempList = markRecentYears(sortedList) as MutableList<Score>

        val sortedList2 = tempList.sortedWith(Comparator { first, second ->
            var compared = 0
            try {
                compared = first.roundStampType - second.roundStampType
            } catch (e: Exception) {

            }

            compared
        })

        if (list.isNullOrEmpty().not()) {
            if (isSearchResult == true) {
                val formatedList = markRecentYears(sortedList2)
                searchResultRound.value = formatedList as MutableList<Score>
                vBindSearchSortBtnName.value = RoundSortType.IMPORTANT.typeName.replace(" ", "")
            } else {
                val formatedList = markRecentYears(sortedList2)
                endRound.value = formatedList as MutableList<Score>
                vBindSortBtnName.value = RoundSortType.IMPORTANT.typeName.replace(" ", "")
            }
        }
    }

    /**
     * Puts the newest round first, by bookDate + bookTime. Equal times, or a date that fails to
     * parse, compare as 0.
     */
    private fun sortByRecent(list: List<Score>?, isSearchResult: Boolean?) {
        val sortedList = list?.sortedWith(Comparator { first, second ->
            var compared = 0
            try {
                val date1 = AppUtils.stringToDateTime(first.bookDate + first.bookTime)!!
                val date2 = AppUtils.stringToDateTime(second.bookDate + second.bookTime)!!

                if (date1.time != date2.time) {
                    compared = if (date1.time >= date2.time)
                        -1
                    else
                        1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            compared
        })

        if (list.isNullOrEmpty().not()) {
            if (isSearchResult == true) {
                val formatedList = markRecentYears(sortedList)
                searchResultRound.value = formatedList as MutableList<Score>
                vBindSearchSortBtnName.value = RoundSortType.RECENT.typeName.replace(" ", "")
            } else {
                val formatedList = markRecentYears(sortedList)
                endRound.value = formatedList as MutableList<Score>
                vBindSortBtnName.value = RoundSortType.RECENT.typeName.replace(" ", "")
            }
        }
    }


    /**
     * AppUtils.getFormatDate3_1 of the date with 년 appended; markRecentYears compares these
     * labels.
     */
    private fun formatYear(bookDate: String): String {
        val formatedDate = AppUtils.getFormatDate3_1(bookDate) + "년"
        return formatedDate
    }

    /**
     * Sets recentYear only on the first round of each run of equal year labels and clears it on
     * the rest, changing the Score objects in place. Example: labels A, A, B, A become A, "", B,
     * A. The result only makes sense in date order, which is why isShowYear checks the sort type.
     */
    private fun markRecentYears(list: List<Score>?): List<Score>? {
        var recentYear = ""
        list?.forEach { score ->
            val currentYear = formatYear(score.bookDate)
            if (recentYear != currentYear) {
                recentYear = currentYear
                score.recentYear = recentYear
            } else {
                score.recentYear = ""
            }
        }

        return list
    }

    /**
     * A year header shows only under the recent sort of the matching list, and only on rounds that
     * markRecentYears labelled.
     */
    fun isShowYear(isSearchResult: Boolean, score: Score): Boolean {
        var isShow = false

        if (isSearchResult) {
            if (sortTypeCached2 == RoundSortType.RECENT && !TextUtils.isEmpty(score.recentYear)) {
                isShow = true
            }
        } else {
            if(sortTypeCached == RoundSortType.RECENT && !TextUtils.isEmpty(score.recentYear)) {
                isShow = true
            }
        }

        return isShow
    }

    /**
     * A memo equal to "CURRENT_TIMESTAMP" is shown as empty.
     */
    fun getRoundMemo(score: Score): String {
        return if (score.roundName == "CURRENT_TIMESTAMP") "" else score.roundName
    }

    /**
     * Total score is shown only when neither the input prompt nor the normevel view applies, which
     * for the shown rules means status E rounds.
     */
    fun isShowTotalScore(score: Score): Boolean {
        return isShowInputText(score).not() && isNormevelMap(score).not()
    }

    fun isNormevelMap(score: Score): Boolean {
        val currentDate = AppUtils.getCurrentDate("yyyyMMdd", -2)
        if (score.scoreType == "S" &&
            (RoundStatus.I == score.roundStatusEnum || RoundStatus.R == score.roundStatusEnum)
            && currentDate == score.bookDate
        )
            return true

        return false
    }

    /**
     * Every round not in status E shows the input prompt unless it qualifies for the normevel view.
     */
    fun isShowInputText(score: Score): Boolean {
        if (isNormevelMap(score)) return false

        return RoundStatus.E != score.roundStatusEnum
    }


    fun onClickRoundSorting() {
        vEventOnRoundSortClick.notifyChanged()
    }

    fun onClickRoundSorting2() {
        vEventOnRoundSortClick2.notifyChanged()
    }

    fun onClickAverageScore() {
        vEventAverageScore.value = recentRoundCached
    }

    fun onClickRoundDots(score: Score) {
        vEventRoundDotsClick.value = score
    }

    fun onClickBanner() {
        vEventOnClickBanner.notifyChanged()
    }

    fun onClickShare() {
        vEventShare.notifyChanged()
    }

    fun convertStringToInt(str: String): Int {
        var cnt = 0

        try {
            cnt = Integer.parseInt(str)
        } catch (e: Exception) {
            return cnt
        }

        return cnt
    }

    fun onClickRounding() {
        ScorePlusListActivity.startActivity(act)

        LogHelper.getInstance().scorecard_recording_bar_tap()
    }

    /**
     * Status E opens the detail screen; otherwise a normevel-map round opens the detail screen as a
     * last round, and any other round opens the score insert screen.
     */
    fun onClickRound(isSearchResult: Boolean, score: Score) {
        if (RoundStatus.E == score.roundStatusEnum) {
            ScoreCardDetailActivity.startActivity(act, sId = score.scoreSeq, score = score)

            // Maps the stamp to the label sent with the tap log; every other stamp sends an empty
            // label.
            val firstAchive = if(score.roundStampType == RoundStampType.TYPE_LIFE_BEST.roundStampType) "lifebest"
                else if(score.roundStampType == RoundStampType.TYPE_BREAK_100.roundStampType) "firstachieved"
                else if(score.roundStampType == RoundStampType.TYPE_FIRST_ROUND.roundStampType) "firstround"
                else ""
            if (isSearchResult) {
                LogHelper.getInstance().scorecard_CardSearchResult_list_tap()
            } else {
                LogHelper.getInstance().scorecard_recorded_list_tap(score.scoreSeq.toString(), firstAchive)
            }

        } else {
            if (isNormevelMap(score)) {
                ScoreCardDetailActivity.startActivity(act, sId = score.scoreSeq, score = score, recentRound = true)
                LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_NormevelView_show, score.golfInfoSeq.toString())
            } else {

                ScoreCardInsertActivity.startActivity(act, score.scoreSeq, score.golfInfoName,
                    score.bookDate, score.bookTime, score)

                LogHelper.getInstance().scorecard_recording_list_tap(score.scoreSeq.toString())
            }
        }

        LogHelper.getInstance().scorecard_round_item_tap()
    }


    /**
     * Loads one page of search results with sortTypeCached2 and replaces searchResultRound with
     * the sorted page. canClear first publishes null, so the list empties while loading. The retry
     * lambda repeats the call with the same arguments.
     */
    fun requestSearchResultList(sortBtnName: String?, itemYear: Int, startPage: Int, pageSize: Int, canClear: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                    if (canClear) searchResultRound.value = null
                }

                val msg = repository.postScoreList(itemYear, 2, startPage, pageSize, sortTypeCached2.code)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestSearchResultList(sortBtnName, itemYear, startPage, pageSize, canClear)
                        }
                    }
                } else {
                    msg.data?.let {
                        val list = (TranslateHelper.findList("$.list", it, object : TypeRef<List<Score>>() {}) as List<*>) as MutableList<Score>

                        // roundStatusEnum is derived from roundStatus before sorting, because
                        // isNormevelMap and isShowInputText read the enum.
                        list.forEach { score ->
                            score.roundStatusEnum = RoundStatus(score.roundStatus)
                        }

                        withContext(Dispatchers.Main) {
                            applySortedRounds(sortTypeCached2, list, true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    fun onClickBack() {
        vBackClick.notifyChanged()
    }

    /**
     * Toggles the sheet. Expanding sets one background and hides the main bottom view; collapsing
     * sets the other background and shows it again. A view without a BottomSheetBehavior makes
     * from throw, the exception is caught, and the tap does nothing.
     */
    fun onClickBottomSheet(v: View) {
        try {
            val behavior = BottomSheetBehavior.from(v)
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {

                v.setBackgroundResource(DrawableIds2.scoreplus_bottom_bg)
                showMainBottomView(View.GONE)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                LogHelper.getInstance().scorecard_record_section_tap()
            } else {
                v.setBackgroundResource(DrawableIds2.scoreplus_bottom_bg2)
                showMainBottomView(View.VISIBLE)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Works only for MainActivityKt hosts; with any other activity the cast throws, is caught, and
     * nothing changes. VISIBLE hides blankView and shows ivLine, and any other value does the
     * reverse.
     */
    fun showMainBottomView(state: Int) {
        try {
            val ac = act as MainActivityKt

            if (state == View.VISIBLE) {
                ac.binding.blankView.visibility = View.GONE
                ac.binding.ivLine.visibility = state
            } else {
                ac.binding.blankView.visibility = View.VISIBLE
                ac.binding.ivLine.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A search list reloads from page 1 without clearing first. The completed list reloads the
     * whole score card with the new sort.
     */
    fun sortRounds(type: RoundSortType, isSearchResult: Boolean? = false) {
        if (isSearchResult == true) {
            sortTypeCached2 = type

            requestSearchResultList(vBindSearchTitle.value ?: "", vBindSearchGolfInfoSeq.value
                ?: 0, 1, PAGE_SIZE, false)

        } else {
            sortTypeCached = type
            requestScoreEnter()
        }
    }

    /**
     * A score of "0" gives empty text. Otherwise score "85" gives left, then 평균, then a bold 85타.
     */
    fun buildAverageText(left: String, score: String): Spanned {
        return if(score == "0")
            AppUtils.fromHtml("")
        else
            AppUtils.fromHtml("$left 평균 <b>${score}타</b>")
    }

    /**
     * Only scoreType "SMT" qualifies.
     */
    fun isShowZenvoTix(scoreType: String?) : Boolean = if(scoreType == "SMT") true else false

    fun isShowCaddieScore(bookMethodCode: String?): Boolean{
        return if(bookMethodCode=="S") true else false
    }

    fun isShowFirstAchieve(stampCode: Int): Boolean{
        return if(stampCode== RoundStampType.TYPE_BREAK_100.roundStampType) true else false
    }

    fun isShowFirstRound(stampCode: Int): Boolean{
        return if(stampCode== RoundStampType.TYPE_FIRST_ROUND.roundStampType) true else false
    }

    fun isShowLifeBest(stampCode: Int): Boolean{
        return if(stampCode== RoundStampType.TYPE_LIFE_BEST.roundStampType) true else false
    }

    /**
     * True for any of the three stamps, or when bookMethodCode is "S" or "SMT".
     */
    fun isShowStampView(stampCode: Int, bookMethodCode: String?=""): Boolean{
        return if(isShowFirstAchieve(stampCode) || isShowLifeBest(stampCode) || isShowFirstRound(stampCode) || isShowCaddieScore(bookMethodCode) || isShowZenvoTix(bookMethodCode)) true else false
    }

    /**
     * Colors by total in bands: 100 and up, 90 to 99, 80 to 89, and below 80, where 70 to 79 and
     * lower share one color. A non-numeric total counts as 100, so "95" gets the 90 to 99 color
     * and "-" gets the top band.
     */
    fun getColorByTotalScore(score: String): Int {
        val totalScore = try {
            Integer.parseInt(score)
        } catch (e: NumberFormatException) {
            100
        }

        return if (100 <= totalScore)
            Color.parseColor("#1C74BC")
        else if (90 <= totalScore)
            Color.parseColor("#59A6E5")
        else if (80 <= totalScore)
            Color.parseColor("#FF9D9A")
        else if (70 <= totalScore)
            Color.parseColor("#F05F5A")
        else
            Color.parseColor("#F05F5A")
    }

    /**
     * Creates a round once a golf course, a front course and a date are set; the back course is
     * added only when selected. A missing golf course or front course shows a toast and returns
     * before logging. A missing date alone shows nothing but still logs the tap.
     */
    fun onClickCreateRound() {
        if (validateAll()) {
            val selectedCourseList = ArrayList<CourseDetail>()

            if (validateOutCourse()) {
                val out = vBindOutCourse.value

                out?.also {
                    // Each selected course is added as its seq with its side's value, front course
                    // before back course.
                    it.inOut?.also { inOut ->
                        selectedCourseList.add(CourseDetail(out.seq, inOut.value))
                    }
                }
            }

            if (validateInCourse()) {
                val inOut = vBindInCourse.value

                inOut?.also {
                    it.inOut?.also { courseInOut ->
                        selectedCourseList.add(CourseDetail(inOut.seq, courseInOut.value))
                    }
                }
            }

            // The date becomes the request string, and the time comes from timeSelected, which
            // setTime keeps current.
            val bookDateStr = AppUtils.dateToString(vBindDate.value)
            val bookTimeStr = AppUtils.getFormatTime(timeSelected.hour, timeSelected.minute)

            // validateAll has confirmed a golf course, so the !! holds here.
            val roundReq = RoundRequest(bookDateStr, bookTimeStr, vBindGfSelected.value!!.golfInfoSeq, selectedCourseList)
            createRound(roundReq)
        } else {
            if (validateGfInfo().not()) {
                vEventToastMsg.value = _MSG_NO_GF
                return
            } else if (validateOutCourse().not()) {
                vEventToastMsg.value = _MSG_NO_COURSE
                return
            }
        }

        LogHelper.getInstance().scorecard_create_round_tap()

    }

    /**
     * Posts the new round. It never sets the progress flag, and on success it reloads the score
     * card from a Main coroutine. The retry lambda posts the same request again.
     */
    fun createRound(roundRequest: RoundRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val msg = repository.postAddRound(roundRequest)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            createRound(roundRequest)
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        requestScoreEnter()
                    }
                }

                Logger.e(msg.toString())
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            }
        }

    }

    fun onClickGfSearch(touched: Boolean) {
        vEventOnClickGfSearch.value = touched
    }

    /**
     * Opens the course picker for one side. The front side needs a golf course and the back side
     * needs a front course; for the back side the toast is chosen by which step is missing. Other
     * CourseInOut values pass with no current course.
     */
    fun onClickCourse(inOut: CourseInOut) {
        var course: ScorePlusCourse? = null

        when(inOut) {
            CourseInOut.OUT -> {
                if (validateGfInfo().not()) {
                    vEventToastMsg.value = _MSG_NO_GF
                    return
                }

                course = vBindOutCourse.value
            }
            CourseInOut.IN -> {
                if (validateOutCourse().not()) {
                    vEventToastMsg.value = if(vBindGfSelected.value == null) _MSG_NO_GF else _MSG_NO_COURSE
                    return
                }

                course = vBindInCourse.value
            }
            else -> {}
        }

        // courseList!! throws while the list is not loaded. The catch then loads the list for the
        // selected golf course instead of opening the picker, so the picker needs another tap once
        // the list arrives.
        try {
            vEventOnClickCourseSelect.value = CourseRequest(inOut, vBindGfSelected.value!!.golfInfoSeq, courseList!!, course)
        } catch (e: Exception) {
            requestCourseList(vBindGfSelected.value!!.golfInfoSeq)
        }
    }

    /**
     * Loads the course list for a golf course. The callback gets "ok" after courseList is set or
     * "fail" on an exception, both on Main. A failed reply calls neither, and its retry repeats
     * the request with the same callback.
     */
    fun requestCourseList(golfInfoSeq: Int?, callback: Consumer<String>? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val msg = repository.postCourselist(golfInfoSeq)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestCourseList(golfInfoSeq, callback)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Reads the reply's "list" ({list: [{seq, courseName}]}) as a typed list.
                        // This is assigned on Main before the callback runs, so the
                        // callback sees the new list.
                        courseList = Gson().fromJson<List<ScorePlusCourse>>(
                            (msg.data as JsonObject).get("list"),
                            object : TypeToken<List<ScorePlusCourse>>() {}.type
                        )
                        callback?.accept("ok")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback?.accept("fail")
                    vEventOnError.value = Exception(e) to null
                }
            }
        }
    }

    /**
     * Builds "name1 - name2(N코스) tee" and colors the course part and the tee part differently.
     * Example: courses A and B, courseCnt 2 and tee "T" give "A - B(2코스) T". SMT cards skip the
     * count. Any exception leaves the text unchanged.
     */
    fun setCourseTeeTextView(textView: AppCompatTextView, score: LastRound) {
        try {
            var courseName = ""
            score.courses.forEach {
                courseName += if (courseName.isNullOrEmpty())
                    it.courseName
                else
                    " - ${it.courseName}"
            }

            if (score.scoreType != "SMT" && score.courseCnt > 0) {
                courseName += "(${score.courseCnt}코스)"
            }

            val span = SpannableString("${courseName} ${score.teeName}")
            // The split index is the total length minus the tee length, so the separating space
            // falls in the first span.
            span.setSpan(ForegroundColorSpan(Color.parseColor("#272833")), 0, span.length - score.teeName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(Color.parseColor("#979797")), span.length - score.teeName.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = span
        } catch (e: Exception) {
        }
    }

    fun isShowZenvoTix(score: Score): Boolean {
        return score.scoreType == "SMT"
    }

    /**
     * Only a different golf course resets the form: it is stored, its courses are loaded, and the
     * courses, date and time return to their defaults. Choosing the same golf course again keeps
     * the current choices.
     */
    fun setGolfInfo(golfInfo: MidazoSubscriptionPopupGolfInfo) {
        if (vBindGfSelected.value == null || vBindGfSelected.value!!.golfInfoSeq != golfInfo.golfInfoSeq) {
            vBindGfSelected.value = golfInfo
            requestCourseList(golfInfo.golfInfoSeq)
            resetGolfInfoAfter()
        }
    }

    /**
     * Stores the course on the side that its inOut names. A new front course resets the back
     * course, because the back choice depends on it. A value equal to the current one (by equals)
     * changes nothing.
     */
    fun setOutCourse(course: ScorePlusCourse) {
        when (course.inOut) {
            CourseInOut.OUT -> {
                if (vBindOutCourse.value != course) {
                    vBindOutCourse.value = course

                    resetOutCourseAfter()
                }
            }
            CourseInOut.IN -> {
                if (vBindInCourse.value != course) {
                    vBindInCourse.value = course
                }
            }
            else -> {}
        }
    }

    /**
     * The date picker opens only after a golf course and a front course are chosen.
     */
    fun onClickDate() {

        if (!validateGfInfo()) {

            vEventToastMsg.value = _MSG_NO_GF
            return
        }

        if (!validateOutCourse()) {
            vEventToastMsg.value = _MSG_NO_COURSE
            return
        }

        vEventOnClickDate.notifyChanged()


    }

    /**
     * Same guards as onClickDate; the event carries the current time as the picker's starting
     * value.
     */
    fun onClickTime() {

        if (!validateGfInfo()) {

            vEventToastMsg.value = _MSG_NO_GF
            return
        }

        if (!validateOutCourse()) {
            vEventToastMsg.value = _MSG_NO_COURSE
            return
        }

        vEventOnClickTime.value = timeSelected
    }

    /**
     * The back course returns to a placeholder named inCourseName.
     */
    fun resetOutCourseAfter() {

        vBindInCourse.value = ScorePlusCourse(courseName = inCourseName)
    }

    /**
     * Resets both courses to placeholders, the date to now, and the time to the current hour and
     * minute through setTime.
     */
    fun resetGolfInfoAfter() {
        vBindOutCourse.value = ScorePlusCourse(courseName = outCourseName)
        vBindInCourse.value = ScorePlusCourse(courseName = inCourseName)
        vBindDate.value = Date()
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val hour12 = cal.get(Calendar.HOUR)
        val minute = cal.get(Calendar.MINUTE)
        val second = cal.get(Calendar.SECOND)
        setTime(hour, minute)
    }

    /**
     * Converts a 24-hour time into the 오전/오후 12-hour label: 0:05 gives 오전 12:05, 9:30 gives 오전
     * 9:30, 12:00 gives 오후 12:00, and 15:07 gives 오후 3:07. The minute is padded to two digits with
     * the "00" pattern, while timeSelected keeps the 24-hour values.
     */
    fun setTime(h: Int, m: Int) {

        val min = AppUtils.numberFormat("00", m)

        vBindTimeStr.value = when (h) {
            0 -> "오전 12:$min"
            in 1..11 -> "오전 $h:$min"
            12 -> "오후 12:$min"
            else -> {
                val ff = h - 12
                "오후 $ff:$min"
            }
        }

        timeSelected = TimePickerReqRes(h, m)
    }

    /**
     * Returns null while no banner has been received.
     */
    fun getBannerUrl(): String? {

        val url = vEventBanner.value as ScoreCardBanner?

        return url?.imageUrl
    }

    /**
     * Detail of one score card, filled by requestScoreCardsById and requestScoreCardsByIdSS.
     */
    val dataScoreDetail = MutableLiveData<ScoreDetail?>()
    val zenvoTixInfo = MutableLiveData<ZenvoTixInfo?>()

    val vBindIsMembershipVisible = MutableLiveData(false)

    /**
     * Selected golf course; null means none is chosen, and that blocks every later form step.
     */
    var vBindGfSelected = MutableLiveData<MidazoSubscriptionPopupGolfInfo?>()
    /**
     * Both courses start as placeholders; validateOutCourse and validateInCourse read their
     * selected flags.
     */
    val vBindOutCourse = MutableLiveData(ScorePlusCourse(courseName = ""))
    val vBindInCourse = MutableLiveData(ScorePlusCourse(courseName = ""))
    val vBindDate = MutableLiveData<Date?>(null)
    /**
     * Shows empty text while no date is set, else the date as the app shows dates (2026.12.16 (수));
     * the request keeps its yyyyMMdd form (onClickCreateRound).
     */
    val vBindDateStr = vBindDate.map { date ->
        if (date == null) "" else AppUtils.getFormatDate3_2(AppUtils.dateToString(date))
    }
    val vBindTimeStr = MutableLiveData("")

    val vBindEndRoundVisibleEmpty = MutableLiveData(false)
    val vBindlastRoundVisibleEmpty = MutableLiveData(false)
    val vBindRoundingVisibleEmpty = MutableLiveData(false)
    val vBindSearchListVisibleEmpty = MutableLiveData(false)
    val vBindSearchCountVisibleEmpty = MutableLiveData(false)
    val vBindRoundingListVisibleEmpty = MutableLiveData(false)

    /**
     * Completed-round pages loaded so far, starting at 1. initViewNsv increments it before each
     * page request.
     */
    var endPage = 1
    var endPage2 = 1
    /**
     * Rounds per page, used both for paging and for sizing requestScoreEnter.
     */
    val PAGE_SIZE = 20
    /**
     * Total completed rounds, from the score card's totalRound; paging stops once endRound reaches
     * it.
     */
    val vBindEndTotalCnt = MutableLiveData<Int?>(0)
    val vBindEndTotalCnt2 = MutableLiveData<Int?>(0)
    /**
     * Paging gate: it is false while a page request is running.
     */
    val vBindEndCanPaging = MutableLiveData(true)
    val vBindEndCanPaging2 = MutableLiveData(true)

    /**
     * Deletes a round. The callback is invoked on the IO thread, so UI work inside it must switch
     * to Main. requestScoreEnter runs after the finally block and refreshes the lists.
     */
    fun requestDeleteRound(seq: Int?, callback: Consumer<Any?>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postDeleteRound(seq)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestDeleteRound(seq, callback)
                        }
                    }
                }

                callback?.accept(null)
            } catch (e: Exception) {

                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }

            requestScoreEnter()
        }
    }

    /**
     * Marks a round complete. The callback runs on the IO thread, and unlike requestDeleteRound no
     * reload follows, so any refresh is up to the caller.
     */
    fun requestCompleteRound(seq: Int?, callback: Consumer<Any?>?) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postCompleteRound(seq)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestCompleteRound(seq, callback)
                        }
                    }
                }

                Logger.e(msg.toString())
                callback?.accept(null)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Same as requestScoreEnter, which reloads every page loaded so far.
     */
    fun refresh() {
        requestScoreEnter()
    }

    /**
     * Fetches one page of rounds. A non-empty page is appended to endRound and the whole list is
     * re-sorted with sortTypeCached, so paged rounds merge into the current order. finally reopens
     * the paging gate, even after errors.
     */
    fun requestListPaging(roundStatus: Int, canSortedBy: Int, startPage: Int, pageSize: Int, isShowProgress: Boolean = true) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = isShowProgress
                }

                val msg = repository.postScoreList(0, roundStatus, canSortedBy, startPage, pageSize)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestListPaging(roundStatus, canSortedBy, startPage, pageSize)
                        }
                    }
                } else {
                    val listType = object : TypeRef<List<Score>>() {}

                    msg.data?.let {
                        val list = (TranslateHelper.findList("$.list", it, listType) as List<*>) as MutableList<Score>

                        list.forEach {
                            it.roundStatusEnum = RoundStatus(it.roundStatus)
                        }

                        if (list.size > 0) {
                            withContext(Dispatchers.Main) {
                                val rounds = (endRound.value ?: listOf()).toMutableList()
                                rounds.addAll(list)
                                applySortedRounds(sortTypeCached, rounds)
                            }

                        }
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                    vBindEndCanPaging.value = true
                }
            }
        }
    }

    /**
     * Loads one score card's detail through postScoreInfoSS; it matches requestScoreCardsById
     * apart from the repository call. The reply's $.score becomes the detail, and $.info is copied
     * onto it and onto each round, whose players get their UserScore rows. Null data throws at !!
     * and reaches vEventOnError.
     */
    fun requestScoreCardsByIdSS(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postScoreInfoSS(id)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestScoreCardsByIdSS(id)
                        }
                    }
                } else {
                    val scoreDetail = TranslateHelper.findT<ScoreDetail>("$.score", msg.data!!)

                    scoreDetail.info = TranslateHelper.findT<ScoreInfo>("$.info", msg.data!!)
                    scoreDetail.rounds.forEach { round ->
                        round!!.userScore = buildUserScores(scoreDetail, round, Banner())
                        round.info = scoreDetail.info
                    }

                    withContext(Dispatchers.Main) {
                        dataScoreDetail.value = scoreDetail
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Same flow as requestScoreCardsByIdSS, but through postScoreInfo.
     */
    fun requestScoreCardsById(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postScoreInfo(id)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                            requestScoreCardsById(id)
                        }
                    }
                } else {
                    val scoreDetail = TranslateHelper.findT<ScoreDetail>("$.score", msg.data!!)

                    scoreDetail.info = TranslateHelper.findT<ScoreInfo>("$.info", msg.data!!)
                    scoreDetail.rounds.forEach { round ->
                        round!!.userScore = buildUserScores(scoreDetail, round, Banner())
                        round.info = scoreDetail.info
                    }

                    withContext(Dispatchers.Main) {
                        dataScoreDetail.value = scoreDetail
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Clears the whole create-round form, including the time label; timeSelected keeps its last
     * value.
     */
    fun selectClear() {
        vBindGfSelected.value = null
        vBindOutCourse.value = ScorePlusCourse(courseName = outCourseName)
        vBindInCourse.value = ScorePlusCourse(courseName = inCourseName)
        vBindDate.value = null
        vBindTimeStr.value = ""
    }

    fun onClickGoZenvoTixData() {
        ZenvoTixLinkActivity.startActivity(act)
    }

    /**
     * Sends a fixed list request and hands the reply to ParseScores on Main. A failed reply only
     * clears the progress flag.
     */
    fun requestScoreList() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = true
                }

                val msg = repository.postScoreList(1, 1, 50, 1)
                if (msg.isError()) {
                    withContext(Dispatchers.Main) {
                        vEventOnError.value = msg to {
                            vBindOnProgress.value = false
                        }
                    }
                } else {
                    msg.data?.let {
                        withContext(Dispatchers.Main) {
                            ParseScores(it, this@ScorePlusViewModel)()
                        }
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = Exception(e) to null
                }
            } finally {
                withContext(Dispatchers.Main) {
                    vBindOnProgress.value = false
                }
            }
        }
    }

    /**
     * Adds one entry per player, flagged as the user when sort is 0 or 1 and indexed by position,
     * then one banner entry after the last player; the first entry starts open. Example: 3 players
     * give 4 entries, and no players give an empty list.
     */
    private fun buildUserScores(scoreDetail: ScoreDetail, roundDetail: RoundDetail, banner: Banner?): ArrayList<UserScore> {
        val players = roundDetail.players
        val itemUserScore = ArrayList<UserScore>()

        for (i in 0 until players.size) {
            val validUser = players[i].sort == 1 || players[i].sort == 0
            itemUserScore.add(UserScore(player = players[i], info = scoreDetail.info, isUser = validUser, index = i))

            if (i == players.size - 1) {
                itemUserScore.add(UserScore(ScoreDetailType.VTTPE_BANNER, players[i], scoreDetail.info, banner ?: Banner()))
            }
        }

        if (itemUserScore.size > 0)
            itemUserScore[0].isOpen = true

        return itemUserScore
    }

    /**
     * Drops a single leading "0" from the result of getFormatDate6.
     */
    fun convertBookDate(yyyymmdd: String): String {
        return try {
            val dateStr = AppUtils.getFormatDate6(yyyymmdd)
            if (dateStr.startsWith("0"))
                dateStr.substring(1)
            else dateStr

        } catch (e: Exception) {
            AppUtils.getFormatDate6(yyyymmdd)
        }
    }

    /**
     * Creating a round requires a golf course, a front course and a date; the back course is
     * optional.
     */
    fun validateAll(): Boolean {
        return validateGfInfo() && validateOutCourse() && validateDate()
    }

    fun validateDate(): Boolean {
        return vBindDate.value != null
    }

    fun validateGfInfo(): Boolean {
        return vBindGfSelected.value != null
    }

    /**
     * A null course counts as not selected.
     */
    fun validateInCourse(): Boolean {
        return vBindInCourse.value?.selected ?: false
    }

    fun validateOutCourse(): Boolean {
        return vBindOutCourse.value?.selected ?: false
    }

}
