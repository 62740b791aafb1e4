/*
 * Holds the state of a subscription detail screen: the fetched request info, the available time
 * slots, the selected slots and dates, a holiday flag and popup flags, which Compose and LiveData
 * observers read. Each request method starts a coroutine on Dispatchers.IO, calls an API helper on
 * the owning activity, parses the JSON with Gson and hands the result to the caller. Failures go
 * to ErrorCodes.takeAction. On a server error, every request method calls itself again with the
 * same arguments; on other errors it either passes the error JSON to the caller or closes the
 * activity.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel

import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.TimeBitToggle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrilemexRequestInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is passed to CommonViewModel and also supplies the two API helpers used below,
 * brilemexApiHelper and autoPayApiHelper.
 */
class BrilemexDetailViewModel(val act: BrilemexSubscriptionDetailActivity) : CommonViewModel(act){

    /**
     * Starts as a default-constructed instance rather than null, and is replaced as a whole on
     * each successful requestInfo call.
     */
    var brilemexRequestInfo : MutableLiveData<BrilemexRequestInfo> = MutableLiveData<BrilemexRequestInfo>(BrilemexRequestInfo())
    /**
     * Stays empty until the first successful requestInfo call, which sets it.
     */
    var requestApplyType : String = ""
    var dayWeekType : Int = -1

    /**
     * This is a snapshot list, so Compose recomposes when requestTimeList replaces its contents or
     * clears it after a failure.
     */
    var timeBits: SnapshotStateList<TimeBits> = mutableStateListOf()

    var selectedTimeBit : SnapshotStateList<TimeBits> = mutableStateListOf()

    /** A tap on a time slot: see TimeBitToggle (one slot at most). */
    fun toggleTimeBit(timeBit: TimeBits) = TimeBitToggle(this, timeBit).invoke()

    var selectedDateList : SnapshotStateList<com.prolificinteractive.materialcalendarview.CalendarDay> = mutableStateListOf<com.prolificinteractive.materialcalendarview.CalendarDay>()

    var selectedHolyday :MutableState<Boolean> = mutableStateOf(false)
    var detailInit : Boolean = false
    var popupDialog : ArrayList<MutableState<Boolean>> = ArrayList()

    /**
     * On success the consumer gets the raw response JSON, and on a non-server error it gets the
     * error JSON. If an exception is thrown, the consumer is not called at all. bookDate defaults
     * to an empty string.
     */
    fun requestInfo(dayWeek: Int, type: String, bookDate:String="", consumer : Consumer<JsonObject>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var response = act.brilemexApiHelper.postBrilemexRequestInfo(
                    dayWeek,
                    type, bookDate
                )
                if (response.isError().not()) {
                    withContext(Dispatchers.Main) {
                        // Runs on Main so that the LiveData update below can use setValue instead
                        // of postValue.
                        var jsonObj = response.data as JsonObject
                        // The JSON is turned into a string and parsed back into the model. A parse
                        // or cast failure is caught by the catch block below, and in that case
                        // neither the LiveData nor the consumer is updated.
                        var requestInfoBits = Gson().fromJson<BrilemexRequestInfo>(jsonObj.toString(), object : TypeToken<BrilemexRequestInfo>(){}.type) as BrilemexRequestInfo
                        brilemexRequestInfo.setValue(requestInfoBits)
                        // Recorded only after a successful response, so it always names the type
                        // of the info currently held in brilemexRequestInfo.
                        requestApplyType = type
                        // The consumer runs after setValue, so it can read the new
                        // brilemexRequestInfo straight away.
                        consumer.accept(jsonObj)
                    }
                } else {

                    withContext(Dispatchers.Main){
                        // Each server error leads to a new call of requestInfo, which launches
                        // another IO coroutine. Because of this, retries keep going for as long as
                        // the server keeps returning server errors.
                        ErrorCodes.takeAction(
                            act,
                            response.error
                        ) { error ->
                            if(ErrorCodes.isServerError(response.error)) {
                                // Retries with the same type argument as the original request.
                                requestInfo(
                                    dayWeek,
                                    type, bookDate, consumer
                                )
                            }
                            else
                            {
                                // This cast assumes that takeAction passes a JsonObject to the
                                // callback.
                                consumer.accept(error as JsonObject)
                            }

                        }
                    }
                }


            } catch (e: Exception) {
                // The Main block below is empty, so after an exception the caller gets no
                // callback.
                e.printStackTrace()
                withContext(Dispatchers.Main) {

                }

            } finally {
            }
        }


    }

    /**
     * On success, this parses the payment info, opens AutoPayActivity with the subscription
     * missed-pay destination and finishes this activity. A non-server error or an exception also
     * finishes the activity. If the response data is null, only the progress bar is hidden and the
     * activity stays open.
     */
    fun requestKgpaymentInfo(orderNumber: String) {
        try{
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                val response = act.autoPayApiHelper.requestKgpaymentInfo(
                        orderNumber )
                if(response.isError().not()){
                    showProgressBar(false)
                    val data =  response.data as JsonObject?
                    data?.let {
                        val payInfo = Gson().fromJson<KgpaymentInfo>(it.toString(), object: TypeToken<KgpaymentInfo>(){}.type)
                        AutoPayActivity.startActivity(act, AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW, payInfo)
                        act.finish()
                    }
                }else{
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error, object : Consumer<JsonObject>{
                        override fun accept(
                                error: JsonObject?) {
                            if(ErrorCodes.isServerError(response.error)) {
                                // The retry runs in a fresh IO coroutine, and the recursive call
                                // shows the progress bar again.
                                CoroutineScope(Dispatchers.IO).launch {
                                    requestKgpaymentInfo( orderNumber )
                                }
                            }else{
                                act.finish()
                            }
                        }
                    })
                }
                } catch (e: Exception) {
                    // Switches to Main before hiding the progress bar and finishing the activity.
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        act.finish()
                    }
                }
            }

        }catch (e: Exception){
            act.finish()
        }finally {

        }
    }

    /**
     * The requestApplyType parameter shadows the field, so the caller has to pass the type
     * explicitly. Both it and bookDate default to empty.
     */
    fun requestTimeList(dayWeek: Int, bookDate:String="", requestApplyType:String="", consumer : Consumer<JsonObject>){
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    var response = act.brilemexApiHelper.postBrilemexRequestTimeList(
                            dayWeek, bookDate, requestApplyType )
                    if(response.isError().not()) {
                        withContext(Dispatchers.Main){
                            var jsonObj = response.data as JsonObject
                            // If "list" is missing, timeBits keeps its previous contents, but the
                            // consumer still receives the response.
                            if(jsonObj.has("list"))
                            {
                                var typeListAutoPayInfo1 = object : TypeToken<List<TimeBits>>() {}.type
                                val arrayListTimeBits : ArrayList<TimeBits> = Gson().fromJson(jsonObj.getAsJsonArray("list"), typeListAutoPayInfo1)
                                // Clearing and then adding replaces the slots in place on Main, so
                                // observers of the same list instance see the new set. For
                                // example, three old slots followed by two new ones leave exactly
                                // two.
                                timeBits.clear()
                                timeBits.addAll(arrayListTimeBits)
                            }
                            consumer.accept(jsonObj)
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            ErrorCodes.takeAction(
                                    act,
                                    response.error
                            ) { error ->
                                if(ErrorCodes.isServerError(response.error)) {
                                    // Retries with the same arguments, including the explicitly
                                    // passed requestApplyType.
                                    requestTimeList(dayWeek,bookDate, requestApplyType,  consumer)
                                }else{
                                    consumer.accept(error as JsonObject)
                                }
                            }
                        }
                    }
                }
                catch (e:Exception){
                    e.printStackTrace()

                    withContext(Dispatchers.Main) {
                        // After an exception, the slots are emptied and the consumer gets an empty
                        // JsonObject in place of response data.
                        timeBits.clear()
                        consumer.accept(JsonObject())
                    }

                } finally {

                }
            }



    }

    /**
     * On success the consumer gets the whole response object. A server error retries with the same
     * request. On any other error the callback does nothing, so the consumer is never called. The
     * coroutine body has no try block of its own.
     */
    fun requestApplyteeGolfRequestPayinfo( autoPayRequest: AutoPayRequest, consumer : Consumer<Any> )
    {
        try{
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestApplyteeGolfRequestPayinfo(
                    autoPayRequest)
                if(response.isError().not()){
                        showProgressBar(false)
                        // Passes the whole response object, not just its data, so the consumer
                        // gets Consumer<Any>.
                        consumer.accept(response)
                }else{
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error, object : Consumer<JsonObject>{
                        override fun accept(
                            error: JsonObject?) {
                            // Only server errors cause another request, which is launched from a
                            // new IO coroutine.
                            if(ErrorCodes.isServerError(response.error)) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    requestApplyteeGolfRequestPayinfo(autoPayRequest,  consumer)
                                }
                            }
                        }
                    })
                }
            }

        }catch (e: Exception){
        }finally {
        }
    }

}
