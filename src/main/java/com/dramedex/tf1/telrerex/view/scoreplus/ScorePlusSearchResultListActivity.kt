/*
 * Shows the completed rounds for one course as a search result, and lets the user edit or sort
 * them. The course info travels as a JSON intent extra, and initData parses it again on every
 * resume before requesting the first page on an IO coroutine. Back, from the toolbar or the
 * system, finishes the screen with RESULT_OK and an empty intent, so a caller that used the
 * launcher always gets a result. A sort click opens a bottom sheet with its own view model, and
 * the choice it reports on dismiss sorts the rounds and is logged.
 */
package com.dramedex.tf1.telrerex.view.scoreplus

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import app.dialog.sheet.DataBindingBottomSheet
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScorePlusSearchResultBinding
import javax.inject.Inject
import app.resources.LayoutIds
import scorecard2.ScorecardSettingBottomSheetHolder
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.view.scoreplus.viewmodel.searchResultListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScorePlusSearchResultListActivity : ScorePlusSearchResultListActivityBase() {
    @Inject
    lateinit var binding: ScorePlusSearchResultBinding
    @Inject
    lateinit var vm: ScorePlusViewModel
    /**
     * Parsed from the intent on each initData; while it is null, no search request is sent.
     */
    var golfInfo: MidazoSubscriptionPopupGolfInfo? = null

    companion object {
        fun startActivity(act: BaseActivity, golfInfo: MidazoSubscriptionPopupGolfInfo) {
            ActivityIntentBuilder()
                    .context(act)
                    .recevier(ScorePlusSearchResultListActivity::class.java)
                    .with(golfInfo)
                    .startActivity()
        }

        /**
         * With both flags, an existing instance of this screen in the task is brought to the front
         * and the activities above it are cleared, instead of a second copy being stacked.
         * overridePendingTransition(0,0) suppresses the transition animation.
         */
        fun startActivityForResult(act: BaseActivity, golfInfo: MidazoSubscriptionPopupGolfInfo, launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder()
                .context(act)
                .recevier(ScorePlusSearchResultListActivity::class.java)
                .with(golfInfo)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .launch(launcher)

            act.overridePendingTransition(0,0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception here is swallowed without a log, leaving a screen that may be unbound or
        // have no listeners.
        try {
            performDataBinding()
            initLayout()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun reconnect() {

    }

    /**
     * Matches the toolbar back handler, so the launcher sees RESULT_OK however the user leaves.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }


    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }


    fun initData() {
        val builder = ActivityIntentBuilder().recevier(ScorePlusSearchResultListActivity::class.java)
        // Always reads the intent that is currently set on the activity, so the same course is
        // searched on each resume and on each settings callback.
        golfInfo = builder.gson.fromJson(builder.getExtraString(intent), MidazoSubscriptionPopupGolfInfo::class.java)
        // A null course name is sent as an empty string.
        golfInfo?.let {
            // The course's search (title, its completed rounds, count, empty state); a fresh first page each time.
            CoroutineScope(Dispatchers.IO).launch { vm.searchResultListRequest(20, 1, it.golfInfoSeq, it.golfInfoName ?: "", true) }
        }
    }

    fun initLayout() {
        binding.clProgressBar?.setOnTouchListener { _, event -> consumeTouch(event) }
        vm.vBackClick.observe(this, androidx.lifecycle.Observer {
            LogHelper.getInstance().scorecard_CardSearchResult_back_tap()
            setResult(RESULT_OK, Intent())
            finish()
        })


        vm.vEventRoundDotsClick.observe(this, Observer { score ->
            ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog?.initData(score.deepCopy()) {
                // Re-runs the whole search after the settings sheet reports a change.
                initData()
            }
            ScorecardSettingBottomSheetHolder.show(this)
        })

        vm.vEventOnRoundSortClick2.observe(this, { showScoreListSort ->
            val vm: RoundSortViewModel = RoundSortViewModel()
            val dialog = DataBindingBottomSheet.Builder()
                    .setLayoutID(LayoutIds.layout_round_sort_bottom_sheet)
                    .setViewModel(vm)
                    .setMarginTo(117)
                    .build()
            dialog.showDialog(supportFragmentManager)
            // The observer belongs to the activity's lifecycle and is attached to this click's
            // sheet model. NONSELECT, meaning dismissed without a choice, leads to no sort and no
            // log.
            vm.vEventOnDismiss.observe(this, { item ->
                if (item != RoundSortType.NONSELECT) {
                    this.vm.sortRounds(item, true)
                    // Maps the chosen sort to its log label; any other type is still sorted but
                    // not logged.
                    when(item){
                        RoundSortType.BESTSCORE -> LogHelper.getInstance().scorecard_CardSearchResult_sorting_tap("best")
                        RoundSortType.RECENT -> LogHelper.getInstance().scorecard_CardSearchResult_sorting_tap("lastest")
                        RoundSortType.IMPORTANT -> LogHelper.getInstance().scorecard_CardSearchResult_sorting_tap("achieved")
                        else -> {}
                    }

                }
            })
        })


    }

    // Consumes every touch so the progress overlay blocks the views beneath it
    private fun consumeTouch(event: MotionEvent): Boolean {
        return true
    }

}
