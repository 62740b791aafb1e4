/*
 * Final callback that does no chaining. An ad with error code E000 goes to onLoadSuccess and any
 * other code goes to onLoadFailure, and an I/O failure becomes an E999 error. Every listener call
 * is posted to the main looper.
 */
package ad.vast

import android.os.Handler
import android.os.Looper
import java.io.IOException
import vast.VastRequester
import vast2.VastAd
import vast2.VastAdError

internal class DirectVastCallback(
    private val listener: VastLoader.VastLoadListener,
) : VastRequester.VastParsingListener {

    companion object {
        /**
         * Runs on the main thread through the post in onParsingComplete.
         */
        private fun dispatchResult(vastAd: VastAd, loadListener: VastLoader.VastLoadListener) {
            if (vastAd.adError.errorCode == "E000") {
                loadListener.onLoadSuccess(vastAd)
            } else {
                loadListener.onLoadFailure(vastAd.adError)
            }
        }
    }

    override fun onParsingComplete(vastAd: VastAd) {
        Handler(Looper.getMainLooper()).post { dispatchResult(vastAd, listener) }
    }

    override fun onFailure(e: IOException) {
        val unknownException = VastAdError("E999", "기타 오류 : $e")

        // This arrives on the requester's callback thread, so the result is posted through the main looper.
        Handler(Looper.getMainLooper()).post { listener.onLoadFailure(unknownException) }
    }
}
