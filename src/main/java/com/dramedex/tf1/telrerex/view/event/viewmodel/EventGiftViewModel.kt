/*
 * Loads the user's gift info for an event and exposes it to the UI. requestEventGiftMyInfo raises
 * isProgress, calls the request service in an IO coroutine and, on success, parses giftInfo from
 * the response JSON into GiftInfo, storing it in both a LiveData and a Compose state. Error
 * responses go to ErrorCodes and thrown exceptions to vEventOnError. Success, error responses and
 * exceptions each clear isProgress.
 */
package com.dramedex.tf1.telrerex.view.event.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.event.api.EventRequestService
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.event.GiftInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

class EventGiftViewModel(val act: EventDetailActivity, var helper: EventRequestService) : BaseViewModel2(act.getApplicationContext()) {
    var isShowPopup = MutableLiveData(false)

    var isProgress = MutableLiveData(false)
    val dataEventGiftMyInfoLiveData = MutableLiveData<GiftInfo?>()
    val itemStateEventGiftMyInfo: MutableState<GiftInfo?>
    val vEventOnError: MutableLiveData<Throwable?>

    init {
        // Seeds the Compose state from the LiveData's current value, which is null here because
        // the LiveData was created without one.
        itemStateEventGiftMyInfo = mutableStateOf<GiftInfo?>(dataEventGiftMyInfoLiveData.getValue())
        vEventOnError = MutableLiveData<Throwable?>()
    }

    /**
     * [API] 선물하기 정보 조회
     */
    fun requestEventGiftMyInfo(token: String?, eventNo: String?) {
        isProgress.setValue(true)

        // This scope is not bound to any lifecycle, so nothing in this class cancels the request
        // once it starts.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = helper.requestEventGiftMyInfo(token, eventNo)

                if (!response.isError) { // 정상응답
                    // main thread
                    withContext(Dispatchers.Main) {
                        // JsonPath backed by Gson reads the giftInfo field at the root of the
                        // response data and maps it to GiftInfo; setValue is allowed because this
                        // block runs on Main.
                        dataEventGiftMyInfoLiveData.setValue(
                            JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                                .parse(response.data.toString()).read("$.giftInfo", GiftInfo::class.java)
                        )
                        // Copies the parsed value into the Compose state so composables reading it
                        // recompose.
                        itemStateEventGiftMyInfo.value = dataEventGiftMyInfoLiveData.getValue()
                        isProgress.setValue(false)
                    } // main thread
                } else { // 공통예외
                    // Only this block runs on Main; the coroutine then returns to IO, which is why
                    // isProgress is cleared with postValue afterwards.
                    withContext(Dispatchers.Main) {
                        // The lambda handed to takeAction repeats the request with the same token
                        // and eventNo, but only when the error counts as a server error.
                        ErrorCodes.takeAction(act, response.error, {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestEventGiftMyInfo(token, eventNo)
                            }
                        })
                    }
                    // still on the IO dispatcher here
                    isProgress.postValue(false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // 예외발생
                withContext(Dispatchers.Main) {
                    // Reports the exception's cause, falling back to the exception itself when it
                    // has no cause.
                    vEventOnError.setValue(e.cause ?: e)
                    isProgress.setValue(false)
                }
            }
        }
    }
}
