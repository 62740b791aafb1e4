/*
 * Builds request bodies for the guide-view and reservation payment endpoints and posts them
 * through the shared SuspendJsonApi. Each suspend method serializes its inputs, either by passing
 * a model through Gson into a JsonObject or by assembling an org.json tree. It logs the payload
 * with AppUtils.logcat_print, wraps it as an OkHttp RequestBody, and hands a lambda doing the POST
 * to apiHelper.processNetworkingCoroutine, returning the Response that call yields. Apart from the
 * two constructor dependencies no state is kept, so the methods need no particular call order.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.Friend
import com.dramedex.tf1.telrerex.data.model.payment.GradeFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.helper.ApiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the ApiHelper that runs each request with its own context, and the SuspendJsonApi that
 * performs the actual text or JSON POST.
 */
class PaymentRepository constructor(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
)  {

    suspend fun postGuideView(guideTypeName: String?) : Response {
        // A null guide type name is sent as an empty plain-text body rather than skipping the
        // request.
        val guideTypeRequestBody: RequestBody = (guideTypeName ?: "").toRequestBody("text/plain".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestTextToPost(
                    url = "/etc/guideview",
                    body = guideTypeRequestBody
                )
            })
    }

    /**
     * Adds bookFilter as a nested object, then appends each optional field only when it carries a
     * value, so unused options are left out of the JSON. For example, bookType "" with bootsterSeq
     * null adds neither key, while membershipTimeSeq 3 adds "membershipTimeSeq": 3.
     */
    suspend fun postPaymentInfo(paymentRequest: PaymentRequest, bookFilter: BookFilter, bookType: String = "", hiddenPriceCase: String? = "", bootsterSeq: Long?, membershipTime: String? = null, membershipTimeSeq: Long? = null) : Response {
        val jsonContentString = Gson().toJson(paymentRequest)
        // Turning the Gson output back into a JsonObject gives a mutable tree, so extra keys can
        // sit beside the model's fields. If the model already has a key of the same name, the add
        // calls below replace its value.
        val jsonObject = Gson().fromJson(jsonContentString, JsonObject::class.java)
        jsonObject.add(
            "bookFilter",
            Gson().toJsonTree(bookFilter)
        )

        if (bookType.isNotEmpty()) {
            jsonObject.addProperty("bookType", bookType)
        }

        // hiddenPriceCase defaults to "" and is skipped when it is null or empty, which is the
        // same test used for membershipTime.
        hiddenPriceCase?.let {
            if (it.isNotEmpty()) {
                jsonObject.addProperty("hiddenPriceCase", hiddenPriceCase)
            }
        }

        if (bootsterSeq != null) {
            jsonObject.addProperty("bootsterSeq", bootsterSeq)
        }

        if (!membershipTime.isNullOrEmpty()) {
            jsonObject.addProperty("membershipTime", membershipTime)
        }

        if (membershipTimeSeq != null) {
            jsonObject.addProperty("membershipTimeSeq", membershipTimeSeq)
        }

        // Logging the finished JsonObject shows exactly the JSON that becomes the body on the next
        // line.
        AppUtils.logcat_print("postPaymentInfo", jsonObject)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "/v3/reservation/bookinfo",
                    body = requestBody
                )
            })
    }

    /**
     * Sends the serialized paymentRequest with no extra keys.
     */
    suspend fun postInvitePaymentInfo(paymentRequest: PaymentRequest) : Response {
        val jsonContentString = Gson().toJson(paymentRequest)
        val jsonObject = Gson().fromJson(jsonContentString, JsonObject::class.java)
        AppUtils.logcat_print("postInvitePaymentInfo", jsonObject)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "/reservation/invitebookinfo",
                    body = requestBody
                )
            })
    }

    /**
     * Same flow as postInvitePaymentInfo, posting to a different endpoint.
     */
    suspend fun postSetInvitePayment(paymentRequest: PaymentRequest) : Response {
        val jsonContentString = Gson().toJson(paymentRequest)
        val jsonObject = Gson().fromJson(jsonContentString, JsonObject::class.java)
        AppUtils.logcat_print("postSetInvitePayment", jsonObject)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "v2/reservation/setinvitebook",
                    body = requestBody
                )
            })
    }

    /**
     * Applies the same optional-field rule as postPaymentInfo but has no bookFilter,
     * hiddenPriceCase or membershipTimeSeq. membershipTime has no default, so callers must pass
     * it, though null is allowed.
     */
    suspend fun postSetPayment(paymentRequest: PaymentRequest, bookType: String = "", bootsterSeq: Long? = null, membershipTime: String?) : Response {
        val jsonContentString = Gson().toJson(paymentRequest)
        val jsonObject = Gson().fromJson(jsonContentString, JsonObject::class.java)

        if (bookType.isNotEmpty()) {
            jsonObject.addProperty("bookType", bookType)
        }

        if (bootsterSeq != null) {
            jsonObject.addProperty("bootsterSeq", bootsterSeq)
        }

        if (!membershipTime.isNullOrEmpty()) {
            jsonObject.addProperty("membershipTime", membershipTime)
        }

        AppUtils.logcat_print("postSetPayment", jsonObject)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "/reservation/setbook",
                    body = requestBody
                )
            })
    }

    suspend fun postDelegatorbookinfo(paymentSeq: Long?) : Response {
        // Builds the object directly, since paymentSeq is its only key.
        val jsonObject = JsonObject().apply {
            addProperty("paymentSeq", paymentSeq)
        }
        AppUtils.logcat_print("requestDelegatorbookinfo", jsonObject)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "/reservation/delegatorbookinfo",
                    body = requestBody
                )
            })
    }

    /**
     * Builds the body by hand with org.json instead of Gson and copies only four fields of each
     * friend into a friends array beside golfInfoSeq. An empty friends list still sends "friends":
     * [].
     */
    suspend fun postGradecheckfriend(gradeFriend: GradeFriend) : Response {
        val jsonObjectRoot = JSONObject()
        val jsonArrayFriend = JSONArray()

        gradeFriend.friends.forEach { friend: Friend ->
            val jsonObjectFriend = JSONObject().apply {
                // org.json's put removes the key when the value is null, so a friend with a null
                // field is sent without that key rather than with a JSON null.
                put("userID", friend.userID)
                put("nickName", friend.nickName)
                put("thumbnailImgUrl", friend.thumbnailImgUrl)
                put("uuid", friend.uuid)
            }
            jsonArrayFriend.put(jsonObjectFriend)
        }

        // The friends array is attached only after the loop has filled it, so the root holds every
        // friend at the point it is turned into a string.
        jsonObjectRoot.run {
            put("golfInfoSeq", gradeFriend.golfInfoSeq)
            put("friends", jsonArrayFriend)
        }

        AppUtils.logcat_print("gradecheckfriend", jsonObjectRoot)

        val requestBody = jsonObjectRoot.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                apiService.requestJsonToPost(
                    url = "/reservation/gradecheckfriend",
                    body = requestBody
                )
            })
    }
}
