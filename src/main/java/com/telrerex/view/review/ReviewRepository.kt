/*
 * Builds the HTTP request bodies for golf review operations and sends each one through
 * apiHelper.processNetworkingCoroutine, which runs the given suspend lambda against SuspendJsonApi
 * and returns its Response. Most methods serialize a Gson JsonObject to a string and send it as an
 * application/json body. The image upload instead wraps a File as a multipart form part. The class
 * holds no state of its own beyond the two constructor arguments.
 */
package com.telrerex.view.review

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.review.RequestReviewData
import com.telrerex.helper.ApiHelper
import app.network.SuspendJsonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils
import java.io.File

/**
 * apiHelper supplies both the networking wrapper and the context passed to every call, so both
 * must be ready before any request method runs.
 */
class ReviewRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {
    suspend fun requestReviewList(): Response {
        // An empty JsonObject serializes to "{}", so the list request posts an empty JSON object
        // as its body.
        val json = JsonObject()
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                return@processNetworkingCoroutine apiService.requestJsonToPost(
                    "/myinfo/golfreview/list",
                    requestBody
                )
            },
        )
    }

    suspend fun requestReviewInfo(grSeq: Long): Response {
        val json = JsonObject()
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                var path = "/myinfo/golfreview/info"
                path = String.format("%s/%s", path, grSeq)

                return@processNetworkingCoroutine apiService.requestJsonToPost(path, requestBody)
            },
        )
    }

    suspend fun requestRegistReview(data: RequestReviewData): Response {
        val json = JsonObject().apply {
            addProperty("additionalYN", data.additionalYN)
            addProperty("ageRange", data.ageRange)
            addProperty("comment", data.comment)
            addProperty("golfInfoSeq", data.golfInfoSeq)
            // Each array is built first and then attached with also. An empty imageUrls list still
            // sends "imageUrls": [] instead of leaving the key out.
            JsonArray().apply {
                data.imageUrls.forEach { element ->
                    add(element)
                }
            }.also {
                add("imageUrls", it)
            }
            addProperty("photoYN", data.photoYN)
            addProperty("resSeq", data.resSeq)
            addProperty("starScore", data.starScore)
            addProperty("strokeRange", data.strokeRange)
            JsonArray().apply {
                data.tagSeqs.forEach { element ->
                    add(element)
                }
            }.also {
                add("tagSeqs", it)
            }
        }

        // The whole payload is logged before sending, including the user's comment text.
        AppUtils.logcat_print("requestRegistReview", json)
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                return@processNetworkingCoroutine apiService.requestJsonToPost(
                    "v3/golfinfo/review/registtagreview",
                    requestBody,
                )
            },
        )
    }

    suspend fun requestImageUpload(file: File): Response {
        // asRequestBody reads the file when the request is written, not here, so the file must
        // still exist at that time.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multiPartBody =
            MultipartBody.Part.createFormData("image", file.name, requestBody)

        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                return@processNetworkingCoroutine apiService.requestFileToPost(
                    "v3/golfinfo/review/registimage",
                    multiPartBody,
                )
            },
        )
    }

    suspend fun requestReviewRemove(seq: Long?): Response {
        val json = JsonObject().apply {
            // Gson stores a null seq as a JSON null under grSeq rather than dropping the key.
            addProperty("grSeq", seq)
        }
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(
            context = apiHelper.context,
            request = {
                return@processNetworkingCoroutine apiService.requestJsonToPost(
                    "v3/golfinfo/review/excepttagreview",
                    requestBody,
                )
            },
        )
    }
}
