/*
 * Builds JSON request bodies for the reservation, cancellation, delegation and penalty endpoints
 * and posts them to URIs paths. Nearly every method assembles its fields with body(), which leaves
 * out null values. It then hands them to post(), which logs the path and body, encodes them as
 * application/json and lets apiHelper.processNetworkingCoroutine run apiService's POST.
 * requestCashbackBottomInfo takes the same route with an empty object and no log.
 * requestSetdelegatorbook is the one RxJava call: it serialises a PaymentRequest with Gson and
 * goes through apiHelper.apiServiceLong and processNetworking.
 */
package app.reservation.api

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * My-booking calls, built straight on ApiHelper and SuspendJsonApi.
 */
class ReservationApi(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    /**
     * Same as post(URIs.cashback_bottom_info) except that nothing is logged; the body is always
     * the empty object "{}".
     */
    suspend fun requestCashbackBottomInfo(): Response {
        val body = JsonObject().toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.cashback_bottom_info, body)
        }
    }

    /**
     * Books for the delegator and asks for payment. Like the other booking posts it goes through
     * the long-timeout service; a null request sends "{}".
     */
    fun requestSetdelegatorbook(data: PaymentRequest?): Observable<Response> {
        // Gson turns the request's fields into members, and a default Gson leaves out fields that
        // are null, so a request with no fields set also sends "{}".
        val json = if (data == null) JsonObject() else Gson().toJsonTree(data).asJsonObject
        AppUtils.logcat_print("requestSetdelegatorbook", json)
        val body = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(
            apiHelper.apiServiceLong.requestJsonToPost(URIs.setdelegatorbook, body),
            apiHelper.context
        )
    }

    /** POSTs the body as JSON through the coroutine service and hands back its Response. */
    suspend fun post(path: String, body: JsonObject = JsonObject()): Response {
        // Logging happens before encoding, so the log shows exactly the object that is sent; with
        // the default body that is "{}".
        AppUtils.logcat_print(path, body)
        val requestBody = body.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(path, requestBody)
        }
    }

    /**
     * Turns pairs into a JsonObject. Numbers and booleans keep their JSON type, a JsonElement is
     * nested as it is, anything else becomes its toString(), and a null value leaves its key out.
     * Example: body("page" to 1, "limit" to null, "status" to "A") gives {"page":1,"status":"A"}.
     * A repeated key keeps its last value, because JsonObject replaces the member.
     */
    private fun body(vararg pairs: Pair<String, Any?>): JsonObject {
        val json = JsonObject()
        for ((key, value) in pairs) {
            when (value) {
                null -> {}
                is Number -> json.addProperty(key, value)
                is Boolean -> json.addProperty(key, value)
                is com.google.gson.JsonElement -> json.add(key, value)
                else -> json.addProperty(key, value.toString())
            }
        }
        return json
    }

    /** Bookings, a page at a time; status is the list filter ("A", "I", "CI", "E", "PE"). */
    suspend fun requestMyBookList(page: Int?, limit: Int?, status: String?) =
        post(URIs.myBookList, body("page" to page, "limit" to limit, "status" to status))

    /** Cancelled bookings, a page at a time; sortType 1 = by round date, 2 = by cancel date. */
    suspend fun requestMyCancelList(page: Int?, limit: Int?, sortType: Int?) =
        post(URIs.myCancelList, body("page" to page, "limit" to limit, "sortType" to sortType))

    suspend fun requestReservationAllReserveCount() = post(URIs.reservationAllReserveCount)

    suspend fun requestCancelBookStatusCheck(resSeq: Long) =
        post(URIs.cancelbookstatuscheck, body("resSeq" to resSeq))

    suspend fun requestCancelBook(resSeq: Long, cancelCode: String?, cancelReason: String?) =
        post(URIs.cancelBook, body("resSeq" to resSeq, "cancelCode" to cancelCode, "cancelReason" to cancelReason))

    /**
     * delegator only picks the path; the body is the same either way, and a null resSeq sends
     * "{}".
     */
    suspend fun requestCancelPayment(resSeq: Long?, delegator: Boolean) =
        post(if (delegator) URIs.cancelPaymentDelegator else URIs.cancelPayment, body("resSeq" to resSeq))

    suspend fun requestCancelBookImpending(resSeq: Long?) =
        post(URIs.cancelbookimpending, body("resSeq" to resSeq))

    suspend fun requestCancelBookImpendingConsult(resSeq: Long?, reservationNo: String?, resType: String?) =
        post(URIs.cancelbookimpendingConsult, body("resSeq" to resSeq, "reservationNo" to reservationNo, "resType" to resType))

    suspend fun requestTerminateCancelBookImpending(resSeq: Long?) =
        post(URIs.terminatecancelbookimpending, body("resSeq" to resSeq))

    suspend fun requestBookPayChange(resSeq: Long?, payUserID: Long?, bookSeq: Long?) =
        post(URIs.bookPayChange, body("resSeq" to resSeq, "payUserID" to payUserID, "bookSeq" to bookSeq))

    /**
     * Uses the same path as requestChangeBookTime; the only difference is that bookSeq is absent
     * from the body.
     */
    suspend fun requestChangeBookTimeList(resSeq: Long) =
        post(URIs.changeBooktime, body("resSeq" to resSeq))

    suspend fun requestChangeBookTime(resSeq: Long, bookSeq: Long) =
        post(URIs.changeBooktime, body("resSeq" to resSeq, "bookSeq" to bookSeq))

    suspend fun requestSetResDelegate(resSeq: Long, delegateYN: String) =
        post(URIs.setresdelegate, body("resSeq" to resSeq, "delegateYN" to delegateYN))

    /**
     * info goes in as a nested object, not as a string, because body() adds a JsonElement
     * unchanged.
     */
    suspend fun requestSetResDelegateInviteMember(resSeq: Long, info: JsonObject) =
        post(URIs.setresdelegate_invitemember, body("resSeq" to resSeq, "info" to info))

    suspend fun requestCancelFriend(resSeq: Long, friendSeq: Long?) =
        post(URIs.myBookcancelFriend, body("resSeq" to resSeq, "friendSeq" to friendSeq))

    suspend fun requestPenaltyInfo() = post(URIs.penaltyInfo)
}
