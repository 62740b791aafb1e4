/*
 * Shows the user's list of scores and, when launched by a deep link that carries a score sequence,
 * opens that score's detail screen once the list has loaded. The launch helpers put a Payload into
 * the intent, and onCreate reads it back with the same builder's gson. onCreate then binds the
 * view model and subscribes to its events, and onResume asks for the list again each time the
 * screen becomes visible. The deeplink flag is switched off after the first match, so later list
 * reloads leave the detail screen closed.
 */
package com.dramedex.tf1.telrerex.view.scoreplus

import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityScorePlusListBinding
import javax.inject.Inject
import scorecard2.ScorecardSettingBottomSheetHolder
import app.util.ActivityIntentBuilder

@AndroidEntryPoint
class ScorePlusListActivity : ScorePlusListActivityBase() {
    @Inject
    lateinit var binding: ActivityScorePlusListBinding
    @Inject
    lateinit var vm: ScorePlusViewModel
    /**
     * Stays null when onCreate parses no payload, and then no detail screen is opened
     * automatically.
     */
    var mPayload: Payload? = null


    /**
     * deeplink is a var so it can be cleared after the detail screen has opened once; scoreSeq
     * defaults to 0.
     */
    data class Payload(var deeplink: Boolean = false, val scoreSeq: Long = 0)


    companion object {
        fun startActivity(act: BaseActivity) {
            ActivityIntentBuilder()
                .context(act)
                .recevier(ScorePlusListActivity::class.java)
                .startActivity()

        }

        /**
         * Sets deeplink to true, so the detail of scoreSeq opens once that score appears in the
         * loaded list.
         */
        fun startActivity(act: BaseActivity, scoreSeq: Long) {
            ActivityIntentBuilder()
                .context(act)
                .recevier(ScorePlusListActivity::class.java)
                .with(Payload(true, scoreSeq))
                .startActivity()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An exception while parsing, binding or subscribing is only printed; the steps after it
        // are skipped and the activity stays open.
        try {
            val builder = ActivityIntentBuilder().recevier(ScorePlusListActivity::class.java)
            mPayload = builder.gson.fromJson(builder.getExtraString(intent), Payload::class.java)
            performDataBinding()
            initLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the list on every resume, so it is refreshed after returning from the detail
        // screen or the settings sheet.
        initData()
    }

    override fun reconnect() {

    }


    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }


    fun initData() {
        vm.requestScoreList()
    }

    fun initLayout() {
        binding.clProgressBar?.setOnTouchListener { _, event -> consumeTouch(event) }
        vm.vBackClick.observe(this, androidx.lifecycle.Observer {
            finish()
        })


        // The settings sheet is given a deep copy rather than the list's own Score, and its
        // callback reloads the list.
        vm.vEventRoundDotsClick.observe(this, Observer { score ->
            ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog?.initData(score.deepCopy()) {
                initData()
            }
            ScorecardSettingBottomSheetHolder.show(this)
        })

        // Opens the deep-linked score once the rounds have loaded
        vm.vRoundLoadCompleted.observe(this, Observer { scoreList ->
            for (tempScore in (scoreList as? List<*>).orEmpty().filterIsInstance<Score>())
                if (mPayload != null && mPayload?.deeplink == true && mPayload?.scoreSeq != null) {
                    if (tempScore.scoreSeq == mPayload?.scoreSeq?.toInt()) {
                        ScoreCardDetailActivity.startActivity(this, tempScore.scoreSeq)
                        // Without this reset, every reload after a resume would open the detail
                        // again. For example, with scoreSeq 42 the first load opens score 42 and
                        // clears the flag, and the next load opens nothing.
                        mPayload!!.deeplink = false
                    }
                }
        })


    }

    // Consumes every touch so the progress overlay blocks the views beneath it
    private fun consumeTouch(event: MotionEvent): Boolean {
        return true
    }


}
