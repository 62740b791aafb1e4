/*
 * The list type comes from RecyclerViewVM, and this class adds a count and one request. The
 * request shows the activity's progress bar and builds a network observable from a PageManager
 * holder. Each reply arrives on the main thread and goes to RequestBookingPenaltyInfoHandler, or
 * to ErrorHandler on failure; both handlers get the activity and this view model.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramedex.tf1.telrerex.data.model.mybook.VXBookingPenaltyInfoItem
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager
import com.dramedex.tf1.telrerex.domain.mvvm.RecyclerViewVM
import com.dramedex.tf1.telrerex.domain.mvvm.Repository
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.NetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The user's cancellation penalties (/myinfo/penaltyinfo): the list for the activity's
 * RecyclerView and the number of cancellations that counted.
 */
class VXBookingPenaltyInfoViewModel : RecyclerViewVM<VXBookingPenaltyInfoItem>(Repository()) {

    /**
     * Starts at 0, so observers read zero until a value is set.
     */
    val cancelCount: MutableLiveData<Int> = MutableLiveData(0)

    fun requestBookingPenaltyInfo(activity: VXBookingMyPenaltyInfoActivity) {
        activity.showProgressBar()
        val manager = NetworkManager.getInstance()
        // The holder pairs the penaltyInfo URI with an empty JSON object. The same holder feeds
        // both the request lambda and getResponseFunc.
        val holder = PageManager.getInstance().getHolder(URIs.penaltyInfo, JsonObject())
        // The subscription is kept in disposables, so it can be disposed together with the view
        // model's other work.
        disposables.add(
            manager.createNetworkObservable(activity, holder, { pageHolder ->
                manager.requestDefaultCallWithUserID(pageHolder as PageManager.PageHolder)
            }, manager.getResponseFunc(holder))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> RequestBookingPenaltyInfoHandler(activity, this).invoke(response as Response) },
                    { error -> ErrorHandler(activity, this).invoke(error) }
                )
        )
    }
}
