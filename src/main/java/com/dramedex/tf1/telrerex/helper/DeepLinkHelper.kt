package com.dramedex.tf1.telrerex.helper

import callback.Consumer2
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeepLinkHelper {

    private suspend fun BenefitClickTask (clickSequence: String?, activity: BaseActivity, type:String, postback: Consumer2?) {
        try {
            // A null or empty sequence returns without ever calling postback.
            if (clickSequence.isNullOrEmpty())
                return
            val response =  activity.benefitApiHelper.requestBenefitClick(clickSequence, type)
            if (response.isError) {
                withContext(Dispatchers.Main) {
                    // Only server errors make the takeAction callback send a new request.
                    ErrorCodes.takeAction(activity, response.error) { isRetry ->
                        if (ErrorCodes.isServerError(response.error))
                            requestBenefitClick(activity, clickSequence, type, postback)
                    }
                }
            }
            // Runs after the error branch too, so postback also receives an error response.
            withContext(Dispatchers.Main) {
                postback?.accept(response)
            }
        }
        catch (ex:Exception) {
            postback?.accept(Response.error(ex.message.toString()))
        }
    }
    private suspend fun CashbackInfoTask (activity: BaseActivity, postback: Consumer2?) {
        try {
            // The progress bar shown here is hidden again on every path below: success, error or
            // exception.
            withContext(Dispatchers.Main){
                activity.showProgressBar()
            }

            val response =  activity.myBookingApiHelper.requestCashbackBottomInfo()
            if (response.isError) {
                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(activity, response.error) { isRetry ->
                        if (ErrorCodes.isServerError(response.error))
                            requestCashbackBottomInfo(activity, postback)
                    }
                    activity.hideProgressBar()
                }
            }
            else {
                withContext(Dispatchers.Main) {
                    postback?.accept(response)
                    activity.hideProgressBar()
                }
            }
        }
        catch (ex:Exception) {
            withContext(Dispatchers.Main) {
                val jsonObject = JsonObject()
                // takeAction gets an empty JsonObject because an exception has no error body; this
                // callback re-requests whatever the failure was.
                ErrorCodes.takeAction(activity, jsonObject) { isRetry ->
                        requestCashbackBottomInfo(activity, postback)
                }
                activity.hideProgressBar()
            }
        }
    }
}
