/*
 * Backs the event list screen with two event-gift requests and a friend-merge step. Each request
 * sets isProgress, calls the service on the IO dispatcher, then switches to the main thread to
 * publish data, report an error or clear the flag. A server error reported through
 * ErrorCodes.takeAction's callback starts the same request again with the same arguments. A thrown
 * exception goes to vEventOnError. updateJoiner passes the friends to add to requestInvitedFriend,
 * then copies seq and nickname onto matching selected friends.
 */
package com.dramedex.tf1.telrerex.view.event.viewmodel

import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import io.reactivex.functions.Consumer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.event.api.EventRequestService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.event.EventGiftInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.TranslateHelper

/**
 * The activity is kept so that it can be passed to ErrorCodes.takeAction when a response reports
 * an error.
 */
class EventListViewModel(act: EventListActivity, helper: EventRequestService): CommonViewModel(act) {
    var helper = helper
    val act = act

    var isShowPopup: MutableLiveData<ResInfo?> = MutableLiveData(null)
    var isClosePopup: MutableLiveData<Any?> = MutableLiveData(null)
    /**
     * Set to true when a request starts and back to false on each outcome: success, error response
     * or exception.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    var eventMsgSeq: String? = "-1"

    val dataEventGiftInfoLiveData = MutableLiveData<EventGiftInfo>()
    /**
     * Seeded from the LiveData when the object is built, before any value has been posted. After
     * that, requestEventGiftInfo copies each new value into this state.
     */
    val itemStateEventGiftInfo = mutableStateOf(
        dataEventGiftInfoLiveData.value,
    )

    val vEventOnError = MutableLiveData<Throwable?>()


    /**
     * On success the consumer receives the literal "ok". Error responses and exceptions do not
     * reach the consumer.
     */
    fun requestEventGiftApply(eventId: String?, giftId: String?, consumer: Consumer<String>) {
        isProgress.value = true

        // The service call runs on IO. Every LiveData write below is wrapped in withContext(Main),
        // because MutableLiveData.value may only be set on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val loginInfo = helper.requestEventGiftApply(eventId, giftId)
                if (!loginInfo.isError) {
                    withContext(Dispatchers.Main) {
                        consumer.accept("ok")
                        isProgress.value = false

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, loginInfo.error) { msg ->
                            // 서버 오류인 경우 다시 요청
                            if (ErrorCodes.isServerError(loginInfo.error)) {
                                // The recursive call sets isProgress again and launches a new
                                // coroutine. Each server error therefore repeats the whole
                                // request.
                                requestEventGiftApply(eventId, giftId, consumer)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // The exception's cause is published, or the exception itself when it has none.
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }


    fun requestEventGiftInfo(eventId: String?) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val loginInfo = helper.requestEventGiftInfo(eventId)
                if (!loginInfo.isError) {
                    withContext(Dispatchers.Main) {
                        // The response data is turned into a string and passed to
                        // TranslateHelper.findTStr to get the EventGiftInfo. The Compose state
                        // then takes the same object from the LiveData.
                        dataEventGiftInfoLiveData.value = TranslateHelper.findTStr<EventGiftInfo>("$", "${loginInfo.data}")
                        itemStateEventGiftInfo.value = dataEventGiftInfoLiveData.value
                        isProgress.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, loginInfo.error) { msg ->
                            // 서버 오류인 경우 다시 요청
                            if (ErrorCodes.isServerError(loginInfo.error)) {
                                requestEventGiftInfo(eventId)
                            }
                        }
                        isProgress.value = false

                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false

                }
            }
        }
    }

    // 초대 친구 업데이트 후 선택 목록에 seq, 닉네임 반영
    fun updateJoiner(eventId:Long, json:String?, consumer: Consumer<Any>) {
        try {
            // Expects a JSON object with a "toAdd" array and a "toSelect" friend list. A missing
            // "toAdd" throws here, the empty catch below swallows it, and the consumer is never
            // called.
            val params = Gson().fromJson(json, JsonObject::class.java)
            val toAdd = params.get("toAdd").asJsonArray
            requestInvitedFriend(act, eventId, toAdd, null) { _result ->
                val type = object : TypeToken<List<KakaoFriend?>?>() {}.type
                val result = _result as Response?
                var listResult:ArrayList<KakaoFriend>? = null
                // The "friends" array is read only when the response data is a JsonObject.
                // Otherwise listResult stays null and the consumer is not called.
                if(result?.data is JsonObject) {
                    listResult = Gson().fromJson((result?.data as JsonObject).get("friends"), type)
                }
                if (listResult != null) {
                    val toSelect = Gson().fromJson<ArrayList<KakaoFriend>>(
                        params.get("toSelect"), type
                    )
                    // Matches friends by uuid. For example, if listResult holds uuid "a" with seq
                    // 5, a toSelect entry with uuid "a" gets seq 5 and that nickname.
                    for(i in listResult.indices) {
                        for(j in toSelect.indices) {
                            if(listResult[i].uuid == toSelect[j].uuid) {
                                toSelect[j].seq = listResult[i].seq
                                toSelect[j].nickName = listResult[i].nickName
                            }
                        }
                    }
                    // The consumer receives the friend list parsed from the response.
                    consumer.accept(listResult)
                }
            }
        }
        catch (e:Exception) {
        }
    }
}
