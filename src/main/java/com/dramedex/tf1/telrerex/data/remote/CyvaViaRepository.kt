package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Self check-in repository: the check-in and smart name tag calls go through apiHelper and
 * apiService.
 */
class CyvaViaRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    /** Registers the name tag whose code was scanned; rankNo is the decoded text. */
    suspend fun postNameTagRegister(rankNo: String): Response {
        val json = JsonObject()
        json.addProperty("rankNo", rankNo)
        AppUtils.logcat_print("postNameTagRegister", json)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.cyvavia_nametag_register, json.toString().toRequestBody("application/json".toMediaType()))
        }
    }

    /** The round to check in for: the CheckInInfo fields, and checkOutPayInfo for the bottom box. */
    suspend fun getCheckInInfo(): Response = post(URIs.cyvavia_info, JsonObject())

    /** Checks in by the phone's location; lockerUseYN "N" asks for no locker. */
    suspend fun postRegisterGps(resSeq: Long?, latitude: Double?, longitude: Double?, lockerUseYN: String?): Response {
        val json = JsonObject()
        json.addProperty("resSeq", resSeq)
        json.addProperty("latitude", latitude)
        json.addProperty("longitude", longitude)
        json.addProperty("lockerUseYN", lockerUseYN)
        return post(URIs.cyvavia_register_gps, json)
    }

    /** The name printed on the bag's tag for this round. */
    suspend fun postNameTag(resSeq: Long?, nameTag: String?): Response {
        val json = JsonObject()
        json.addProperty("resSeq", resSeq)
        json.addProperty("nameTag", nameTag)
        return post(URIs.cyvavia_info_setnametag, json)
    }

    private suspend fun post(path: String, json: JsonObject): Response =
        apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(path, json.toString().toRequestBody("application/json".toMediaType()))
        }
}
