/*
 * Drives a round's scorecard detail screen: the round's user scores sit in dataScoreList, and any
 * value set there is pushed into the RecyclerView adapter by the observer that initDataRvScores
 * registers. The HoleScoreData objects fill one row of a course (hole numbers, par, score or
 * putts) by inflating one binding layout per cell into a ViewGroup, all through addDetailViews or
 * addScoreViews. onClick takes its model from the tapped view's tag and toggles a row open, opens
 * a banner page or starts score editing. Tapping an under-par score cell collects celebration data
 * for that row and posts it to vClickEventScore. initViewRvScores must run before data arrives,
 * because the update path casts the adapter it installs.
 */
package com.telrerex.view.scorecard.viewmodel

import app.binding.DataRecyclerInitializer
import app.binding.EndRoundInitData
import app.binding.HoleScoreData
import adapter.ScoreDetailAdapter
import androidx.core.content.ContextCompat
import app.binding2.notifyChanged
import app.resources.ColorRes
import app.resources.ViewIds
import app.util.AppUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.scorecard.CelebrationInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Player
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore

class ScoreCardViewModel(private val activity: ScoreCardDetailActivity?, val roundDetail: RoundDetail?) :
    BaseViewModel2(activity?.applicationContext) {

    val act get() = activity

    val dataScoreList = MutableLiveData<List<UserScore>?>(ArrayList())

    val score = MutableLiveData<Score>()

    val appbarExpandOF = ObservableField<Boolean>(true)

    val dataGfImage = MutableLiveData<String>("")

    val vClickEventScore = MutableLiveData<ArrayList<CelebrationInfo>>()

    /**
     * This block must stay below the dataScoreList declaration: properties and init blocks run in
     * source order. It replaces the initial empty list with the round's scores, which is null when
     * roundDetail is null.
     */
    init {
        dataScoreList.value = roundDetail?.userScore
    }

    val vEventOnClickSlotOpen = MutableLiveData<Any>()

    /**
     * Gives the score RecyclerView its adapter and a vertical LinearLayoutManager;
     * ItemsUpdateFunction later relies on this adapter type.
     */
    val initViewRvScores = object : EndRoundInitData {
        override fun apply(view: View) {
            view as RecyclerView

            view.adapter = ScoreDetailAdapter<Any>(this@ScoreCardViewModel)
            view.layoutManager = LinearLayoutManager(view.context)
        }
    }

    val initDataRvScores = object : DataRecyclerInitializer {
        // Holds the observer from the last apply call so that it can be removed next time.
        private var observer: Observer<in List<UserScore>?>? = null

        override fun apply(view: RecyclerView) {
            // observeForever has no lifecycle owner, so the observer from the previous call is
            // removed before a new one is registered on dataScoreList.
            observer?.let { dataScoreList.removeObserver(it) }
            observer = FunctionObserver(ItemsUpdateFunction(view)).also { dataScoreList.observeForever(it) }
        }
    }

    /**
     * post defers the work to the view's UI message queue, so the cells are built after the
     * current layout pass; the same holds for each HoleScoreData object.
     */
    val courseHole = object : HoleScoreData {
        override fun apply(v: View, data: Any) {
            v.apply {
                post {
                    data as CourseDetailItem

                    // Holes are numbered across courses by level: with holeNoLvl = 2 and 9 scores,
                    // hole starts at 1 + 9 = 10 and holeEnd is 18, giving the labels "10".."18";
                    // level 1 gives "1".."9".
                    var hole = 1
                    val list = ArrayList<String>()
                    val holeEnd = (data.holeNoLvl) * data.scores.size
                    hole += ((data.holeNoLvl - 1) * data.scores.size)

                    for (i in hole..holeEnd) {
                        list.add(i.toString())
                    }
                    // addDetailViews picks its layout from sType, so sType has to be set before
                    // that call.
                    data.sType = ScoreDetailType.VTTPE_HOLE
                    addDetailViews(v as ViewGroup, data, list)
                }
            }
        }
    }

    val coursePar = object : HoleScoreData {
        override fun apply(v: View, data: Any) {
            v.apply {
                post {
                    data as CourseDetailItem

                    data.sType = ScoreDetailType.VTTPE_PAR
                    val list = ArrayList<String>()
                    data.scores
                        .forEach {
                            // A base score of 0 is shown as "-" and not as a par value.
                            if (it.baseScore == 0) {
                                list.add("-")
                            } else {
                                list.add(it.baseScore.toString())
                            }
                        }

                    addDetailViews(v as ViewGroup, data, list)
                }
            }
        }
    }

    /**
     * Colours each cell by its score string taken as a difference from par: -2 or lower is eagle,
     * -1 birdie, 0 par, 1 bogey and 2 or more double bogey; a string that AppUtils.isDigit rejects
     * stays transparent.
     */
    private fun addScoreViews(parentView: ViewGroup, list: List<Pair<String, String>>, holeIdx: Int) {
        // Clearing first keeps repeated rebinds from stacking cells.
        parentView.removeAllViews()
        list.forEach {
            val color = if (AppUtils.isDigit(it.second)) {
                val iVal = it.second.toInt()
                when {
                    iVal <= -2 -> {
                        ColorRes.scorecard_eagle
                    }
                    iVal == -1 -> {
                        ColorRes.scorecard_birdie
                    }
                    iVal == 0 -> {
                        ColorRes.scorecard_par
                    }
                    iVal == 1 -> {
                        ColorRes.scorecard_bogey
                    }
                    iVal >= 2 -> {
                        ColorRes.scorecard_double_bogey
                    }
                    else -> {
                        ColorRes.transparent
                    }
                }
            } else {
                ColorRes.transparent
            }

            val viewParent = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parentView.context),
                ScoreDetailType.VTTPE_SCORE.layoutId,
                parentView,
                true
            )
            viewParent.root.background = ContextCompat.getDrawable(parentView.context, color)
            // binding variables: 11 = view model, 8 = displayed text
            viewParent.setVariable(11, this@ScoreCardViewModel)

            // Positive values get a sign: "2" becomes "+2", while "-1" and "0" stay as they are.
            var strDiff = it.second

            if (!strDiff.startsWith("-") && !strDiff.startsWith("0")) {
                strDiff = "+" + strDiff
            }

            viewParent.setVariable(8, strDiff)
            viewParent.executePendingBindings()
            // Each cell passes its own pair and the row's holeIdx, so a tap knows which adapter
            // row it came from.
            viewParent.root.setOnClickListener { v ->
                onScoreTapped(it, this@ScoreCardViewModel, holeIdx, v)
            }
        }
    }

    /**
     * Runs only for a tapped value below zero. It then looks in dataScoreList for the entry at
     * holeIdx that has type VTTPE_HOLE and isUser set, and turns every negative score across all
     * of that player's courses into a CelebrationInfo, not only the tapped one.
     */
    private fun onScoreTapped(
        item: Pair<String, String>,
        viewModel: ScoreCardViewModel,
        holeIdx: Int,
        view: View
    ) {
        val num = item.second.toIntOrNull()
        if (num == null || num >= 0) {
            return
        }

        //         약척, 버디 셀러브레이션
        val infoList = ArrayList<CelebrationInfo>()
        // Because apply is inline, the return inside it leaves onScoreTapped.
        viewModel.dataScoreList.value?.apply {
            if (this.isNullOrEmpty()) {
                return
            }


            val size = this.size
            for (i in (0 until size)) {
                val userScore = this[i]
                if (userScore.sType == ScoreDetailType.VTTPE_HOLE
                    && i == holeIdx
                    && userScore.isUser
                ) {
                    for (j in (0 until userScore.player.courses.size)) {
                        val course = userScore.player.courses[j]
                        course.scores.forEachIndexed { baseScoreIdx, baseScore ->
                            val iScore = baseScore.score.toIntOrNull()
                            if (iScore == null || iScore >= 0) {
                                return@forEachIndexed
                            }

                            val celebrationInfo = CelebrationInfo()
                            celebrationInfo.apply {
                                // Holes are numbered across courses: with 9 scores per course,
                                // level 2 and index 3, the hole is 9 * 1 + 4 = 13.
                                val holeNo = course.scores.size * (course.holeNoLvl - 1) + (baseScoreIdx + 1)
                                val baseScore = course.scores[baseScoreIdx].baseScore

                                userName = userScore.player.userName
                                ccName =
                                    viewModel.activity?.binding?.toolbarWrapper?.CcName?.text.toString()
                                courseName = course.courseName
                                holeNum = holeNo.toString()
                                score = iScore.toString()
                                scoreDescription = viewModel.getScoreDescript(
                                    Integer.valueOf(iScore),
                                    Integer.valueOf(baseScore)
                                )
                                roundDate =
                                    viewModel.activity?.binding?.toolbarWrapper?.roundMidaZoDate?.text.toString()
                            }
                            infoList.add(celebrationInfo)
                        }
                    }
                    // Set at most once per tap, since only one index can equal holeIdx.
                    viewModel.vClickEventScore.value = infoList
                }
            }

        }

    }


    // scorecard course detail information
    private fun addDetailViews(
        parentView: ViewGroup,
        detailItem: CourseDetailItem,
        contentList: List<String>
    ) {
        // Clears the parent so that a rebind replaces the cells instead of adding to them.
        parentView.removeAllViews()

        // One layout is inflated per string and attached to the parent, so the number of children
        // equals contentList.size.
        contentList.forEach {
            val layoutId = detailItem.sType.layoutId
            val bind = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parentView.context),
                layoutId,
                parentView,
                true
            )

            bind.setVariable(11, this@ScoreCardViewModel)
            bind.setVariable(8, it)
            bind.executePendingBindings()
        }
    }

    /**
     * Pairs each hole's base score with its score string. The view's tag must be an Int: it
     * becomes holeIdx, the row index that onScoreTapped matches against.
     */
    val courseScore = object : HoleScoreData {
        override fun apply(v: View, data: Any) {
            v.apply {
                post {
                    data as CourseDetailItem

                    data.sType = ScoreDetailType.VTTPE_PAR
                    val list = ArrayList<Pair<String, String>>()
                    data.scores
                        .apply {
                            this.forEach {
                                list.add(Pair((it.baseScore).toString(), it.score))
                            }
                        }

                    // addScoreViews always inflates the VTTPE_SCORE layout, so the sType set above
                    // does not decide this row's layout.
                    addScoreViews(v as ViewGroup, list, v.tag as Int)
                }
            }
        }
    }



    val coursePutt = object : HoleScoreData {
        override fun apply(v: View, data: Any) {
            v.apply {
                post {
                    data as CourseDetailItem

                    data.sType = ScoreDetailType.VTTPE_PAR
                    val list = ArrayList<String>()
                    // Putt values are shown exactly as stored, with no substitution for empty
                    // values.
                    data.scores.forEach {
                        list.add(it.putting)
                    }

                    addDetailViews(v as ViewGroup, data, list)
                }
            }
        }
    }

    /**
     * Joins course names with "-": courses "A" and "B" give "A-B"; a null round gives "".
     */
    fun getCourseNm(info: RoundDetail?): String {
        if (info === null) {
            return ""
        }
        var accuracy = ""
        for (courseDetail in info!!.courses) {

            if (accuracy == "") {
                accuracy = courseDetail.courseName
            } else {
                accuracy = "$accuracy-" + courseDetail.courseName
            }
        }
        return accuracy
    }

    /**
     * Adds par and score difference for each hole, so par 4 with "1" counts 5 strokes, and a "-"
     * hole is skipped. Any other non-numeric score throws, and the total summed up to that point
     * is returned. It also sets sType to VTTPE_PAR on the item.
     */
    fun getCourseScoreTotal(data: CourseDetailItem): Int {
        var total = 0;
        try {
            data.sType = ScoreDetailType.VTTPE_PAR
            data.scores.forEach {
                val baseScore = it.baseScore
                val score = it.score
                if (score != "-") {
                    total += baseScore + score.toInt()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return total
    }

    /**
     * A null ScoreInfo or an empty bookDate gives ""; otherwise the date is formatted by AppUtils.
     */
    fun getDate(info: ScoreInfo?): String {
        if (info === null || info?.bookDate.isNullOrEmpty()) {
            return ""
        }
        return AppUtils.getFormatDate7_3(info?.bookDate)
    }


    /**
     * Picks a label from the difference to par, and two checks then override it: a difference
     * equal to par (4 on a par 4) gives "더블파", and a difference whose negation is par - 1 (-2 on a
     * par 3, that is one stroke) gives "홀인원". Any exception gives "".
     */
    fun getScoreDescript(strDiff: Int, basePar: Int): String {

        try {
            var result = when (strDiff) {
                -5 -> "오스트리치"
                -4 -> "콘도르"
                -3 -> "알바트로스"
                -2 -> "이글"
                -1 -> "버디"
                0 -> "파"
                1 -> "보기"
                2 -> "더블보기"
                3 -> "트리플보기"
                4 -> "쿼드루플보기"
                5 -> "퀸튜플보기"
                6 -> "섹튜플보기"
                else -> ""
            }

            if (strDiff == basePar) {
                result = "더블파"
            } else if (strDiff * -1 == basePar - 1) {
                result = "홀인원"
            }

            return result
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * A zero value is shown as "-".
     */
    fun getScoreFormat(value: Int): String {
        return if (value == 0) "-" else "$value"
    }

    fun getTextFormat(value: Int): String {
        return "$value"
    }

    /**
     * A null ScoreInfo or an empty bookTime gives ""; otherwise the time is formatted by AppUtils.
     */
    fun getTime(info: ScoreInfo?): String {
        if (info === null || info?.bookTime.isNullOrEmpty()) {
            return ""
        }
        return AppUtils.getFormatTime2(info?.bookTime)
    }

    fun getTotalScore(data: Player): String {
        try {
            return "%s".format(data.totalScore)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Shows total strokes against the round's par in brackets: 78 on a par 72 gives "(+6)", 70
     * gives "(-2)" and equal gives "(0)". If the conversion throws, "" is returned.
     */
    fun getTotalScore2(data: Player): String {

        try {
            var num = data.totalScore.toInt() - data.totalBaseScore

            val result = if (num > 0) "+$num" else num
            return "(%s)".format(result).toString()
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Each branch reads its model from the clicked view's tag, so every clickable view has to be
     * bound with the matching type.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            ViewIds.ll_score_top_layout -> {
                (v.tag as UserScore)?.also {
                    // The row's state flips first, and the logged label is chosen from the new
                    // state: "unfold" after opening.
                    it.isOpen = !it.isOpen
                    vEventOnClickSlotOpen.notifyChanged()

                    LogHelper.getInstance().scorecard_CardDetail_fold_tap(
                        it.index,
                        when {
                            it.isOpen -> "unfold"
                            else -> "fold"
                        }
                    )
                }
            }
            ViewIds.cl_banner, ViewIds.iv_banner -> {
                (v.tag as Banner)?.apply {
                    AppUtils.moveWebPage(activity, this)

                    LogHelper.getInstance().scorecard_CardDetail_banner_tap2(this.name,this.eventSeq)
                }
            }

            ViewIds.scoreEdit -> {
                (v.tag as Score)?.apply {
                    // When the payload or recentRound is null, the insert screen receives false.
                    var resentRound = (activity as ScoreCardDetailActivity).mPayload?.recentRound
                    ScoreCardInsertActivity.startActivity(activity, scoreSeq, golfInfoName, bookDate, bookTime, this, resentRound ?: false)

                    LogHelper.getInstance().scorecard_CardDetail_record_tap()
                }
            }
        }
    }

    /**
     * Setting the list also updates the adapter through the observer registered in
     * initDataRvScores.
     */
    fun setData(roundDetail: RoundDetail) {
        dataScoreList.value = roundDetail.userScore
    }
}
