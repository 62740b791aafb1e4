/*
 * Backs an event screen of the hosting activity. Two request methods call the helper on the IO
 * dispatcher and switch to the main thread to publish results. The third sends invited friends
 * through requestInvitedFriend and reports back through a callback. Both request methods set
 * isProgress to true first and back to false on each of their finishing paths. Gift info flows
 * from the parsed response into dataEventGiftInfoLiveData, then into tabList and
 * itemStateEventGiftInfo. Failures the server reports go to ErrorCodes.takeAction, and thrown
 * exceptions go to vEventOnError.
 */
package com.dramedex.tf1.telrerex.view.event.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import app.event.api.EventRequestService
import app.resources.StringResources
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.event.GiftInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventMelnoRixViewModel(val act: EventMelnoRixActivity, var helper: EventRequestService) : CommonViewModel(act) {

    var payload: EventMelnoRixActivity.Payload =
        EventMelnoRixActivity.Payload()

    var isShowPopup: MutableLiveData<ResInfo?> = MutableLiveData(null)

    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    val dataEventGiftInfoLiveData = MutableLiveData<GiftInfo?>()
    /**
     * Starts as null because the LiveData above is created without a value, and it is refreshed
     * only after a reservation response is parsed.
     */
    val itemStateEventGiftInfo = mutableStateOf(dataEventGiftInfoLiveData.value)
    /**
     * When filled, the first entry is the lucky ball tab title, followed by one entry per gift.
     */
    var tabList: SnapshotStateList<String> = mutableStateListOf<String>()

    val vEventOnError = MutableLiveData<Throwable?>()


    /**
     * Calls consumer with "ok" only on success. A retry from the error callback re-enters this
     * method with the same arguments, so isProgress is set to true again.
     */
    fun requestEventGiftApply(orderId: String?, chatRoomId: String?, consumer: Consumer<Any>) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ret = helper.requestEventGiftApply(orderId, chatRoomId)
                if (ret.isError()) {
                    // LiveData.value must be set on the main thread, so every state change here
                    // runs inside withContext(Main).
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, ret.error,
                            { _ ->
                                // retry the request when the server reported an error
                                if (ErrorCodes.isServerError(ret.error)) {
                                    requestEventGiftApply(orderId, chatRoomId, consumer)
                                }
                            }
                        )
                        isProgress.value = false
                    }
                    // Ends the coroutine so that the success block below does not also run after
                    // an error.
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    consumer.accept("ok")
                    isProgress.value = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Observers receive the cause, or the exception itself when it has no cause.
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * Publishes nothing when the data is not a JsonObject or has no eventInfo key, but isProgress
     * is still reset.
     */
    fun requestEventReservationGiftInfo(orderId: String?, eventId: String?) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ret = helper.requestEventReservationGiftInfo(orderId, eventId)
                if (ret.isError()) {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, ret.error,
                            { _ ->
                                // retry the request when the server reported an error
                                if (ErrorCodes.isServerError(ret.error)) {
                                    requestEventReservationGiftInfo(orderId, eventId)
                                }
                            }
                        )
                        isProgress.value = false
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    (ret.data as? JsonObject)?.let {
                        if(it.has("eventInfo")) {
                            // With Gson providers, JsonPath maps the $.eventInfo subtree onto
                            // GiftInfo. The response is serialised back to a string first so that
                            // it can be parsed.
                            val eventInfo = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                                .parse(ret.data.toString()).read("$.eventInfo", GiftInfo::class.java)
                            if (it.has("resInfo")) {
                                // resInfo sits beside eventInfo at the root of the response and is
                                // attached to the GiftInfo. Without that key, the field keeps
                                // whatever the mapping of eventInfo produced.
                                eventInfo.resInfo = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                                    .parse(ret.data.toString()).read("$.resInfo", ResInfo::class.java)
                            }

                            dataEventGiftInfoLiveData.value = eventInfo

                            // Example: gifts with labels "A" and null, or a null gift, give tabs
                            // [lucky ball title, "A", ""].
                            tabList.clear()
                            tabList.add(act.getString(StringResources.event_owner_tab_lucky_ball_title))
                            dataEventGiftInfoLiveData.value?.giftList?.forEach {
                                tabList.add(it?.giftLabelTitle ?: "")
                            }

                            // Copies the value just set into Compose state, so composables and
                            // LiveData observers hold the same GiftInfo.
                            itemStateEventGiftInfo.value = dataEventGiftInfoLiveData.value
                        }
                    }
                    isProgress.value = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * tmp must be a JSON object with a "toAdd" array and a "toSelect" list of friends. Any
     * exception from parsing or from starting the request is swallowed, and then consumer is never
     * called.
     */
    fun updateJoiner(eventId: Long, tmp: String?, consumer: Consumer<Any>) {
        try {
            val event = Gson().fromJson(tmp, JsonObject::class.java)

            val jsArray = event["toAdd"].asJsonArray
            requestInvitedFriend(act, eventId, jsArray, null) { t: Response? ->
                val type = object : TypeToken<List<KakaoFriend>>() {}.type

                // A null response or non-object data skips the merge and the consumer, but
                // isProgress is still cleared below.
                val data: JsonObject? = t?.data as? JsonObject?
                if (data != null) {
                    val friends: ArrayList<KakaoFriend> =
                        Gson().fromJson(data["friends"], type)
                    val selected: ArrayList<KakaoFriend> =
                        Gson().fromJson(event["toSelect"], type)

                    // Compares every returned friend with every selected entry. When two returned
                    // friends share a uuid, the later one's seq and nickName win.
                    for (friend: KakaoFriend in friends) {
                        for (item: KakaoFriend in selected) {
                            if (friend.uuid == item.uuid) {
                                item.seq = friend.seq
                                item.nickName = friend.nickName
                            }
                        }
                    }

                    // Passes on the friends list returned by the server, not the selected list
                    // updated above.
                    consumer.accept(friends);
                }
                isProgress.setValue(false)
            }
        } catch (ignored: java.lang.Exception) {
        }


    }
}
