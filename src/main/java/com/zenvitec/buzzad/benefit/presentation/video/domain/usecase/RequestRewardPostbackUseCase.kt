/*
 * Sends a reward postback for a video ad through the VideoEventDispatcher and exposes the outcome
 * as a Completable. An empty URL fails at once. Otherwise the request, with the session id as its
 * only parameter, is built on subscription, and the dispatcher's success or failure callback
 * completes or errors the Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Completable
import retrofit2.Response
import java.util.HashMap

class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher) {
    fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        if (TextUtils.isEmpty(postbackUrl)) {
            return Completable.error(IllegalStateException("Postback url is empty"))
        }

        return Completable.create { emitter ->
            val postbackRequest = VideoPostbackRequest(
                postbackUrl,
                buildPostbackParams(sessionId),
            )

            videoEventDispatcher.sendPostback(postbackRequest, object: VideoPostbackRequest.Listener {
                override fun onSuccess(response: Response<Void>) {
                    emitter.onComplete()
                }

                override fun onFailure(error: RewardError) {
                    // tryOnError keeps a failure that arrives after disposal from reaching
                    // RxJavaPlugins as an undeliverable error.
                    emitter.tryOnError(error)
                }
            })
        }
    }

    private fun buildPostbackParams(sessionId: String): Map<String, String> {
        return HashMap<String, String>().apply {
            // The session id is the only parameter, so a sessionId of "abc" gives the map
            // {session_id=abc}.
            this["session_id"] = sessionId
        }
    }
}
