/*
 * Builds an ad request URL from a CoviConfig and device details, fetches it asynchronously with
 * OkHttp and parses the reply into a VastAd. requestVast calls buildVastUrl, enqueues the call and
 * reports back through VastParsingListener on OkHttp's callback thread. Network errors, non-2xx
 * replies and parse errors go to onFailure. A parsed ad goes to onParsingComplete, after any ctp
 * tracker rewrite.
 */
package vast

import ad.vast.CoviConfig
import ad.vast.VastParser
import android.os.Build
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kr.co.dorlaro.coviad.CoviException
import kr.co.dorlaro.coviad.NoAdVastServer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import vast2.VastAd

class VastRequester(private val coviConfig: CoviConfig, private val originVastUrl: String) {

    /**
     * Callback pair for requestVast. Parse errors arrive wrapped in an IOException.
     */
    interface VastParsingListener {
        fun onFailure(e: IOException)
        fun onParsingComplete(vastAd: VastAd)
    }

    private var iasUrl: String? = null

    /**
     * Shared by every request from this instance. A request that runs past these timeouts ends in
     * onFailure.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .addInterceptor(NoAdVastServer)
        .build()

    /**
     * Appends query parameters to originVastUrl, so the base must not already have a query string.
     * For example, age 0 with empty gender and adid yields only type, pcode, category, dty,
     * browser, aeft and the three device fields.
     */
    private fun buildVastUrl(): String {
        var requestVastUrl = originVastUrl

        requestVastUrl += "?type=${coviConfig.type}"
        requestVastUrl += "&pcode=${coviConfig.pcode}"
        requestVastUrl += "&category=${coviConfig.category}"
        requestVastUrl += "&dty=${coviConfig.dty}"
        requestVastUrl += "&browser=${coviConfig.browser}"

        if (coviConfig.age > 0) {
            requestVastUrl += "&age=${coviConfig.age}"
        }
        if (coviConfig.gender.isNotEmpty()) {
            requestVastUrl += "&gender=${coviConfig.gender}"
        }
        if (coviConfig.adid.isNotEmpty()) {
            requestVastUrl += "&adid=${coviConfig.adid}"
        }
        requestVastUrl += "&aeft=${coviConfig.aeft}"
        // The OS release, model and language are read each time a URL is built.
        requestVastUrl += "&d_osv=${Build.VERSION.RELEASE}"
        requestVastUrl += "&d_model=${Build.MODEL}"
        requestVastUrl += "&d_language=${Locale.getDefault().language}"

        return requestVastUrl
    }

    fun requestVast(parsingListener: VastParsingListener) {
        val vastUrl: String = buildVastUrl()
        val request = Request.Builder().url(vastUrl).build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                parsingListener.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the returns below.
                response.use {
                    // isSuccessful covers codes 200 to 299. Any other code fails without reading
                    // the body.
                    if (!response.isSuccessful) {
                        parsingListener.onFailure(IOException("Unexpected code $response"))
                        return
                    }

                    // The whole body is read into memory as one XML string.
                    val vastXml = response.body!!.string()

                    val vastAd = VastAd()
                    val parser = VastParser(vastXml, vastAd)
                    try {
                        parser.parseXml()
                    } catch (e: CoviException) {
                        parsingListener.onFailure(IOException(e))
                        return
                    }

                    // For the ctp play type, start trackers pointing at covi.co.kr are redirected to the ctp URL
                    if (coviConfig.playtype == "ctp") {
                        for (tracking in vastAd.creative.trackEvents["start"]!!) {
                            // A plain substring match on the tracker URL.
                            if (tracking.url.contains("dorlaro.co.kr")) {
                                tracking.url = vastAd.playTypeCtpUrl
                            }
                        }
                    }

                    parsingListener.onParsingComplete(vastAd)
                }
            }
        })
    }

    fun setIasUrl(iasUrl: String) {
        this.iasUrl = iasUrl
    }
}
