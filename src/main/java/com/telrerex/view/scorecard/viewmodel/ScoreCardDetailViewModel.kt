/*
 * Loads one score card off the main thread, either by sequence number alone or by sequence plus
 * token. It reads the response's score, info and banner parts into a ScoreDetail, and
 * buildUserScores turns each round's players into display rows. Results are posted on the main
 * thread into LiveData fields for the screen to observe. Failed responses go to
 * ErrorCodes.takeAction, which may retry, and thrown exceptions go to vEventOnError. The is*
 * predicates read a Score, the loaded ScoreDetail or the activity payload to decide which stamps
 * and buttons to show.
 */
package com.telrerex.view.scorecard.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.injection.scorecard.ScoreCardRequests
import app.resources.ViewIds
import app.util.AppUtils
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStampType
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.TranslateHelper

/**
 * act must be a ScoreCardDetailActivity at runtime, because isShowLastRound casts it to read
 * mPayload.
 */
class ScoreCardDetailViewModel(val act: BaseActivity, var helper: ScoreCardRequests) : BaseViewModel2(act.applicationContext) {

    val appbarExpandOF = ObservableField<Boolean>(true)
    val dataGfImageUrl = MutableLiveData<String>()
    val dataScoreDetail = MutableLiveData<ScoreDetail>()

    val vEventShareScore = MutableLiveData<String>()
    /**
     * Read here only as the source of golfInfoSeq for the share log; if it holds no value, the log
     * gets null.
     */
    val score = MutableLiveData<Score>()

    /**
     * Starts false and turns true only after a load whose info carries a non-empty shareUrl.
     */
    val vBindShareBtnVisible = MutableLiveData<Boolean>(false)


    val vEventOnError = MutableLiveData<Throwable>()

    /**
     * Returns one row per player in roster order, then a single banner row after the last player
     * that reuses that player and the shared info. With 3 players that gives 4 rows: player rows
     * with index 0, 1 and 2, then the banner. An empty roster gives an empty list with no banner.
     */
    private fun buildUserScores(scoreDetail: ScoreDetail, roundInfo: RoundDetail, ad: Banner): ArrayList<UserScore> {

        var userScores = ArrayList<UserScore>()
        var players = roundInfo.players

        for (i in 0 until players.size) {
            var player = players[i]

            // Sort values 0 and 1 both count as the owner, so more than one row can be marked as
            // the user.
            var isOwner = players[i].sort == 1 || players[i].sort == 0
            // The advanced button needs an owner row, a non-SMT score and no normevel-map window.
            var showAdvBtn = !isNormevelMap(scoreDetail) && isOwner && scoreDetail.info.scoreType != "SMT"

            userScores.add(
                UserScore(
                    player = player,
                    info = scoreDetail.info,
                    isUser = isOwner,
                    isEditable = showAdvBtn,
                    index = i
                )
            )

            // This holds only on the final pass, so exactly one banner row is appended per
            // non-empty round.
            if (i == players.size - 1)
                userScores.add(
                    UserScore(
                        sType = ScoreDetailType.VTTPE_BANNER,
                        player = player,
                        info = scoreDetail.info,
                        banner = ad
                    )
                )
        }

        // 첫 번째 항목은 펼친 상태로 표시
        if (userScores.size > 0)
            // With any players present, this opens the first player row, never the banner.
            userScores[0].isOpen = true

        return userScores
    }

    /**
     * True only when the activity payload exists and its recentRound flag is set.
     */
    fun isShowLastRound(): Boolean {
        return with((act as ScoreCardDetailActivity).mPayload) {
            this != null && this.recentRound
        }
    }

    fun isShowCaddieScore(score: Score) = score.scoreType == "S"

    fun isShowZenvoTix(score: Score) = score.scoreType == "SMT"
    fun isShowFirstRound(score: Score) = score.roundStampType == RoundStampType.TYPE_FIRST_ROUND.roundStampType
    fun isShowFirstAchieve(score: Score) = score.roundStampType == RoundStampType.TYPE_BREAK_100.roundStampType
    fun isShowLifeBest(score: Score) = score.roundStampType == RoundStampType.TYPE_LIFE_BEST.roundStampType
    /**
     * Caddie score and ZenvoTix types do not affect the stamp; only the last-round flag and the
     * three round stamp types do.
     */
    fun isShowStampView(score: Score) = isShowLastRound() || isShowFirstAchieve(score) || isShowLifeBest(score) || isShowFirstRound(score)


    /**
     * A null result or a null info gives false. Otherwise all three must hold: score type "S",
     * round status "I" or "R", and bookDate equal as a string to what AppUtils.getCurrentDate
     * returns for offset -2 in yyyyMMdd form.
     */
    fun isNormevelMap(result: ScoreDetail?): Boolean {
        val nowDate: String? = AppUtils.getCurrentDate("yyyyMMdd", -2)
        val scoreInfo: ScoreInfo? = result?.info

        return scoreInfo?.scoreType == "S"
                && ((scoreInfo?.roundStatus == "I") || (scoreInfo?.roundStatus == "R"))
                && nowDate == scoreInfo?.bookDate
    }

    /**
     * The base handler runs first; the toolbar back id then closes the activity.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            ViewIds.fl_toolbar_back -> act.finish()
        }
    }

    /**
     * Emits null if no score detail has been loaded or it has no shareUrl.
     */
    fun onClickShareScore() {
        vEventShareScore.value = dataScoreDetail.value?.info?.shareUrl
    }

    // 성적카드 조회
    fun requestScoreCardsById(targetSeq: Int) {
        // Each call starts its own coroutine on the IO dispatcher. Overlapping calls are not
        // cancelled, so whichever finishes last sets the LiveData.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var response = helper.requestScoreInfo(targetSeq)

                if (!response.isError()) {

                    // Score Detail 파싱
                    var scoreData: ScoreDetail =
                        TranslateHelper.findJava("$.score", ScoreDetail::class.java, response.data!!)

                    // Score Info 파싱
                    scoreData.info =
                        TranslateHelper.findJava("$.info", ScoreInfo::class.java, response.data!!)

                    //광고 parsing
                    var ads: ArrayList<Banner> = ArrayList<Banner>()
                    // Banners are read only when the payload is a JSON object; a null result from
                    // Gson falls back to an empty list.
                    if (response.data is JsonObject) {
                        ads = Gson().fromJson<ArrayList<Banner>>(
                            response.data.getAsJsonArray("banner"),
                            object : TypeToken<ArrayList<Banner>>() {}.type
                        ) ?: ArrayList()
                    }

                     //Round 정보 파싱
                    scoreData.rounds.forEach { roundInfo ->
                        // 광고 설정
                        var ad = Banner()
                        if (ads.isNotEmpty()) {
                            // Each round draws its own random banner, so two rounds may show the
                            // same one. With no banners, the rounds get a default Banner.
                            ad = ads[Random().nextInt(ads.size)]
                        }
                        roundInfo.userScore = buildUserScores(scoreData, roundInfo, ad)
                        roundInfo.info = scoreData.info
                    }

                    // LiveData values are set with .value, so this switches to the main thread
                    // first.
                    withContext(Dispatchers.Main) {
                        dataScoreDetail.value = scoreData
                        dataGfImageUrl.value = scoreData.info.fileURL

                        vBindShareBtnVisible.value = !scoreData.info.shareUrl.isNullOrEmpty()

                        // 야디지북 공유 버튼 노출 시 별도 로그 처리
                        if (vBindShareBtnVisible.value == true) {
                            // The share-show event is logged only when the share button becomes
                            // visible.
                            LogHelper.getInstance().log_normevel(
                                LogHelper.EventName.scorecard_NormevelLiveShare_show,
                                score.value?.golfInfoSeq?.toString()
                            )
                        }


                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The retry callback reruns the whole request with the same targetSeq, but
                        // only for server errors. Each retry launches a new coroutine, with no
                        // limit on the count.
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error))
                                requestScoreCardsById(targetSeq)
                        }
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // The cause is reported when there is one, otherwise the exception itself.
                    vEventOnError.value = e.cause ?: e
                }
            }
        }
    }



    // 성적카드 조회
    fun requestScoreCardsByIdSS(targetSeq: Int?, token: String?) {
        // Follows the same flow as requestScoreCardsById, but sends the token with the request and
        // passes both values again on retry.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var response = helper.requestScoreInfoSS(targetSeq, token)

                if (!response.isError()) {
                    // Score Detail 파싱
                    var scoreData: ScoreDetail =
                        TranslateHelper.findJava("$.score", ScoreDetail::class.java, response.data!!)

                    // Score Info 파싱
                    scoreData.info =
                        TranslateHelper.findJava("$.info", ScoreInfo::class.java, response.data!!)

                    //광고 parsing
                    var ads: ArrayList<Banner> = ArrayList<Banner>()
                    if (response.data is JsonObject) {
                        ads = Gson().fromJson<ArrayList<Banner>>(
                            response.data.getAsJsonArray("banner"),
                            object : TypeToken<ArrayList<Banner>>() {}.type
                        ) ?: ArrayList()
                    }

                    // Round 정보 파싱
                    scoreData.rounds.forEach { roundInfo ->
                        // 광고 설정
                        var ad = Banner()
                        if (ads.isNotEmpty()) {
                            ad = ads[Random().nextInt(ads.size)]
                        }
                        roundInfo.userScore = buildUserScores(scoreData, roundInfo, ad)
                        roundInfo.info = scoreData.info
                    }


                    withContext(Dispatchers.Main) {
                        dataScoreDetail.value = scoreData
                        dataGfImageUrl.value = scoreData.info.fileURL

                        vBindShareBtnVisible.value = !scoreData.info.shareUrl.isNullOrEmpty()

                        // 야디지북 공유 버튼 노출 시 별도 로그 처리
                        if (vBindShareBtnVisible.value == true) {
                            LogHelper.getInstance().log_normevel(
                                LogHelper.EventName.scorecard_NormevelLiveShare_show,
                                score.value?.golfInfoSeq?.toString()
                            )
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error))
                                // Like the plain variant, this retries only on server errors, with
                                // unchanged arguments and no retry limit.
                                requestScoreCardsByIdSS(targetSeq, token)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // As above, the cause is preferred over the wrapping exception.
                    vEventOnError.value = e.cause ?: e
                }
            }
        }
    }


}
