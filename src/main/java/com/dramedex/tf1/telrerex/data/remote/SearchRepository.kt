package com.dramedex.tf1.telrerex.data.remote

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaRequestData
import com.dramedex.tf1.telrerex.data.model.personalization.SRSearchList
import com.dramedex.tf1.telrerex.data.model.personalization.TargetPageObj
import com.telrerex.helper.ApiHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import app.network.SuspendJsonApi
import org.json.JSONArray
import org.json.JSONObject
import app.util.AppUtils

/**
 * Builds JSON request bodies for the search endpoints and posts each one through apiService. The
 * call is wrapped in apiHelper.processNetworkingCoroutine, so every method returns that wrapper's
 * Response.
 */
class SearchRepository constructor(
        val apiHelper: ApiHelper,
        val apiService: SuspendJsonApi
) {

    suspend fun postGetSearchHome(
            sigunguSeq: Int?,
            date: String,
            weekType: Int,
            golfInfos: IntArray
    ): Response {
        // Android's JSONObject.put removes the key when the value is null, so a null sigunguSeq is
        // left out of the body rather than sent as null.
        val body: JSONObject = JSONObject()
        body.put("sigunguSeq", sigunguSeq)
        body.put("date", date)
        body.put("weekType", weekType)

        // Copies golfInfos in order into a JSONArray; an empty IntArray is sent as an empty array
        // under the key golfinfos.
        val golfinfos = JSONArray()
        for (element in golfInfos) {
            golfinfos.put(element)
        }
        body.put("golfinfos", golfinfos)

        AppUtils.logcat_print("postGetSearchHome", body)
        val bodyReq = body.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v2/search/home", bodyReq)
        }
    }

    suspend fun postSearchBradeRia(requestData: BradeRiaRequestData?): Response {
        // Serializes the request with Gson and parses it back into a JsonObject, so the body holds
        // the same fields Gson writes for BradeRiaRequestData.
        val gson = Gson().toJson(requestData)
        val body = Gson().fromJson(gson, JsonObject::class.java)
        AppUtils.logcat_print("Request", body)
        val bodyReq = body.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v4/search/list/map", bodyReq)
        }
    }

    suspend fun postSearchResult(search: SearchCondition): Response {
        val filter = search.filter
        // Writes the filter's payment method back through its setter before serialization. Any
        // normalization the setter does is therefore part of the JSON built below.
        filter.setPaymentMethod(filter.getPaymentMethod())
        // Runs before toJson, so whatever varifyPropertys changes on search is what gets
        // serialized.
        search.varifyPropertys()
        val gson = Gson().toJson(search)
        val body = Gson().fromJson(gson, JsonObject::class.java)
        // These fields are removed only from the request body. The search object keeps them, and
        // the preference record below still reads them.
        body.remove("areas")
        body.remove("dates")
        body.remove("areaInfo")
        body.remove("areaSeq")
        body.remove("golfSeq")
        body.remove("tagSeq")
        body.remove("keywordSearchData")
        body.remove("isOnlyAvailableMidaZo")
        body.remove("orderForGolfClubListMode")
        body.remove("orderForMidaZoListMode")
        body.remove("listCount")
        AppUtils.logcat_print("Request", body)

        val currentSiGunGu = StaticDataHelper.getInstance().currentSiGunGu
        // addProperty replaces any serialized sigunguSeq with the current sigungu's seq, taken
        // from StaticDataHelper instead of from search.
        body.addProperty("sigunguSeq", currentSiGunGu?.seq)
        AppUtils.logcat_print("postSearchResult", body)
        // An exception while saving the search history is only logged. The request below is still
        // sent, because the body was built before this block.
        try {
            val pref: SRSearchList = PreferencesHelper.getInstance().loadSRSearchList()
            pref.SR_date = search.date
            pref.SR_dateName = AppUtils.getFormatDate7(search.date)
            pref.SR_filterFlagCashBack = search.flagCashBack

            val isValid: Boolean = PersonalizationUtil.isValidAreaName(search.searchName)
            PersonalizationUtil.printLog(
                "SR_SEARCH_LIST(검색결과) 데이터 저장전 1차권역인지 isValidAreaName 체크: "
                        + search.searchName + " -> " + isValid
            )
            // Clears area data left over from an earlier saved search when the search name is not
            // a valid area name.
            if (!isValid) {
                pref.SR_AreaNames = arrayOf<String>()
                pref.SR_AreasIDs = arrayOf<Int>()
            }
            pref.SR_searchName = search.searchName
            // Area names and ids are only kept for a valid area search
            if (isValid) {
                // Splits on commas without trimming, so "A,B" gives ["A","B"] but "A, B" gives
                // ["A"," B"]. The ids come from areas1s independently, so the two arrays line up
                // only if the caller built them in the same order.
                pref.SR_AreaNames = search.searchName.split(",").toTypedArray()
                pref.SR_AreasIDs = search.areas1s.toTypedArray()
            }
            pref.SR_TimeZoneNames = PersonalizationUtil.timeNames(search.filter.timeZone)
            pref.SR_filterTimeZones = PersonalizationUtil.timeZones(search.filter.timeZone)
            pref.SR_GreenFeeNames = PersonalizationUtil.greenFeeNames(search.filter.greenFee)
            pref.SR_filterGreenFees = PersonalizationUtil.greenFees(search.filter.greenFee)
            pref.SR_visitorCnts = search.filter.getVisitorCnts().toTypedArray()
            // A non-empty payment method is stored as is. When it is empty, both FLAG_1 and FLAG_2
            // must be set in the flag: with both bits set the value is "PP, OS", and with one or
            // neither it is "".
            pref.SR_paymentMethod =
                if (TextUtils.isEmpty(search.filter.getPaymentMethod())) if (
                    (search.filter.getPaymentMethodFlag() and SearchFilter.FLAG_1
                            ) > 0 && (search.filter.getPaymentMethodFlag() and SearchFilter.FLAG_2) > 0
                ) "PP, OS" else "" else search.filter.getPaymentMethod()
            pref.SR_reservFlag = search.reservFlag
            pref.SR_Hole = PersonalizationUtil.holeCntFlags(search.filter.getHoleCntFlag())

            // Stores the personalization seqs matched for a target page with search set to "Y".
            pref.SR_ppSeqs = PersonalizationUtil.personalDataMatch(TargetPageObj(search = "Y"))

            // Saves under the fixed key PSNL_SR_SEARCH_LIST_KEY. Each search result call
            // overwrites the previously saved record.
            PreferencesHelper.getInstance()
                .savePersonalizationData("PSNL_SR_SEARCH_LIST_KEY", pref)

            PersonalizationUtil.printLog("SR_SEARCH_LIST(검색결과) 데이터 저장: $pref" )
        } catch (e: Exception) {
            PersonalizationUtil.printLog("SR_SEARCH_LIST(검색결과) 데이터 저장 Exception: " + e.message)
            e.printStackTrace()
        }
        val bodyReq = body.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v4/search/list", bodyReq)
        }
    }

    suspend fun postSearchMidazo(search: SearchCondition): Response {
        // Unlike postSearchResult, no fields are removed or added here, and nothing is saved to
        // preferences; the whole serialized SearchCondition is posted to the booktime endpoint.
        val gson = Gson().toJson(search)
        val body = Gson().fromJson(gson, JsonObject::class.java)
        AppUtils.logcat_print("postSearchMidazo", body.toString())
        val bodyReq = body.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v4/search/booktime", bodyReq)
        }
    }
}
