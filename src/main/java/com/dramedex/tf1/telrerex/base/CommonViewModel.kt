package com.dramedex.tf1.telrerex.base

import callback.ResultConsumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonViewModel {

    /**
     * TypeToken subclasses keep generic type arguments at runtime for Gson. Without them,
     * List<GuideData> would be parsed as a list of maps.
     */
    private class GuideDataListType : com.google.gson.reflect.TypeToken<List<com.dramedex.tf1.telrerex.data.model.guide.GuideData>>()

    /**
     * The retry classes hold the original arguments so that a retry repeats the same call.
     */
    private class KgpaymentMypayRetry(
        private val vm: CommonViewModel,
        private val changeInProgress: ResultConsumer,
    ) {
        suspend fun run() {
            vm.requestKgpaymentMypay(changeInProgress)
        }
    }

    private class KgpaymentInfoRetry(
        private val vm: CommonViewModel,
        private val matchId: String,
        private val changeInProgress: ResultConsumer,
    ) {
        suspend fun run() {
            vm.requestKgpaymentInfo(matchId, changeInProgress)
        }
    }

    private class KgpaymentListMembershipRetry(
        private val vm: CommonViewModel,
        private val pageNumber: Int,
    ) {
        suspend fun run() {
            vm.requestKgpaymentListMembership(pageNumber)
        }
    }

    private class RequestApplyteePayinfoRetry(
        private val vm: CommonViewModel,
        private val autoPayRequest: AutoPayRequest,
    ) {
        suspend fun run() {
            vm.requestApplyteeGolfRequestPayinfo(autoPayRequest)
        }
    }

    private class KgpaymentInfoErrorHandler(
        private val vm: CommonViewModel,
        private val response: Response,
        private val matchId: String,
        private val changeInProgress: ResultConsumer,
    ) {
        suspend fun run() {
            withContext(Dispatchers.Main) {
                // Hidden before error handling so the bar is already gone when an error action or
                // retry starts. This must run on Main because it touches the view.
                vm.showProgressBar(false)

                // Retry on a background scope only when the server itself failed
                ErrorCodes.takeAction(vm.bact, response.error) {
                    if (ErrorCodes.isServerError(response.error)) {
                        // The retry runs in a new scope that nothing here cancels. Each server
                        // error schedules exactly one more request with the same matchId and
                        // callback.
                        CoroutineScope(Dispatchers.IO).launch {
                            KgpaymentInfoRetry(vm, matchId, changeInProgress).run()
                        }
                    }
                }
            }
        }
    }

    private class KgpaymentInfoSuccess(
        private val vm: CommonViewModel,
        private val response: Response,
    ) {
        suspend fun run() {
            withContext(Dispatchers.Main) {
                // Hidden before the payload check, so the bar also clears when data is null.
                vm.showProgressBar(false)

                // A non-null payload that is not a JsonObject makes this cast throw. A null
                // payload skips parsing, so no screen opens.
                val responseData = response.data as JsonObject?
                if (responseData != null) {
                    val kgpaymentInfo: KgpaymentInfo = Gson().fromJson(responseData.toString(), KgpaymentInfoType().type)

                    AutoPayActivity.startActivity(
                        vm.bact,
                        AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW,
                        kgpaymentInfo
                    )
                }
            }
        }
    }

    private class KgpaymentInfoType : com.google.gson.reflect.TypeToken<KgpaymentInfo>()

    private class KgpaymentListType : com.google.gson.reflect.TypeToken<KgpaymentList>()

    private class KgpaymentMypayType : com.google.gson.reflect.TypeToken<KgpaymentMypay>()

    private class MatchUserplanPayinfoType : com.google.gson.reflect.TypeToken<ApplyteeGolfRequestPayinfo>()

    /**
     * Resolves to the same model type as MatchUserplanPayinfoType.
     */
    private class ApplyteePayinfoType : com.google.gson.reflect.TypeToken<ApplyteeGolfRequestPayinfo>()

    // Default callbacks that ignore the response
    private object NoOpResponseListener : (Response) -> Unit {
        override fun invoke(response: Response) {
        }
    }

    private object NoOpResponseHandler : (Response) -> Unit {
        override fun invoke(response: Response) {
        }
    }

    private class RequestMainListAction(
        private val activity: BaseActivity?,
        private val viewModel: CommonViewModel,
        private val mainPage: String?,
        private val responseHandler: ResultConsumer
    ) {

        suspend fun run() {
            withContext(Dispatchers.Main) {
                // Takes the error path with an empty error object. Its block sends the same page
                // and handler to requestMainList again.
                ErrorCodes.takeAction(activity, JsonObject()) {
                    viewModel.requestMainList(activity, mainPage, responseHandler)
                }
            }
        }
    }

    private class RequestMainListCoroutine(
        private val activity: BaseActivity?,
        private val mainPage: String?,
        private val responseHandler: ResultConsumer,
        private val viewModel: CommonViewModel
    ) {

        suspend fun run() {
            try {
                // Stays null when there is no activity or no API helper
                val response: Response? = activity?.mainApiHelper?.requestMainList(mainPage)

                withContext(Dispatchers.Main) {
                    mainListCoroutine(
                        response,
                        activity,
                        responseHandler,
                        viewModel,
                        mainPage,
                    )
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    RequestMainListAction(
                        activity,
                        viewModel,
                        mainPage,
                        responseHandler
                    ).run()
                }
            }
        }
    }
}
