/*
 * Runs the scorecard editing screen. It reads a serialized Payload from the launching intent,
 * seeds the view model with the score JSON it carries, and rebuilds one tab and one pager page per
 * round whenever the view model emits scores. The companion starters first request the scores
 * through the caller's common view model and launch the screen only when that callback delivers
 * the JSON. Tab selection, page changes and app-bar scrolling feed back into the header: updateUI
 * redraws the selected round's totals and course names, and the pager's height is refitted to the
 * visible page. initData must run before initLayout, because initLayout reads mPayload.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dramedex.tf1.telrerex.data.model.scorecard.GetScores
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundItem
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStatus
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.common.appbar.AppBarStateChangeListener
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import app.databinding.ScorecardInsertBinding
import app.home.earlybird.TabFragmentAdapter
import app.resources.AnimRes
import app.resources.FontRes
import app.resources.ViewIds
import app.scorecard.sheet.ScorecardInsertSheet
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import scorecard.fragment.ScoreCardInsertFragment
import kotlin.math.abs

class ScoreCardInsertActivity : ScoreCardInsertActivityBase() {

    /**
     * Stays null until initData parses the intent extra. updateUI may replace its score with a
     * placeholder and keeps that score's roundStampType in step with the latest data.
     */
    var mPayload: Payload? = null

    val TAG = "ScoreCardInsertActivity"
    lateinit var binding: ScorecardInsertBinding

    /**
     * Holds one ScoreCardInsertFragment per round. initVPLayout empties and refills it on every
     * score emission.
     */
    var mAdapter: TabFragmentAdapter? = null
    /**
     * Kept so the next call to initTabLayout can detach the previous mediator before attaching a
     * new one.
     */
    var mTabMediator: TabLayoutMediator? = null

    lateinit var vm: ScoreCardInsertViewModel

    /**
     * Travels as a JSON string extra. jsonObject is the score response handed to vm.initGetScores.
     * score may be null, in which case updateUI builds a placeholder from the date, time and name
     * fields.
     */
    data class Payload(
            val scoreSeq: Int = -1,
            val jsonObject: JsonObject,
            val golfInfoName: String = "",
            val roundDateStr: String = "",
            val roundTimeStr: String = "",
            var score: Score? = null,
            val recentRound: Boolean =  false
    )

    override fun onDestroy() {
        super.onDestroy()
        clearScoreInsertFragments()
    }

    /**
     * 스코어 카드 insert Fragment 삭제
     */
    fun clearScoreInsertFragments() {
        // Every ScoreCardInsertFragment still held by the manager is removed.
        // commitAllowingStateLoss is used because this runs during destroy, when state may already
        // be saved and a plain commit would throw.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ScoreCardInsertFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * 스코어 카드 데이터 초기화
     */
    fun initData() {
        val x = ActivityIntentBuilder()
                .recevier(ScoreCardInsertActivity::class.java)

        val intentExtra = x.getExtraString(intent)
        // The extra is read and parsed with the same builder type the companion starters use to
        // write it through x.with.
        mPayload = x.gson.fromJson(intentExtra, Payload::class.java)

        // On error the retry action runs initData again, which leaves the observer registered
        // once.
        if (!vm.vEventOnError.hasObservers()) {
            vm.vEventOnError.observe(this) {
                // The retry lambda calls initData again with an empty JsonObject as the action's
                // data.
                ErrorCodes.takeAction(this, JsonObject()) { initData() }
            }
        }
    }

    fun initLayout(savedInstanceState: Bundle?) {
        binding.toolbarWrapper.tvToolbarTitle.text = "편집하기"
        mAdapter = TabFragmentAdapter(this)
        binding.vpLayout.adapter = mAdapter
        binding.vpLayout.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Every emission while the screen is started rebuilds both the tabs and the pages. The
        // value must be non-null, or `!!` throws.
        vm.dataGetScores.observe(this) {
            initTabLayout(it!!)
            initVPLayout(it)
        }

        // Collapsing range in pixels. For example, at density 3 with a 56dp action bar this is 600
        // − 168 = 432 px.
        val appBarRange = AppUtils.dpToPx(this, 200) - getActionBarSize()
        binding.toolbarWrapper.alBar.addOnOffsetChangedListener(
                AppBarOffsetListener(appBarRange, this)
        )

        binding.vpLayout.registerOnPageChangeCallback(

                object : ViewPager2.OnPageChangeCallback() {
                    // Measures the page at its current width with an unspecified height to get its
                    // natural content height. The pager's layout height is rewritten only when it
                    // differs, so an unchanged page triggers no new layout.
                    private fun fitPagerHeight(view: View, activity: ScoreCardInsertActivity) {
                        view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        if (activity.binding.vpLayout.layoutParams.height != view.measuredHeight) {
                            activity.binding.vpLayout.layoutParams =
                                    activity.binding.vpLayout.layoutParams?.also {
                                        it.height = view.measuredHeight
                                    }
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // A ViewPager2's first child is its internal RecyclerView, so the page
                        // view for a position can be looked up through that RecyclerView's layout
                        // manager.
                        val recyclerView = binding.vpLayout[0] as RecyclerView
                        val pos = position
                        val layoutManager = recyclerView.layoutManager
                        val view = layoutManager?.findViewByPosition(pos)

                        // The page may not be laid out yet. In that case the lookup returns null
                        // and the height stays as it was.
                        if (view != null) {
                            // Posting defers the measurement until after the current layout pass,
                            // so the page's width is already set.
                            view.post { fitPagerHeight(view, this@ScoreCardInsertActivity) }
                        }
                    }
                }
        )
        binding.toolbarWrapper.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selectedTab ->
                    try {
                        // After a 10 ms delay, ScrollToTabRunnable refits the pager height to the
                        // selected tab's page, the same way onPageSelected does.
                        binding.vpLayout.postDelayed(
                            ScrollToTabRunnable(this@ScoreCardInsertActivity, selectedTab),
                            10L
                        )
                        // Re-applies the tab text as a span in the bold font. onTabUnselected
                        // reverts it to the medium font, so only the selected tab appears bold.
                        val selectedSpannableString = SpannableString(selectedTab.text.toString())
                        ResourcesCompat.getFont(this@ScoreCardInsertActivity, FontRes.spoqa_bold)
                            .let {
                                selectedSpannableString.setSpan(
                                    VXTabLayout.CustomTypefaceSpan(it),
                                    0,
                                    selectedSpannableString.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        selectedTab.text = selectedSpannableString
                        // Redraws the header from the latest emitted scores. updateUI picks the
                        // round by the pager's current item.
                        updateUI(vm.dataGetScores.value)
                        // Only the first three tab positions are logged; any later position logs
                        // nothing.
                        when(selectedTab.position){
                            0->{
                                LogHelper.getInstance().scorecard_record_RoundTap_1st_tap()
                            }
                            1->{
                                LogHelper.getInstance().scorecard_record_RoundTap_2nd_tap()
                            }
                            2->{
                                LogHelper.getInstance().scorecard_record_RoundTap_3rd_tap()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { unSelectedTab ->
                    try {
                        // Undoes the bold styling from onTabSelected by spanning the whole label
                        // with the medium font.
                        val unselectedSpannableString = SpannableString(unSelectedTab.text.toString())
                        ResourcesCompat.getFont(
                                this@ScoreCardInsertActivity,
                            FontRes.spoqa_medium
                        )
                                .let {
                                    unselectedSpannableString.setSpan(VXTabLayout.CustomTypefaceSpan(it), 0, unselectedSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                        unSelectedTab.text = unselectedSpannableString
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Called with the values picked in the bottom sheet. They are sent as a set-score request
        // for the payload's scoreSeq, and any exception from the conversions or the request is
        // only logged.
        ScorecardInsertSheet.initBottomSheet(this) { scores ->
            try {
                vm.requestSetScore(
                        mPayload?.scoreSeq,
                        scores?.score?.toInt(),
                        scores?.lvl?.toInt(),
                        scores?.putting?.toInt(),
                        scores?.holeNo,
                        scores?.fairway
                )
                LogHelper.getInstance().scorecard_record_popup_scorepick_complete_tap(
                        scores?.score,
                        scores?.putting,
                        scores?.fairway
                )
            } catch (e: Exception) {
                AppUtils.logcat_print(TAG, "requestSetScore exception message : " + e.message)
            }
        }

        // The header score-card view carries the scoreSeq as its tag.
        binding.toolbarWrapper.tvAppbarScoreCard.tag = mPayload?.scoreSeq //scoreSeq 설정

        // Hidden when the round status is E or ELSE. A payload with no score matches neither case,
        // so the view stays visible.
        if (mPayload?.score?.roundStatusEnum == RoundStatus.E || mPayload?.score?.roundStatusEnum == RoundStatus.ELSE) {
            binding.toolbarWrapper.tvAppbarScoreCard.visibility = View.GONE
        } else {
            binding.toolbarWrapper.tvAppbarScoreCard.visibility = View.VISIBLE
        }

        // Seeds the view model with the JSON fetched before launch; its dataGetScores emission
        // drives initTabLayout and initVPLayout.
        vm.initGetScores(mPayload?.jsonObject)
        LogHelper.getInstance().scorecard_record_enter()

        // Each share event opens a chooser with a plain-text ACTION_SEND carrying the emitted
        // text.
        vm.vEventShareScore.observe(this){
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, it)
                type = "text/plain"
            }
            val shareIntent2 = Intent.createChooser(shareIntent, null)
            startActivity(shareIntent2)
        }
        // Only when restoring from saved state are the scores requested again by scoreSeq.
        savedInstanceState?.let {
            vm.requestGetScores(mPayload?.scoreSeq)
        }
    }

    fun setCourseName(){
        // Looks up the current page's fragment and, for each child of its content layout, reads
        // the course-name TextView's on-screen rectangle and the action bar height. Exceptions
        // inside the loop are swallowed.
        val fragment = mAdapter?.getFragment(binding.vpLayout.currentItem) as ScoreCardInsertFragment
        fragment.binding?.apply {
            llContent?.let {
                try {
                    for (i in 0 until it.childCount) {
                        val child = it.getChildAt(i)
                        val rect = Rect().also { rect ->
                            child.findViewById<TextView>(ViewIds.tv_course_name)
                            .getGlobalVisibleRect(rect)
                        }
                        val actionBarHeight = getActionBarSize()
                    }
                }catch (e: Exception){}
            }
        }
    }

    /**
     * Splits the text at length − title.length. For example, courseName "A" and title "B" give "A
     * B" (length 3): 0..2 ("A ") gets the bold font and the first color, and 2..3 ("B") gets the
     * regular font and the second color.
     */
    fun setCourseTeeTextView(courseName: String, title: String) {
        try {
            val courseTeeSpannable = SpannableString("$courseName $title")
            val boldFont = ResourcesCompat.getFont(this, FontRes.kakao_bold)
            val regularFont = ResourcesCompat.getFont(this, FontRes.kakao_regular)
            courseTeeSpannable.setSpan(
                    VXTabLayout.CustomTypefaceSpan(boldFont),
                    0,
                    courseTeeSpannable.length - title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            courseTeeSpannable.setSpan(
                    VXTabLayout.CustomTypefaceSpan(regularFont),
                    courseTeeSpannable.length - title.length,
                    courseTeeSpannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            courseTeeSpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#272833")),
                    0,
                    courseTeeSpannable.length - title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            courseTeeSpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#808c98")),
                    courseTeeSpannable.length - title.length,
                    courseTeeSpannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Maps the app bar's state and offset onto the view model's appbarExpandOF flag.
     */
    private class AppBarOffsetListener(
        private val scrollRange: Int,
        private val activity: ScoreCardInsertActivity
    ) : AppBarStateChangeListener() {

        /**
         * The flag is true only in the EXPANDED state; every other state sets it to false.
         */
        override fun onStateChanged(layout: AppBarLayout, state: AppBarStateChangeListener.State) {
            when (state) {
                AppBarStateChangeListener.State.EXPANDED -> {
                    activity.vm.appbarExpandOF.set(true)
                }
                else -> {
                    activity.vm.appbarExpandOF.set(false)
                }
            }
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            super.onOffsetChanged(appBarLayout, i)

            try {
                // Scales the offset to 0..255. For example, with a 432 px range an offset of −40
                // gives 40/432·255 ≈ 23, which is above 0, so the flag is cleared. Offsets that
                // scale below 1 leave it unchanged.
                val percentage = (abs(i) / scrollRange.toDouble() * 255).toInt()
                if (percentage > 0) {
                    activity.vm.appbarExpandOF.set(false)
                }
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Measures the page with its current exact width and an unspecified height, then sets the
     * pager's layout height to the result if it differs.
     */
    private class MeasureHeightRunnable(private val view: View, private val activity: ScoreCardInsertActivity) : Runnable {
        override fun run() {
            val wMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            if (activity.binding.vpLayout.layoutParams.height != view.measuredHeight) {
                activity.binding.vpLayout.layoutParams = activity.binding.vpLayout.layoutParams?.also {
                    it.height = view.measuredHeight
                }
            }
        }

    }

    /**
     * Despite its name, this does not scroll. It finds the page view at the tab's position through
     * the pager's internal RecyclerView and posts a MeasureHeightRunnable for it. Nothing happens
     * if that page is not laid out.
     */
    private class ScrollToTabRunnable(private val activity: ScoreCardInsertActivity, private val selectedTab: TabLayout.Tab) : Runnable {
        override fun run() {
            val recyclerView = activity.binding.vpLayout[0] as RecyclerView
            val pos = selectedTab.position
            val layoutManager = recyclerView.layoutManager
            val view = layoutManager?.findViewByPosition(pos)

            if (view != null) {
                view.post(MeasureHeightRunnable(view, activity))
            }
        }
    }

    /**
     * 스코어 카드 appBar
     */
    fun getActionBarSize(): Int {
        // Resolves the theme's actionBarSize attribute to pixels. If the attribute is missing or
        // resolution throws, it falls back to 56dp converted to pixels.
        return try {
            val typedValue = TypedValue()
            val height: Int
            if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                height = TypedValue.complexToDimensionPixelSize(
                        typedValue.data, resources.displayMetrics
                )
                height
            } else {
                AppUtils.dpToPx(this@ScoreCardInsertActivity, 56)
            }
        } catch (e: Exception) {
            AppUtils.dpToPx(this@ScoreCardInsertActivity, 56)
        }
    }

    fun initTabLayout(getScores: GetScores) {
        // Builds one label per round by joining its course names with "-". For example, courses
        // East and West give "East-West". The mapping never returns null, so the list has exactly
        // one entry per round.
        val tabCourseNameList = getScores.rounds.let { roundItems ->
            roundItems.mapNotNull { roundItem ->
                val stringBuffer = StringBuffer()
                roundItem.courses.forEach { course ->
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append(course.courseName)
                    } else {
                        stringBuffer.append("-${course.courseName}")
                    }
                }
                stringBuffer.toString()
            }
        }


        // The mediator reads titles by pager position, so the adapter must hold exactly one page
        // per round, in the same order. The previous emission's mediator, with its own titles, is
        // detached first.
        mTabMediator?.detach()
        // The titles are captured from this emission. Each tab takes the label at its pager
        // position.
        mTabMediator = TabLayoutMediator(binding.toolbarWrapper.tabLayout, binding.vpLayout) { tab, position ->
            tab.text = tabCourseNameList[position]
        }.also { it.attach() }

        // The tab strip is hidden when there are zero or one rounds.
        if (getScores?.rounds!!.size <= 1) {
            binding.toolbarWrapper.tabLayout.visibility = View.GONE
        }
    }

    //스코어 카드 입력
    fun initVPLayout(getScores: GetScores) {
        // The shared sheet item list and the adapter's fragments are emptied first, so nothing
        // from the previous emission remains before the pages are rebuilt.
        ScorecardInsertSheet.items.clear()
        mAdapter?.clearFragments()
        for (i in getScores.rounds.indices) {
            val round = getScores.rounds[i]
            mPayload?.let {
                // Each round's scoreSeq is overwritten with the payload's, so every page refers to
                // the sequence the screen was opened with.
                round.scoreSeq = it.scoreSeq
            }
            // The round index i is passed along, matching the tab position the mediator uses for
            // titles.
            val fragment = ScoreCardInsertFragment.initFragment(this, vm.helper, round, i)
            mAdapter?.addFragment(fragment)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 스코어카드 초기화.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // initData must run before initLayout, since initLayout reads mPayload for the tag,
        // visibility and initial scores. Any exception in these steps is swallowed.
        super.onCreate(savedInstanceState)
        try {
            // Enter animation slides the screen up. onPause sets the matching slide-down exit.
            overridePendingTransition(AnimRes.slide_in_up, 0)
            initData()
            initLayout(savedInstanceState)
            performDataBinding()
        } catch (e: Exception) {
        }
    }

    /**
     * Text color by total strokes. For example, "85" falls in 80..89, and "72" in 70..79. Text
     * that does not parse counts as 100. Values below 70 use the default, which is the same color
     * as 70..79.
     */
    fun getColorByTotalScore(score: String): Int {
        val color: Int = Color.parseColor("#F05F5A")
        val score = try{score.toInt()}catch (e:NumberFormatException){100}
        return when {
                score >= 100 -> Color.parseColor("#1C74BC")
                score in 90..99 -> Color.parseColor("#59A6E5")
                score in 80..89 -> Color.parseColor("#FF9D9A")
                score in 70..79 -> Color.parseColor("#F05F5A")
                else -> color
            }
    }

    /**
     * 총 타수 정의
     */
    fun getTotalScore(scoreSummary: RoundItem?): String {
        // The penalty is the total minus the base total. For example, total 92 with base 90 gives
        // "92(+2)", total 89 with base 90 gives "89(-1)", total 88 with base 88 gives "88", and a
        // total of 0 with no penalty gives "0". A null summary or any exception gives "".
        return if (scoreSummary != null) {
            try {
                val penalty = scoreSummary.totalScore - scoreSummary.totalBaseScore
                val pen = if (penalty > 0) "+$penalty" else penalty
                if (scoreSummary.totalScore == 0 && penalty == 0) {
                    return "0"
                } else if (scoreSummary.totalScore != 0 && penalty == 0) {
                    return String.format("%s", scoreSummary.totalScore)
                }
                return String.format("%s(%s)", scoreSummary.totalScore, pen)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * The back tap is logged after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LogHelper.getInstance().scorecard_record_back_tap()
    }

    /**
     * Connects the view model to the layout and makes this activity the lifecycle owner, so
     * LiveData bindings update. Pending bindings are flushed immediately.
     */
    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this@ScoreCardInsertActivity
        binding.executePendingBindings()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, AnimRes.slide_to_down)
    }

    fun updateUI(userScoreDetails: GetScores?) {
        userScoreDetails?.let { detail ->
            try {
                val backNineName = detail.teeName
                    val backNineStampRound = detail.roundStampType
                    // The round is chosen by the pager's current item. An index outside the rounds
                    // list throws, and the catch below swallows it, leaving the header unchanged.
                    val backNineScoreSummary = detail.rounds[binding.vpLayout.currentItem]

                // With no score in the payload, a placeholder Score is built from the payload's
                // time, sequence, date and name and the selected round's courses, with status
                // ELSE. It is stored back into the payload, so later calls take the else branch.
                if (mPayload?.score == null) {
                    mPayload?.let {
                        val courses = backNineScoreSummary.courses
                        val totalCourse = backNineScoreSummary.courses.size
                        it.score = Score(
                                "0",
                                "0",
                                it.roundTimeStr,
                                it.scoreSeq,
                                it.roundDateStr,
                                "",
                                "",
                                0,
                                "",
                                it.golfInfoName,
                                "",
                                "",
                                0,
                                backNineName,
                                "",
                                0,
                                "",
                                RoundStatus.ELSE,
                                courses,
                                totalCourse,
                                backNineStampRound,
                                false
                        )
                        // 5: data binding variable id of the score
                        binding.setVariable(5, it.score)
                        binding.executePendingBindings()
                    }
                } else {
                    binding.setVariable(5, mPayload?.score)
                    binding.executePendingBindings()
                }

                val totalScore = getTotalScore(backNineScoreSummary)
                // A bare "0" is shown without spans.
                if (totalScore == "0") {
                    binding.tvAppbarScore.text = totalScore
                    binding.tvAppbarScore.setTextColor(getColorByTotalScore(backNineScoreSummary.totalScore.toString()))
                } else {
                    var totalScore =
                            SpannableString(getTotalScore(backNineScoreSummary))
                    // For "92(+2)", the first 2 characters (the length of the total's digits) get
                    // the bold font, and the remainder "(+2)" gets the regular font.
                    ResourcesCompat.getFont(this, FontRes.kakao_bold)
                        .let { totalScore.setSpan(
                            VXTabLayout.CustomTypefaceSpan(it), 0, backNineScoreSummary.totalScore.toString().length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) }
                    ResourcesCompat.getFont(
                            this,
                        FontRes.kakao_regular
                    )
                            .let {
                                totalScore.setSpan(VXTabLayout.CustomTypefaceSpan(it), backNineScoreSummary.totalScore.toString().length, totalScore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    binding.tvAppbarScore.text = totalScore
                    binding.tvAppbarScore.setTextColor(getColorByTotalScore(backNineScoreSummary.totalScore.toString()))

                }

                // Putting count, club name and formatted booking date and time come from the same
                // emission.
                binding.tvAppbarPuttingcnt.text = backNineScoreSummary.totalPutting.toString()
                binding.toolbarWrapper.CcName.text = detail.golfInfoName
                binding.toolbarWrapper.roundMidaZoDate.text = AppUtils.getFormatDate7_3(detail.bookDate)
                binding.toolbarWrapper.roundMidaZoHour.text = AppUtils.getFormatTime2(detail.bookTime)
                // Joins the current round's course names with " - ". For example, East and West
                // give "East - West", which then gets the course count in parentheses.
                var coursetvnames = SpannableString("")
                detail.rounds[binding.vpLayout.currentItem].courses.forEach { course ->
                    coursetvnames = coursetvnames.toString()
                            .let {
                                if (it.isEmpty()) course.courseName else it.plus(
                                        " - ${course.courseName}"
                                )
                            }
                            .let {
                                SpannableString(it)
                            }
                }
                coursetvnames =
                        SpannableString("$coursetvnames(${detail.rounds[binding.vpLayout.currentItem].courses.size}코스)")

                // Everything after the course text, meaning the space and the tee name, is colored
                // grey by the span below.
                val coursenameTeeText = "$coursetvnames ${detail.teeName}"
                val coursenameTee =
                        SpannableString(coursenameTeeText)
                        .let { spannable ->
                            spannable.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#979797")),
                                coursetvnames.length,
                                    spannable.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable
                        }
                binding.toolbarWrapper.courseNameTee.text = coursenameTee

                // Copies the latest roundStampType into the payload's score, so a placeholder
                // built earlier follows later emissions.
                mPayload?.also { itp ->
                    itp.score?.also { itempScore ->
                        if (detail.roundStampType != itempScore.roundStampType) {
                            itempScore.roundStampType = detail.roundStampType
                        }
                    }
                }
            }
            catch (e:Exception){

            }
        }
    }

    override fun reconnect() {

    }

    companion object {

        /**
         * Fetches the scores for scoreSeq through the caller's common view model. Only in that
         * callback does it launch this screen, with a Payload whose score is null. Nothing happens
         * when activity is null.
         */
        fun startActivity(activity: BaseActivity?,
                          scoreSeq: Int,
                          golfInfoName: String,
                          roundDateStr: String,
                          roundTimeStr: String,
                          recentRound: Boolean =  false) {
            activity?.let { bactiviter ->
                bactiviter.commonVM?.requestGetScores(bactiviter, scoreSeq) { jsonObject ->
                    val x = ActivityIntentBuilder()
                            .context(bactiviter)
                            .recevier(ScoreCardInsertActivity::class.java)
                    x.with(
                            Payload(
                                    scoreSeq = scoreSeq,
                                    jsonObject = jsonObject!!,
                                    golfInfoName = golfInfoName,
                                    roundDateStr = roundDateStr,
                                    roundTimeStr = roundTimeStr,
                                    score = null,
                                    recentRound = recentRound
                            )
                    ).startActivity()
                }
            }
        }

        /**
         * Same flow as the overload above, but forwards the given score into the Payload. A
         * non-null score skips the placeholder in updateUI and lets its status control the header
         * score-card visibility.
         */
        fun startActivity(activity: BaseActivity?,
                          scoreSeq: Int,
                          golfInfoName: String,
                          roundDateStr: String,
                          roundTimeStr: String,
                          score: Score? = null,
                          recentRound: Boolean =  false) {
            activity?.let { bA ->
                bA.commonVM?.requestGetScores(bA, scoreSeq) {
                    val x = ActivityIntentBuilder()
                            .context(bA)
                            .recevier(ScoreCardInsertActivity::class.java)
                    x.with(
                            Payload(
                                    scoreSeq = scoreSeq,
                                    jsonObject = it!!,
                                    golfInfoName = golfInfoName,
                                    roundDateStr = roundDateStr,
                                    roundTimeStr = roundTimeStr,
                                    score = score,
                                    recentRound = recentRound
                            )
                    ).startActivity()
                }
            }
        }

    }
}
