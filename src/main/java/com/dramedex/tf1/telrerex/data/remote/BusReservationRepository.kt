/*
 * Wraps the bus endpoints as suspend calls. Each method builds its parameters, logs them, and
 * hands one SuspendJsonApi request to ApiHelper.processNetworkingCoroutine with ApiHelper's
 * context, returning whatever that yields. Writes send a JSON body by POST, and reads send a
 * string map by GET. No state is kept between calls, so they can run in any order.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BusReservationRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi)
{
    /**
     * Posts one reservation for the recruitment bus given by recruitmentBusSeq. A null stop or
     * time string is still added to the body, as a JSON null rather than being left out.
     */
    suspend fun requestBusReservation(recruitmentBusSeq : Long, departure : String?, departureTime : String?, arrive : String?, arriveTime : String?) : Response? {
        val data = JsonObject().apply {
            this.addProperty("recruitmentBusSeq",recruitmentBusSeq)
            this.addProperty("departure",departure)
            this.addProperty("departureTime",departureTime)
            this.addProperty("arrive",arrive)
            this.addProperty("arriveTime",arriveTime)
        }
        AppUtils.logcat_print("requestBusReservation",data)
        // The log line and the body both come from the same data object, so what is logged matches
        // what is sent.
        val requestBody = data.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/bus/reservation", requestBody)
        }
    }
    /**
     * Cancels by the reservation's own sequence number, not the recruitment bus number used when
     * booking.
     */
    suspend fun requestBusReservationCancel(busReservationSeq : Long) : Response? {
        val data = JsonObject().apply {
            this.addProperty("busReservationSeq",busReservationSeq)
        }
        AppUtils.logcat_print("requestBusReservationCancel",data)
        val requestBody = data.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/bus/reservation/cancel", requestBody)
        }
    }
    suspend fun requestRecruitment(arrive : String?) : Response? {
        val data = HashMap<String, String>().apply {
            arrive?.let { this["arrive"] = it }
        }
        // A null arrive is left out of the query.
        AppUtils.logcat_print( "requestRecruitment", data.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/bus/recruitment", data)
        }
    }
    /**
     * Follows the same query rule as requestRecruitment, sent to the /stop sub-path.
     */
    suspend fun requestRecruitmentStopInfo(arrive : String?) : Response? {
        val data = HashMap<String, String>().apply {
            arrive?.let { this["arrive"] = it }
        }
        AppUtils.logcat_print( "requestRecruitmentStopInfo", data.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/bus/recruitment/stop", data)
        }
    }
    /**
     * Sends an empty query map, so the GET carries no parameters.
     */
    suspend fun requestTerms() : Response? {
        val data = HashMap<String, String>()
        AppUtils.logcat_print( "requestTerms", data.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/bus/terms", data)
        }
    }
    /**
     * This overload takes no arguments and does a GET on the same path that the five-argument
     * version posts to, with no parameters.
     */
    suspend fun requestBusReservation() : Response? {
        val data = HashMap<String, String>()
        AppUtils.logcat_print( "requestBusReservation", data.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/bus/reservation", data)
        }
    }
}
