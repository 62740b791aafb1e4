/*
 * Handles the parse result of a passback VAST request. A result with error code E000 is either
 * followed one more hop to the vendor body address or passed to the listener as a success. Any
 * other code, or an I/O failure, becomes a load failure. Listener calls are posted to the main
 * looper, but the follow-up request is started from the callback thread itself.
 */
package ad.vast

import android.os.Handler
import android.os.Looper
import java.io.IOException
import org.json.JSONArray
import vast.VastRequester
import vast2.VastAd
import vast2.VastAdError

internal class ChainedVastCallback(
    private val vastSource: JSONArray,
    private val loader: VastLoader,
    private val listener: VastLoader.VastLoadListener,
) : VastRequester.VastParsingListener {

    companion object {
        private fun postSuccess(loadListener: VastLoader.VastLoadListener, vastAd: VastAd) {
            loadListener.onLoadSuccess(vastAd)
        }

        private fun postFailure(loadListener: VastLoader.VastLoadListener, vastAd: VastAd) {
            loadListener.onLoadFailure(vastAd.adError)
        }
    }

    override fun onParsingComplete(vastAd: VastAd) {
        when (vastAd.adError.errorCode) {
            "E000" -> {
                // Only index 1 of the chain is compared. A single-entry chain such as ["vendorA"]
                // never qualifies, while ["x", "vendorA"] matches a vendor named "vendorA".
                val isSatisfiedChainSourceSize = vastSource.length() == 2
                val isSatisfiedChainVast = isSatisfiedChainSourceSize && (vastSource[1] == vastAd.vendor.name)

                when {
                    isSatisfiedChainVast -> {
                        // 체인의 벤더와 일치하면 벤더 body 주소로 vast 를 다시 요청한다.
                        val nextVastUrl = vastAd.vendor.body
                        val nextVastRequester = VastRequester(loader.coviConfig, nextVastUrl)
                        // The follow-up goes through requestVastAndNotify, which uses a
                        // DirectVastCallback, so at most one hop is followed.
                        loader.requestVastAndNotify(listener, nextVastRequester)
                    }
                    else -> {
                        Handler(Looper.getMainLooper()).post { postSuccess(listener, vastAd) }
                    }
                }
            }
            else -> {
                Handler(Looper.getMainLooper()).post { postFailure(listener, vastAd) }
            }
        }
    }

    override fun onFailure(e: IOException) {
        val unknownException = VastAdError("E999", "기타 오류 : $e")

        // Like parse results, this is posted to the main looper.
        Handler(Looper.getMainLooper()).post { listener.onLoadFailure(unknownException) }
    }
}
