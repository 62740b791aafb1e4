/*
 * Loads and submits an event entry from a bottom sheet through EventRequestService, running each
 * request on an IO coroutine and switching to the main thread for every state change. isProgress
 * is set true before each request starts and set false on each completion path. Parsed info and
 * resInfo are written both to LiveData and to Compose state. The caller receives the giftEventInfo
 * JSON text, or an empty string, through a Consumer. Failed responses go to ErrorCodes.takeAction,
 * and a server error repeats the same request. Thrown exceptions are posted to vEventOnError.
 */
package com.dramedex.tf1.telrerex.view.event.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import app.event.api.EventRequestService
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.event.BottomEventInfo
import com.dramedex.tf1.telrerex.data.model.event.BottomEventTerms
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the activity directly so it can set a result, finish it, show toasts and hand it to
 * ErrorCodes.
 */
class EventBottomViewModel(val act: EventBottomActivity, var helper: EventRequestService) : BaseViewModel2(act.applicationContext ) {

    val dataBottomEventInfoLiveData: MutableLiveData<BottomEventInfo?> = MutableLiveData(null)
    /**
     * The Compose state takes the LiveData's value only once, at construction, which is null. It
     * does not observe the LiveData afterwards, so both are assigned together when data arrives.
     */
    val itemStateBottomEventInfo = mutableStateOf(dataBottomEventInfoLiveData.value)

    val dataBottomEventResInfoLiveData: MutableLiveData<ResInfo?> = MutableLiveData(null)
    val itemStateBottomEventResInfo = mutableStateOf(dataBottomEventResInfoLiveData.value)

    /**
     * Set with setValue rather than postValue, so both request methods must be called from the
     * main thread.
     */
    var isProgress = MutableLiveData(false)

    val vEventOnError = MutableLiveData<Throwable>()

    /**
     * The consumer is called only when the data is a JsonObject and the user has not registered
     * yet.
     */
    fun requestEventBottomSheetInfo(eventNo: Long, goodsCode: String , consumer : Consumer<String>){
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try{
                val response = helper.requestEventBottomSheetInfo(eventNo, goodsCode)

                if(!response.isError){ // 성공시

                    withContext(Dispatchers.Main){
                        // A non-object payload skips all parsing and the consumer, but progress is
                        // still cleared below.
                        if(response.data is JsonObject){
                            val data = response.data as JsonObject

                            // 이미 응모한사용자의 경우, 결과 설정 후 본 페이지 닫기
                            // An already registered user gets RESULT_OK and the screen closes.
                            // In that case info and resInfo are not parsed and the consumer is
                            // never called. A missing eventRegisterYN counts as not registered.
                            if(data.get("eventRegisterYN")?.asString == "Y"){

                                act.setResult(Activity.RESULT_OK)

                                act.closeActivity()
                                act.finish()

                            }else{
                                if(data.has("info")){

                                    var dataString = response.data.toString()
                                    // The whole payload is serialized back to text, and JsonPath
                                    // reads the "$.info" subtree. Gson then maps that subtree onto
                                    // BottomEventInfo.
                                    dataBottomEventInfoLiveData.value = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider())).parse(dataString).read("$.info", BottomEventInfo::class.java)
                                    itemStateBottomEventInfo.value = dataBottomEventInfoLiveData.value
                                }

                                if(data.has("resInfo")){

                                    var dataString = response.data.toString()
                                    // Works the same way as info: the "$.resInfo" subtree is
                                    // mapped to ResInfo and mirrored into the Compose state.
                                    dataBottomEventResInfoLiveData.value = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider())).parse(dataString).read("$.resInfo", ResInfo::class.java)

                                    itemStateBottomEventResInfo.value = dataBottomEventResInfoLiveData.value
                                }

                                // 등록 이벤트 해당 타입 리턴
                                var result = ""
                                // For example, a payload containing giftEventInfo {"type":"A"}
                                // passes the text {"type":"A"} to the consumer. Without the key,
                                // the consumer gets "".
                                if(data.has("giftEventInfo")){
                                    result = data.getAsJsonObject("giftEventInfo").toString()
                                }

                                consumer.accept(result)

                            }
                        }
                        isProgress.value = false
                    }

                }else{
                    withContext(Dispatchers.Main){

                        // The lambda runs whenever takeAction invokes it. On a server error it
                        // starts the same request again with the same arguments, and that request
                        // sets isProgress true once more.
                        ErrorCodes.takeAction(this@EventBottomViewModel.act, response.error) { _: JsonObject? ->

                            if (ErrorCodes.isServerError(response.error)){
                                requestEventBottomSheetInfo(eventNo, goodsCode,consumer)
                            }
                        }

                        // This runs as soon as takeAction returns. A retry launched from the
                        // callback sets and clears progress again on its own path.
                        isProgress.value = false
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()

                withContext(Dispatchers.Main){
                    // Posts the exception's cause, or the exception itself when it has none.
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }


    /**
     * Note that the argument order is goodsCode then eventNo, the reverse of
     * requestEventBottomSheetInfo.
     */
    fun requestEventBottomSheetRegister(goodsCode : String , eventNo : Long , consumer: Consumer<String>) {

        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = helper.requestEventBottomSheetRegister(goodsCode, eventNo)

                if (!response.isError) {
                    withContext(Dispatchers.Main) {

                        if(response.data is JsonObject){
                            val data = response.data as JsonObject

                            // 제출타입 리턴, 없으면 빈 문자열
                            val giftEventInfoJsonObj = data.getAsJsonObject("giftEventInfo")
                            val giftEvent = giftEventInfoJsonObj?.toString() ?: ""

                            // The consumer is called before any toast is shown. It is called even
                            // when giftEventInfo is absent.
                            consumer.accept(giftEvent)

                            if(data.has("toastMsg")){
                                // toastMsg must be a JSON primitive. Any other kind of value makes
                                // getAsJsonPrimitive throw, and the catch below then posts that
                                // exception.
                                Toast.makeText(act, data.getAsJsonPrimitive("toastMsg").asString, Toast.LENGTH_SHORT).show()
                            }
                        }

                        isProgress.value = false
                    }
                } else {
                    withContext(Dispatchers.Main){

                        ErrorCodes.takeAction(this@EventBottomViewModel.act, response.error) { _: JsonObject? ->

                            if(ErrorCodes.isServerError(response.error)){
                                // Retries on a server error in the same way as the info request,
                                // without any delay and with the same arguments.
                                requestEventBottomSheetRegister(goodsCode , eventNo , consumer)
                            }else{
                                // 결과 코드 선언만 해줌, 추가 액션없음
                                var responseErrorObj = response.error
                                if(responseErrorObj is JsonObject){
                                    if(responseErrorObj.has("resultCode")){
                                        ErrorCodes.forCode(responseErrorObj.get("resultCode").asInt)
                                    }
                                }
                            }
                        }

                        isProgress.value = false
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    // Posting the error here lets the activity react to exceptions from both
                    // requests through one observer.
                    vEventOnError.value = e.cause ?: e
                    isProgress.value = false
                }
            }
        }
    }

    /** Opens the terms page of terms in the web screen, titled with its title. */
    fun openTermsLinkUrl(terms: BottomEventTerms) {
        KakaoWebActivity.startActivityWithContext(context, terms.termUrl, terms.title)
    }
}
