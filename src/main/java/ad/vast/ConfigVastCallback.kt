/*
 * Handles the parse result of the primary VAST request built from the remote config. A success
 * (E000) may follow the primary chain one hop to the vendor body. Any other error code falls back
 * to the passback address, and ChainedVastCallback handles that result with the passback chain.
 * The error is reported only when no passback address exists. An I/O failure is reported as E999
 * without trying the passback.
 */
package ad.vast

import android.os.Handler
import android.os.Looper
import java.io.IOException
import org.json.JSONArray
import vast.VastRequester
import vast2.VastAd
import vast2.VastAdError

internal class ConfigVastCallback(
    private val vastSource: JSONArray,
    private val loader: VastLoader,
    private val listener: VastLoader.VastLoadListener,
    private val passbackUrl: String,
    private val passbackSource: JSONArray,
) : VastRequester.VastParsingListener {

    companion object {
        private fun postSuccess(loadListener: VastLoader.VastLoadListener, vastAd: VastAd) {
            loadListener.onLoadSuccess(vastAd)
        }

        private fun postFailure(loadListener: VastLoader.VastLoadListener, adError: VastAdError) {
            loadListener.onLoadFailure(adError)
        }

        private fun postAdErrorFailure(loadListener: VastLoader.VastLoadListener, vastAd: VastAd) {
            loadListener.onLoadFailure(vastAd.adError)
        }
    }

    override fun onParsingComplete(vastAd: VastAd) {
        when (vastAd.adError.errorCode) {
            "E000" -> {
                val isSatisfiedChainSourceSize = vastSource.length() == 2
                // The chain must have exactly two entries and its second must equal the vendor
                // name. So ["a", "vendorA"] follows vendor "vendorA", while ["vendorA"] reports
                // success directly.
                val isSatisfiedNestedVastChain = isSatisfiedChainSourceSize && (vastSource[1] == vastAd.vendor.name)

                when {
                    isSatisfiedNestedVastChain -> {
                        // 체인의 벤더와 일치하면 벤더 body 주소로 vast 를 다시 요청한다.
                        val nextVastUrl = vastAd.vendor.body
                        val nextVastRequester = VastRequester(loader.coviConfig, nextVastUrl)
                        loader.requestVastAndNotify(listener, nextVastRequester)
                    }
                    else -> {
                        // 1depth
                        Handler(Looper.getMainLooper()).post { postSuccess(listener, vastAd) }
                    }
                }
            }
            else -> {
                when {
                    // A blank passbackUrl skips the fallback. processConfig supplies a blank value
                    // when the config lacks a usable address.
                    passbackUrl.isNotBlank() -> {
                        val vastRequester = VastRequester(loader.coviConfig, passbackUrl)
                        vastRequester.requestVast(
                            ChainedVastCallback(passbackSource, loader, listener)
                        )
                    }
                    else -> Handler(Looper.getMainLooper()).post { postAdErrorFailure(listener, vastAd) }
                }
            }
        }
    }

    override fun onFailure(e: IOException) {
        val unknownException = VastAdError("E999", "기타 오류 : $e")

        Handler(Looper.getMainLooper()).post { postFailure(listener, unknownException) }
    }
}
