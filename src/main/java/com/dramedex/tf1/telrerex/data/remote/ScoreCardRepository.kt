/*
 * Sends score-related requests to a JSON API and returns each server reply as a Response. Each
 * method builds a small JSON object from its arguments, or serializes a RoundRequest with Gson,
 * then logs it with AppUtils.logcat_print. It wraps the JSON as an application/json request body
 * and posts it through apiService inside apiHelper.processNetworkingCoroutine. The class keeps no
 * state between calls beyond its two constructor collaborators.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import app.util.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiHelper supplies both the coroutine networking wrapper and the context handed to it, while
 * apiService performs the actual POST.
 */
class ScoreCardRepository(
	val apiHelper: ApiHelper,
	val apiService: SuspendJsonApi
) {
	
	suspend fun postCourseList(golfInfoSeq: Int?): Response {
		val element = JsonObject()
		// A null golfInfoSeq leaves the key out entirely, so the body becomes {}.
		if (golfInfoSeq != null) element.addProperty("golfInfoSeq", golfInfoSeq)
		AppUtils.logcat_print("postCourseList", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("/score/courselist", body)
		}
	}

	suspend fun postEditRound(roundRequest: RoundRequest?): Response {
		// Gson returns the string "null" for a null roundRequest, so that literal is what gets
		// posted; element is already a String, so the toString below returns it unchanged.
		val element = Gson().toJson(roundRequest)
		
		AppUtils.logcat_print("postEditRound", element)
		
		val body = element.toString().
		toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost(
				"v2/score/editround", body
			)
		}
	}
	
	suspend fun postGetScore(scoreSeq: Int?): Response {
		val element = JsonObject()
		if (scoreSeq != null) element.addProperty("scoreSeq", scoreSeq)
		AppUtils.logcat_print("postGetScore", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/getscore", body)
		}
	}
	
	suspend fun postScoreConnect(rpSeq: String?): Response {
		val element = JsonObject()
		// Unlike the other methods, rpSeq is added with no null check.
		element.addProperty("rpSeq", rpSeq)
		AppUtils.logcat_print("postRpSeq", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/connect", body)
		}
	}
	
	suspend fun postScoreInfo(scoreSeq: Int): Response {
		val element = JsonObject()
		// scoreSeq is non-nullable here, so the key is always present in the body.
		element.addProperty("scoreSeq", scoreSeq)
		AppUtils.logcat_print("postScoreInfo", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/info", body)
		}
	}
	
	suspend fun postScoreInfoSS(scoreSeq: Int?, scoreUserID: String?): Response {
		val element = JsonObject()
		// Each key is added independently, so with scoreSeq null and scoreUserID "u1" the body is
		// {"scoreUserID":"u1"}.
		if (scoreSeq != null) element.addProperty("scoreSeq", scoreSeq)
		if (scoreUserID != null) element.addProperty("scoreUserID", scoreUserID)
		AppUtils.logcat_print("postScoreInfoZenvoTix", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/info/zenvotix", body)
		}
	}
	
	
	suspend fun postScoreList(): Response {
		// Nothing is added to the object, so the request body is always {}.
		val element = JsonObject()
		AppUtils.logcat_print("postScoreList", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/list", body)
		}
	}
	
	suspend fun postSetScore(
		scoreSeq: Int?,
		score: Int?,
		lvl: Int?,
		putting: Int?,
		holeNo: Int?,
		fairway: String?
	): Response {
		// Each of the six fields is written only when non-null, so the body carries only the keys
		// supplied; for example, scoreSeq=5, score=4 and the rest null gives
		// {"scoreSeq":5,"score":4}.
		val element = JsonObject()
		if (scoreSeq != null) element.addProperty("scoreSeq", scoreSeq)
		if (score != null) element.addProperty("score", score)
		if (lvl != null) element.addProperty("lvl", lvl)
		if (putting != null) element.addProperty("putting", putting)
		if (holeNo != null) element.addProperty("holeNo", holeNo)
		if (fairway != null) element.addProperty("fairway", fairway)
		AppUtils.logcat_print("postSetScore", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("v2/score/setscore", body)
		}
	}
	
	suspend fun postTeeList(golfInfoSeq: Int?): Response {
		val element = JsonObject()
		// Builds the same golfInfoSeq-only body as postCourseList, with the key omitted when null.
		if (golfInfoSeq != null) element.addProperty("golfInfoSeq", golfInfoSeq)
		AppUtils.logcat_print("postGetScore", element)
		val body = element.toString().toRequestBody("application/json".toMediaType())
		return apiHelper.processNetworkingCoroutine(apiHelper.context) {
			apiService.requestJsonToPost("/score/teelist", body)
		}
	}
}
