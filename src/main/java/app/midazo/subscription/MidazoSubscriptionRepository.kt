/*
 * Requests concierge apply-time info by posting the selected currentSiGunGu's seq as a JSON body,
 * and returns the API helper's processed RxJava Observable.
 */
package app.midazo.subscription

import io.reactivex.Observable
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.telrerex.helper.StaticDataHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils

class MidazoSubscriptionRepository(val apiHelper: ApiHelper) {
    fun requestMidazoSubscriptionGetInfo(): Observable<Response> {
        val json = JsonObject()
        // When currentSiGunGu is null, the property is still added and holds JSON null.
        json.addProperty("sigunguSeq", StaticDataHelper.getInstance().currentSiGunGu?.seq)

        AppUtils.logcat_print("requestMidazoSubscriptionGetInfo", json)

        val body = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToPost("/advance-reservation/concierge/applytime/getinfo", body), apiHelper.context)
    }
}
