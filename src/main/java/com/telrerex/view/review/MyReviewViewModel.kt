/*
 * Backs a screen that lists the user's reviews, and lets the user delete one, with
 * Compose-observable state. requestMyReviewList fetches the list and converts the response data
 * with Gson into MyReviewListData, which the screen reads. requestReviewRemove deletes one review
 * by its seq. It makes the network call on IO and moves every UI step onto Main. After the
 * confirmation alert is dismissed, it either closes the detail view and reloads the list, or ends
 * the activity with RESULT_OK. On a server error, ErrorCodes.takeAction's callback repeats the
 * same request.
 */
package com.telrerex.view.review

import android.app.Activity.RESULT_OK
import androidx.compose.runtime.mutableStateOf
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.review.MyReView
import com.dramedex.tf1.telrerex.data.model.review.MyReviewListData
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyReviewViewModel(private val activity: BaseActivity) : CommonViewModel(activity) {
    val act get() = activity

    /**
     * Held in mutableStateOf, so Compose readers recompose when it changes; a successful delete
     * from the detail view sets it back to false.
     */
    private val showReviewDetailState = mutableStateOf(false)
    var showReviewDetail: Boolean
        get() = showReviewDetailState.value
        set(value) { showReviewDetailState.value = value }

    private val myReviewDataState = mutableStateOf<MyReView?>(null)
    var myReviewData: MyReView?
        get() = myReviewDataState.value
        set(value) { myReviewDataState.value = value }


    /**
     * Stays null until a successful response carries non-null data; an error response leaves the
     * previous list in place.
     */
    private val myReviewListDataState = mutableStateOf<MyReviewListData?>(null)
    fun getMyReviewListData(): MyReviewListData? = myReviewListDataState.value
    fun setMyReviewListData(myReviewListData: MyReviewListData?)                   { myReviewListDataState.value = myReviewListData }
    /**
     * Subclassing TypeToken keeps the generic type, so Gson gets MyReviewListData through .type
     * when parsing below.
     */
    private class MyReviewListTypeToken : TypeToken<MyReviewListData>()
    internal fun requestMyReviewList() {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.Main).launch {
                val response = bact.reviewApiHelper.requestReviewList()
                when {
                    response.isError() -> {
                        act.hideProgressBar()
                        // The callback only starts a new full request for server errors; for other
                        // error codes nothing is retried here.
                        ErrorCodes.takeAction(act, response.error) { item ->
                            if(ErrorCodes.isServerError(response.error)){
                                CoroutineScope(Dispatchers.Main).launch {
                                    requestMyReviewList()
                                }
                            }
                        }
                    } else -> {
                        act.hideProgressBar()
                        val data = response.data
                        data?.let {
                            // The data is turned into a string and parsed again, so its toString()
                            // output must be JSON that Gson can read as MyReviewListData.
                            setMyReviewListData(
                                Gson().fromJson(data.toString(), MyReviewListTypeToken().type))
                        }
                    }
                }
            }
        } catch (ex: Exception) { }
    }

    fun requestReviewRemove(reviewSeq: Long, isReviewDetail: Boolean = false) {
        // A delete is ignored while the progress bar is showing, so repeated taps during a pending
        // request send no second call.
        if(progressBar.value){ return  }
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = act.reviewApiHelper.requestReviewRemove(seq = reviewSeq)
                when {
                    response.isError() -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            act.hideProgressBar()
                            ErrorCodes.takeAction(act, response.error) { item ->
                                if(ErrorCodes.isServerError(response.error)){
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // The retry uses the same seq and isReviewDetail, so a
                                        // successful retry ends on the same dismiss path.
                                        requestReviewRemove(reviewSeq, isReviewDetail)
                                    }

                                }
                            }
                        }
                    }
                    else -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            showProgressBar(false)
                            // The text says the review was deleted; the return value carries the
                            // dismiss listener that drives navigation.
                            val ret = act.showAlert("리뷰가 삭제되었습니다.", "")
                            ret?.let {
                                // Navigation waits for the alert to be dismissed; if showAlert
                                // returns null, neither the reload nor the finish happens.
                                it.setOnDismissListener {
                                    if(isReviewDetail) {
                                        showReviewDetail = false
                                        requestMyReviewList()
                                    } else {
                                        act.setResult(RESULT_OK)
                                        act.finish()
                                    }
                                    // Runs on both branches, after either the list reload starts
                                    // or the activity finishes.
                                    MainActivityKt.mainInstance?.setMyBookingTabFirstTab(false)
                                }
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the request only hides the progress bar; no message is shown
                // and the list is left unchanged.
                CoroutineScope(Dispatchers.Main).launch {
                    showProgressBar(false)
                }
            }
        }
    }
}
