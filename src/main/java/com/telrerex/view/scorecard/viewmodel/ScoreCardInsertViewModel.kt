/*
 * Shows and refreshes the scores of one round. Score data comes either as a JSON object passed in
 * or from a network request. It is unwrapped from its "info" member into GetScores and published
 * through LiveData, and then the activity redraws and hides its progress bar. Saving a hole's
 * score runs on the IO dispatcher and, on success, reloads the scores. Errors go to ErrorCodes,
 * which may retry server errors by calling the same method again, or to vEventOnError; the stamp
 * predicates pick which badge a score shows.
 */
package com.telrerex.view.scorecard.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.injection.scorecard.ScoreCardRequests
import app.resources.ViewIds
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.scorecard.GetScores
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStampType
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.View

/**
 * Holds the activity itself and calls its UI methods directly, so results are drawn through act
 * rather than only through observers.
 */
class ScoreCardInsertViewModel(val act: ScoreCardInsertActivity, var helper : ScoreCardRequests) : BaseViewModel2(act.applicationContext) {

    val appbarExpandOF = ObservableField(false)
    val dataGetScores = MutableLiveData<GetScores>()
    /**
     * Starts false and becomes true only after a GetScores has been parsed and published.
     */
    val bindIsReady = MutableLiveData<Boolean>(false)
    /**
     * Starts empty and then holds fileURL of the latest GetScores.
     */
    val dataGfImage = MutableLiveData<String>("")
    /**
     * Receives the cause of a caught exception when it has one, otherwise the exception itself.
     */
    val vEventOnError = MutableLiveData<Throwable?>()
    val vEventShareScore = MutableLiveData<String?>()
    val easyEditBtnVisibility = MutableLiveData(true)

    /**
     * Sets LiveData values directly, so it must be called on the main thread; a null json
     * publishes nothing but still hides the progress bar.
     */
    fun initGetScores(json: JsonObject?) {
        try {
            json?.let {
                // The object is written back to a string so JsonPath, configured with Gson
                // providers, can read "$.info" and map it to GetScores; a missing path throws and
                // ends in vEventOnError.
                val getScoreJson = Gson().toJson(it)
                val info = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                    .parse(getScoreJson).read<GetScores>("$.info", GetScores::class.java)
                // The LiveData values are set before act.updateUI, so the activity sees the same
                // data as the observers.
                dataGetScores.value = info
                dataGfImage.value = info.fileURL
                bindIsReady.value = true
                act.updateUI(info)
            }
            act.hideProgressBar()
        }catch (e: Exception) {
            e.printStackTrace()
            vEventOnError.value = e.cause ?: e
            act.hideProgressBar()
        }
    }

    // 캐디스코어 체크하기 위함
    fun isShowCaddieScore(score: Score): Boolean {
        return score.scoreType == "S"   // scoreType이 S 일때 (캐디1, 캐디2, 캐디3...)
    }

    fun isShowStampView(score: Score): Boolean {
        // True for any score when the payload marks a recent round, otherwise only for the three
        // stamp types below.
        return isShowLastRound() || isShowFirstAchieve(score) || isShowLifeBest(score) || isShowFirstRound(score)
    }

    /**
     * A null payload counts as false.
     */
    fun isShowLastRound(): Boolean = act.mPayload?.recentRound == true

    fun isShowFirstAchieve(score: Score): Boolean {
        return score.roundStampType == RoundStampType.TYPE_BREAK_100.roundStampType
    }

    fun isShowLifeBest(score: Score): Boolean {
        return score.roundStampType == RoundStampType.TYPE_LIFE_BEST.roundStampType
    }

    fun isShowFirstRound(score: Score): Boolean {
        return score.roundStampType == RoundStampType.TYPE_FIRST_ROUND.roundStampType
    }

    // onClick Listener
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            ViewIds.fl_toolbar_back -> {
                act.finish()
                //로깅
                LogHelper.getInstance().scorecard_record_back_tap()
            }

            ViewIds.tvAppbarScoreCard -> {
                // The view's tag must hold the round id as an Int, or the cast throws.
                val roundId = v.tag as Int
                act.finish()
                // Passes the pager's current page and the payload's score, read from the binding
                // after finish() has been called.
                ScoreCardDetailActivity.startActivity(act, roundId, act.binding.vpLayout.currentItem, act.mPayload?.score)
            }
        }
    }

    // 홀 데이터 API 호출
    fun requestGetScores(roundId: Int?) {
        act.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = helper.requestGetScore(roundId)
                if (!result.isError()) {
                    // Non-null data is asserted on a non-error result; a null here throws and is
                    // caught below.
                    val getScoreJson = Gson().toJson(result.data!!)
                    val info = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                        .parse(getScoreJson).read<GetScores>("$.info", GetScores::class.java)
                    // LiveData and activity calls switch to the main thread.
                    withContext(Dispatchers.Main) {
                        dataGetScores.value = info
                        dataGfImage.value = info.fileURL
                        bindIsReady.value = true
                        act.updateUI(info)
                        act.hideProgressBar()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The retry lambda reruns the request only for server errors, and each
                        // rerun shows the progress bar again.
                        ErrorCodes.takeAction(act, result.error) {
                            if (ErrorCodes.isServerError(result.error)) {
                                requestGetScores(roundId)
                            }
                        }
                        act.hideProgressBar()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause ?: e
                    act.hideProgressBar()
                }
            }
        }
    }

    fun requestSetScore(roundId: Int?, hole: Int?, score: Int?, putts: Int?, penalty: Int?, cddieScore: String?) {
        act.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = helper.requestSetScore(roundId, hole, score, putts, penalty, cddieScore)
                if (!result.isError()) {
                    withContext(Dispatchers.Main) {
                        // The response body of the save is not read; on success the scores are
                        // fetched again, so the screen shows the server's values.
                        requestGetScores(roundId)
                        act.hideProgressBar()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, result.error) {
                            if (ErrorCodes.isServerError(result.error)) {
                                // Retries with exactly the same arguments.
                                requestSetScore(roundId, hole, score, putts, penalty, cddieScore)
                            }
                        }
                        act.hideProgressBar()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause ?: e
                    act.hideProgressBar()
                }
            }
        }
    }
}
