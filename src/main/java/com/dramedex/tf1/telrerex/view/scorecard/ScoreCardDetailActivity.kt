/*
 * Shows a golf scorecard's detail screen. The caller serializes a Payload into the intent, and
 * initData reads it back to ask the view model for the round details: by round and user for "SMT"
 * score types, otherwise by sId. Each dataScoreDetail emission rebuilds the tabs and one
 * ScoreCardDetailFragment page per round, binds a Score to the layout, and wires the bottom button
 * to either NormevelActivity or ScoreCardShareActivity. Tab changes, app bar offsets and scrolling
 * then update the header, the tab fonts, event logging and the view model's expanded flag.
 * onCreate loads once, and each later onResume loads again.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import app.home.earlybird.TabFragmentAdapter
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.view.RxView
import rx.Subscription
import com.dramedex.tf1.telrerex.data.model.scorecard.Player
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.common.appbar.AppBarStateChangeListener
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity
import app.databinding.ScorecardDetailBinding
import scorecard.fragment.ScoreCardDetailFragment
import app.resources.FontRes
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Screen that loads one scorecard by the ids passed in its intent and shows each round of it on
 * its own page.
 */
class ScoreCardDetailActivity: ScoreCardDetailActivityBase() {

    val TAG = "ScoreCardDetailActivity"
    lateinit var binding: ScorecardDetailBinding
    lateinit var vm: ScoreCardDetailViewModel
    var mAdapter: TabFragmentAdapter? = null
    /**
     * Stays true until the first onResume, so that resume skips a reload onCreate has already
     * done.
     */
    var mInit: Boolean = true
    /**
     * Kept so each new dataScoreDetail emission can unsubscribe the previous click stream before
     * subscribing again; otherwise one tap would act once for every earlier emission.
     */
    private var shareClickSubscription: Subscription? = null

    var mPayload: Payload? = null

    /**
     * Travels as a JSON extra through ActivityIntentBuilder and is read back by parsePayload.
     * tabIndex picks the first page shown, and score supplies roundSeq and userID when its
     * scoreType is "SMT".
     */
    data class Payload(
            val deeplink: Boolean = false,
            val sId: Int = 0,
            val rpSeq: String = "",
            val tabIndex: Int? = 0,
            val score: Score? = null,
            val recentRound : Boolean = false
    )

    companion object {
        /**
         * Does nothing when activity is null; rpSeq is always sent empty and deeplink keeps its
         * default.
         */
        fun startActivity(activity: Activity?, sId: Int, tabIndex: Int? = 0, score : Score? = null,recentRound : Boolean = false){
            if (activity != null) {
                ActivityIntentBuilder().context(activity).recevier(ScoreCardDetailActivity::class.java)
                        .with(Payload(sId = sId,rpSeq = "", tabIndex = tabIndex,score = score,recentRound = recentRound)).startActivity()
            }
        }
    }

    override fun reconnect() {
        //nothing.
    }

    /**
     * An exception in any of the three steps is printed and swallowed, so the later steps are
     * skipped and the screen is only partly set up.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        try {
            initData()
            performDataBinding()
            initLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        StaticDataHelper.getInstance().isShowBanner.clear()
    }

    override fun onResume() {
        super.onResume()

        try {
            // Only resumes after the first one reload; exceptions here are dropped without
            // logging.
            if (!mInit) {
                initData()
            }
            mInit = false
        } catch (e: Exception) {
        }
    }

    /**
     * mPayload is refreshed on every call, so the click and log handlers that read it see the
     * latest intent extra.
     */
    fun initData() {
        mPayload = parsePayload()

        val data = mPayload
        // "SMT" scores are fetched by the passed score's roundSeq and userID; every other type is
        // fetched by sId.
        if(data?.score?.scoreType=="SMT")
            vm.requestScoreCardsByIdSS(parsePayload().score?.roundSeq, parsePayload().score?.userID)
        else
            vm.requestScoreCardsById(parsePayload().sId)
    }

    fun performDataBinding() {

    }

    fun initLayout() {


        binding.toolbarWrapper.tvToolbarTitle.text = "스코어카드"

        // Pull-to-refresh repeats initData's choice of request, and the spinner is cleared right
        // after the request is issued, not when data arrives.
        binding.refreshLayout.setOnRefreshListener {
            val data = mPayload
            if(data?.score?.scoreType=="SMT")
                vm.requestScoreCardsByIdSS(parsePayload().score?.roundSeq, parsePayload().score?.userID)
            else
                vm.requestScoreCardsById(parsePayload().sId)
            binding.refreshLayout.isRefreshing = false
        }

        // Every scroll lets BannerHelper recheck which banners are visible.
        binding.nestedscrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            BannerHelper.onScrollBanners(this@ScoreCardDetailActivity, binding.nestedscrollview, null)
        })


        //구장 이름 및 홀 나누어진것
        //tab layout
        mAdapter = TabFragmentAdapter(this@ScoreCardDetailActivity)

        // The adapter is attached once here; initVPLayout later clears and refills it on each
        // load.
        with(binding.vpLayout) {
            adapter = mAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

        }

        binding.progressBar.visibility=View.GONE
        binding.toolbarWrapper.flToolbarBack.setOnClickListener { finish() }


        // Redraws the header from the last loaded ScoreDetail; before the first load nothing
        // happens.
        binding.toolbarWrapper.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val scoreDetail = vm.dataScoreDetail.value
                scoreDetail?.let {
                    updateUI(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // Every emission rebuilds the tabs and pages; a null emission throws at the !! below.
        vm.dataScoreDetail.observe(this, Observer { scoreDetail ->
            initTabLayout(scoreDetail!!)
            initVPLayout(scoreDetail)
            // Without a passed score, the layout gets a new Score carrying only roundStampType;
            // with one, it gets a deep copy of it.
            if(parsePayload().score==null) {
                vm.dataScoreDetail.value?.let {
                    // data binding variable that holds the score
                    binding.setVariable(5,
                            Score(roundStampType = it.info.roundStampType)
                    )
                    binding.vm=vm
                    binding.lifecycleOwner=this@ScoreCardDetailActivity
                    binding.executePendingBindings()
                }
            } else{
                // This also replaces the Score that initVPLayout just put into vm.score and passed
                // to the fragments.
                vm.score.value= parsePayload().score?.deepCopy()
                binding.setVariable(5,vm.score.value)
                binding.vm=vm
                binding.lifecycleOwner=this@ScoreCardDetailActivity
                binding.executePendingBindings()
            }
            // The same isNormevelMap check picks the click target below, so the label and the
            // action always agree.
            if (!vm.isNormevelMap(scoreDetail)){
                binding.ScorShareBtn.text = "내 스코어카드 공유하기"
            }
            else{
                binding.ScorShareBtn.text = "야디지맵 보기"
                LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_NormevelView_show,mPayload?.score?.golfInfoSeq?.toString())
            }


            // vm.score is set once more to the payload's own score, which is null when none was
            // passed.
            vm.score.value = mPayload?.score
            shareClickSubscription?.unsubscribe()
            // throttleFirst lets only the first tap in each one-second window through.
            shareClickSubscription = RxView.clicks(binding.ScorShareBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (vm.isNormevelMap(scoreDetail)) {
                    NormevelActivity.startActivity(this, parsePayload().sId.toLong(), parsePayload().score?.golfInfoSeq)
                    LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_NormevelView_tap,mPayload?.score?.golfInfoSeq?.toString())
                }
                else {
                    // Shares the round on the page currently shown, found by the pager's index
                    // into rounds.
                    val round: RoundDetail? = vm.dataScoreDetail.value?.rounds?.get(binding.vpLayout.currentItem)
                    round?.let {

                        // The preview takes the round, its info, and its first player or null when
                        // the round has none.
                        ScoreCardShareActivity.startActivity(
                                this, ScorePreview (
                                    roundDetail = it
                                            , info = it.info
                                    , player = getFirstPlayer(it.players)
                                    , recentRound = parsePayload().recentRound
                                    , score = parsePayload().score
                            ))
                        LogHelper.getInstance().scorecard_CardDetail_share_tap()
                    }
                }
            }
        })

        // Scroll distance over which the bar collapses; e.g. at density 3, 200dp is 600px, minus a
        // 168px (56dp) action bar, gives 432px.
        val offset = AppUtils.dpToPx(this@ScoreCardDetailActivity, 200) - getActionBarSize()
        binding.toolbarWrapper.alBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                try {
                    // Maps the offset onto 0 to 255. With offset 432, a verticalOffset of -10
                    // gives 5.9, truncated to 5, and the flag is left alone; -11 gives 6.49,
                    // truncated to 6, and it clears the flag. Only the EXPANDED state sets it back
                    // to true.
                    val alpha = (Math.abs(verticalOffset).toDouble() / offset * 255).toInt()

                    if (alpha > 5) {
                        vm.appbarExpandOF.set(false)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only EXPANDED and COLLAPSED change the flag; intermediate states keep the value from
            // onOffsetChanged.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED ->vm.appbarExpandOF.set(true)
                    AppBarStateChangeListener.State.COLLAPSED ->vm.appbarExpandOF.set(false)
                    else ->{}//nothing
                }
            }
        })
        // A second tab listener that restyles the label text: medium font when deselected, bold
        // when selected. Only positions 0 to 2 are logged.
        binding.toolbarWrapper.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    try {
                        val s = SpannableString(it.text.toString())
                        val typeface = ResourcesCompat.getFont(this@ScoreCardDetailActivity, FontRes.spoqa_medium)
                        s.setSpan(VXTabLayout.CustomTypefaceSpan(typeface), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.text = s
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    try {
                        val s = SpannableString(it.text.toString())
                        val typeface = ResourcesCompat.getFont(this@ScoreCardDetailActivity, FontRes.spoqa_bold)
                        s.setSpan(VXTabLayout.CustomTypefaceSpan(typeface), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.text = s
                        when(it.position){
                            0-> LogHelper.getInstance().scorecard_CardDetail_RoundTap_1st_tap()
                            1-> LogHelper.getInstance().scorecard_CardDetail_RoundTap_2nd_tap()
                            2-> LogHelper.getInstance().scorecard_CardDetail_RoundTap_3rd_tap()
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

        })
        // A share event from the view model opens KakaoWebActivity with the event's value.
        vm.vEventShareScore.observe(this, Observer {
            it?.let {
                LogHelper.getInstance().log_normevel(LogHelper.EventName.scorecard_NormevelLiveShare_tap,mPayload?.score?.golfInfoSeq?.toString())
                KakaoWebActivity.startActivity(this, it,"", "true")
            }
        })
        // Errors go to ErrorCodes with an empty JsonObject and a retry callback that runs initData
        // again.
        vm.vEventOnError.observe(this, Observer {
            ErrorCodes.takeAction(this, JsonObject()) { this.initData() }
        })

    }

    /**
     * Posting to the decor view delays the work until after the current layout pass. It then gives
     * the pager new CoordinatorLayout params with match-parent width and a height of 0.
     */
    fun initViewPagerHeight(){
        try {
            window.decorView.post {
                val r1 = Rect()
                val r2 = Rect()
                binding?.clAll?.getGlobalVisibleRect(r1)
                binding.toolbarWrapper.tabLayout.getGlobalVisibleRect(r2)
                val params = CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        0
                )
                binding?.vpLayout?.layoutParams = params
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each round's tab label joins its course names with "-"; e.g. courses A and B give "A-B", and
     * a round without courses gets an empty label.
     */
    fun initTabLayout(scoreDetail: ScoreDetail) {

        with(binding.toolbarWrapper) {

            val tabCourseNamelist = ArrayList<String>()
            for (round in scoreDetail.rounds) {
                val stringBuilder = StringBuffer()
                for (course in round.courses) {
                    if (stringBuilder.isNullOrEmpty()) {
                        stringBuilder.append(course.courseName)
                    } else {
                        stringBuilder.append("-" + course.courseName)
                    }
                }
                tabCourseNamelist.add(stringBuilder.toString())
            }

            // The mediator is attached on every load, and the labels come from the list built
            // above by page position.
            TabLayoutMediator(
                    tabLayout,
                    binding.vpLayout,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        tab.text = tabCourseNamelist[position]
                    }
            ).attach()

            val size = scoreDetail.rounds.size

            if (size <= 1) {
                //보여지는 RoundSeq 가 1개 이하인경우 Tab 이 필요 없다.
                tabLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Old pages are dropped first, so a reload does not append to the previous rounds.
     */
    fun initVPLayout(scoreDetail: ScoreDetail) {
        mAdapter?.clearFragments()
        // The Score shared by the pages takes roundSeq from the payload's sId and its other fields
        // from the loaded info.
        vm.score.value = Score(
                roundSeq = parsePayload().sId,
                golfInfoName = scoreDetail.info.golfInfoName,
                bookDate = scoreDetail.info.bookDate,
                bookTime = scoreDetail.info.bookTime,
                scoreType = scoreDetail.info.scoreType)

        // The constructor call above does not pass roundStampType, so it is copied in afterwards.
        if(vm.score.value?.roundStampType != scoreDetail.info.roundStampType){
            vm.score.value?.roundStampType = scoreDetail.info.roundStampType
        }
        for (i in 0 until scoreDetail.rounds.size) {
            val round = scoreDetail.rounds[i]

            // Each page receives its round, its index and the same Score instance.
            val f = ScoreCardDetailFragment.initFragment(this, vm.helper, round, i, vm.score.value)
            mAdapter?.addFragment(f)
        }

        // A null tabIndex leaves the pager on its current page; the index is set before
        // notifyDataSetChanged.
        val tabIndex = parsePayload().tabIndex
        if (tabIndex != null) {
            binding.vpLayout.setCurrentItem(tabIndex)
        }

        mAdapter?.notifyDataSetChanged()

    }




    /**
     * Parses the intent's JSON extra again on every call, so each call returns new objects, and
     * changes made to one result are not seen by the next.
     */
    private fun parsePayload(): Payload {
        val builder = ActivityIntentBuilder()
                .recevier(ScoreCardDetailActivity::class.java)

        return builder.gson.fromJson(builder.getExtraString(intent), Payload::class.java)
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    private fun getFirstPlayer(playerList: List<Player>): Player? {
        return if (playerList.isNotEmpty()) {
            playerList[0]
        } else {
            null
        }
    }

    /**
     * Uses 56dp when the theme has no actionBarSize attribute or resolving it throws.
     */
    fun getActionBarSize(): Int {
        var actionBarSize = AppUtils.dpToPx(this@ScoreCardDetailActivity, 56)
        try {
            val tv = TypedValue()
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
        } catch (e: Exception) {
            actionBarSize = AppUtils.dpToPx(this@ScoreCardDetailActivity, 56)
            e.printStackTrace()
        }


        return actionBarSize
    }

    /**
     * Builds the header for the current page. E.g. courses East and West with tee Blue give "East
     * - West(2코스) Blue", with " Blue" colored from the end of the course text. Errors such as an
     * out-of-range page index are swallowed.
     */
    fun updateUI(scoreDetail: ScoreDetail) {
        try {
            var courseName = SpannableString("")
            var courseList = ""
            for(course in scoreDetail.rounds[binding.vpLayout.currentItem].courses){
                courseList += if (courseList == "") course.courseName else " - " + course.courseName
            }
            courseList += "("+ scoreDetail.rounds[binding.vpLayout.currentItem].courses.size +"코스)"
            courseName = SpannableString(courseList+" ${scoreDetail.info.teeName}")
            courseName.setSpan(ForegroundColorSpan(Color.parseColor("#979797")), courseList.length, courseName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.toolbarWrapper.courseNameTee.text = courseName

            // Because parsePayload returns a fresh copy, the roundStampType change applies only to
            // this instance, which is then bound to the layout.
            val data = parsePayload().score
            if(data != null && data.roundStampType != scoreDetail.info.roundStampType){
                data.roundStampType = scoreDetail.info.roundStampType
                binding.setVariable(5, data)
                binding.executePendingBindings()
            }


            binding.toolbarWrapper.CcName.text = scoreDetail.info.golfInfoName
            binding.toolbarWrapper.roundMidaZoDate.text = AppUtils.getFormatDate7_3(scoreDetail.info.bookDate)
            binding.toolbarWrapper.roundMidaZoHour.text = AppUtils.getFormatTime2(scoreDetail.info.bookTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * over is totalScore minus totalBaseScore. With base 72: total 72 gives "72", 80 gives
     * "80(+8)", 70 gives "70(-2)" and 0 gives "0(-72)". With base 0, a total of 0 gives "0". A
     * null player or a non-numeric totalScore gives "".
     */
    fun getTotalScore(player: Player?): String {
        var totalScore = ""

        player?.apply {
            try {
                val over = (this.totalScore.toInt() - totalBaseScore)

                val over_display = if (over > 0) "+" + over.toString() else over.toString()

                totalScore = if (this.totalScore.toInt() == 0 && over == 0) "0" else {
                    if(this.totalScore.toInt() != 0 && over == 0) String.format("%s",this.totalScore.toInt()) else String.format("%s(%s)", this.totalScore.toInt(), over_display)
                }


            } catch (e: Exception) {
                totalScore = ""
                e.printStackTrace()
            }
        }

        return totalScore

    }

}
