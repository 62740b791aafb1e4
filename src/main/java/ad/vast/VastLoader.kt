/*
 * Loads a VAST ad in two stages. loadAd fetches a JSON config for the configured type and pcode,
 * and processConfig turns it into a primary request with a passback fallback handled by the
 * callback classes. If the config call fails or returns a non-2xx status, the default VAST address
 * is requested directly. The callbacks reach back through requestVastAndNotify for their final
 * hop.
 */
package ad.vast

import java.io.IOException
import java.util.concurrent.TimeUnit
import kr.co.dorlaro.coviad.CoviException
import kr.co.dorlaro.coviad.NoAdVastServer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import vast.VastRequester
import vast2.VastAd
import vast2.VastAdError

class VastLoader(internal val coviConfig: CoviConfig) {
    interface VastLoadListener {
        fun onLoadSuccess(vastAd: VastAd)
        fun onLoadFailure(adError: VastAdError)
    }

    /**
     * This client is shared by every config request this loader makes, and each call passes
     * through the NoAdVastServer interceptor.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)  // 서버 연결이 오래걸려도 5초 동안만 기다린다는 의미.
        .readTimeout(3, TimeUnit.SECONDS)  // 서버 연결은 성공했지만, 데이터가 크건 작건 readTimeout 만큼만 기다린다는 의미.
        .writeTimeout(3, TimeUnit.SECONDS)
        .addInterceptor(NoAdVastServer)
        .build()

    fun loadAd(loadListener: VastLoadListener) {
        // Throws CoviException here, before anything is enqueued, when type is neither "dev" nor
        // "prod".
        val url = buildConfigUrl()

        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                requestVastAndNotify(loadListener, VastRequester(coviConfig, buildVastUrl()))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { response ->  // response가 close()된다면 response.body 가 close()된다.
                    if (!response.isSuccessful) {
                        // config.covi 에서 가져오지 못했다면 (비정상) vast.covi 에 직접 접근한다.
                        val vastUrl = buildVastUrl()
                        val vastRequester = VastRequester(coviConfig, vastUrl)
                        requestVastAndNotify(loadListener, vastRequester)
                    } else {
                        // Success is judged only by the status code. The body is then read fully
                        // and parsed as a JSON object.
                        val jsonString = response.body!!.string()
                        processConfig(loadListener, JSONObject(jsonString))
                    }
                }
            }
        })
    }

    private fun buildConfigUrl(): String {
        val baseUrl = when{
            coviConfig.type == "dev" -> "https://covi-plat-vast.beta.dorlaro.co.kr/vast-cfg/config.covi"
            coviConfig.type == "prod" -> "https://vast-cfg.dorlaro.co.kr/vast/config.covi"
            else -> throw CoviException("type에 정의되지 않은 값을 설정했습니다.")
        }

        return baseUrl +
                "?type=${coviConfig.type}" +
                "&pcode=${coviConfig.pcode}" +
                "&version=2" +
                "&dty=${coviConfig.dty}"
    }

    private fun buildVastUrl(): String {
        // Any type other than "dev" maps to the production address, so unlike buildConfigUrl this
        // never throws.
        return when {
            coviConfig.type == "dev" -> "https://covi-plat-vast.beta.dorlaro.co.kr/vast/vast.covi"
            else -> "https://cnp-vast.dorlaro.co.kr/vast/vast.covi"
        }
    }

    private fun processConfig(listener: VastLoadListener, configObject: JSONObject) {
        // Missing or non-URL values fall back to defaults. The primary address falls back to the
        // default VAST address, and the passback address falls back to "", which
        // ConfigVastCallback treats as no passback.
        val primarySource = readUrlOrDefault(configObject, "vastUrl", buildVastUrl())
        val primaryChain = readVastArray(configObject, "vastSource")
        val fallbackChain = readVastArray(configObject, "vastPassbackSource")
        val fallbackUrl = readUrlOrDefault(configObject, "vastPassbackUrl", "")

        val primaryRequester = VastRequester(coviConfig, primarySource)
        primaryRequester.requestVast(
            ConfigVastCallback(primaryChain, this, listener, fallbackUrl, fallbackChain)
        )
    }

    private fun readVastArray(obj: JSONObject, key: String): JSONArray {
        val vastChain = JSONArray()

        // get throws when the key is absent, which leaves an empty chain. An array value is
        // returned as is, and any other value is wrapped as a one-element array: "vendorA" becomes
        // ["vendorA"], which the callbacks' two-entry check never accepts.
        val isJsonArray = runCatching { obj.get(key) }
        if (isJsonArray.isSuccess) {
            val jsonArray = runCatching { obj.getJSONArray(key) }
            if (jsonArray.isSuccess) {
                return jsonArray.getOrThrow()
            }
            if (jsonArray.isFailure) {
                vastChain.put(obj.getString(key))
            }
        }

        return vastChain
    }

    private fun readUrlOrDefault(obj: JSONObject, key: String, default: String): String {
        val url = obj.optString(key, default)
        return if ("http://" in url || "https://" in url) url else default
    }

    internal fun requestVastAndNotify(listener: VastLoadListener, requester: VastRequester) {
        requester.requestVast(DirectVastCallback(listener))
    }
}
