/*
 * Wraps ScoreCardRepository so callers reach the scorecard endpoints through one object. Each
 * suspend method passes its arguments, nulls included, straight to the matching repository post
 * method and returns that result unchanged. No state is kept, so the calls can run in any order.
 */
package app.injection.scorecard

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import com.dramedex.tf1.telrerex.data.remote.ScoreCardRepository

class ScoreCardRequests(
    val repository: ScoreCardRepository
) {

    suspend fun requestScoreList(): Response = repository.postScoreList()

    suspend fun requestCourseList(roundId: Int?) = repository.postCourseList(roundId)

    suspend fun requestTeeList(courseId: Int?) = repository.postTeeList(courseId)

    /**
     * Arguments are passed on by position in the same order, so reordering the parameters here or
     * in postSetScore would silently swap values of the same Int type.
     */
    suspend fun requestSetScore(playerIdx: Int?, courseRoundId: Int?, holeIdx: Int?,
                                strokes: Int?, pars: Int?, memo: String?
    ): Response {

        return repository.postSetScore(
            playerIdx, courseRoundId,
            holeIdx, strokes, pars, memo
        )
    }

    suspend fun requestGetScore(roundId: Int?) = repository.postGetScore(roundId)

    suspend fun requestScoreInfo(courseId: Int) = repository.postScoreInfo(courseId)

    suspend fun requestScoreInfoSS(courseId: Int?, roundDesc: String?) =
        repository.postScoreInfoSS(courseId, roundDesc)

    suspend fun requestEditRound(roundRequest: RoundRequest?) = repository.postEditRound(
        roundRequest
    )

    suspend fun requestScoreConnect(code: String?): Response = repository.postScoreConnect(code)

}
