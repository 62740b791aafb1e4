/*
 * Loads the golf course list for a subscription search screen and holds it in searchGolfInfoList,
 * next to observable search flags, search-text LiveData and an optional bottom sheet.
 * requestMidazoSubscriptionGetInfo runs the repository call on the io scheduler and handles the
 * result on the main thread. On success it replaces the list and reports "ok" to an optional
 * callback. Errors go to ErrorCodes.takeAction with a retry lambda that repeats the whole request.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.midazo.subscription.MidazoSubscriptionRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScorePlusGfSearchViewModel(var act: BaseActivity, var teetimesubscriptionApiHelper: MidazoSubscriptionRepository) : BaseViewModel2(act.applicationContext) {
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var searchGolfInfoList = ArrayList<MidazoSubscriptionPopupGolfInfo>()
    var searchStatusNormalOF = ObservableField(true)
    var searchResultNothingOF = ObservableField(false)
    var recentSearchNothingOF = ObservableField(true)
    var searchTextLD = MutableLiveData("")

    /**
     * Each click overwrites the value with the clicked view's id, so observers see only the latest
     * id.
     */
    var onClickEvent = MutableLiveData<Int>()

    override fun onClick(v: View) {
        super.onClick(v)
        onClickEvent.value = v.id
    }

    /**
     * h may be null. It gets "ok" only when the response holds golfList, and "fail" on an error
     * response or a stream error. It gets nothing when data is null, when golfList is absent or
     * when parsing throws.
     */
    fun requestMidazoSubscriptionGetInfo(h: Consumer<String>?) {
        try {
            disposables.add(teetimesubscriptionApiHelper.requestMidazoSubscriptionGetInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: Response ->
                        try {
                            if (response.isError) {
                                ErrorCodes.takeAction(act, response.error) { requestMidazoSubscriptionGetInfo(h) }
                                h?.accept("fail")
                            } else {
                                var data = response.data as JsonObject?
                                if (data == null) return@subscribe
                                if (data.has("golfList")) {
                                    val golfArr = data["golfList"].asJsonArray
                                    val type = object : TypeToken<List<MidazoSubscriptionPopupGolfInfo>>() {}.type
                                    // The field is reassigned to a new list instead of being
                                    // filled in place, so code holding the previous list reference
                                    // keeps the old contents.
                                    searchGolfInfoList = Gson().fromJson(golfArr.toString(), type)
                                    h?.accept("ok")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }, { throwable: Throwable? ->
                        h?.accept("fail")
                        // A stream failure has no error body, so an empty JsonObject is passed.
                        // Unlike the error-response branch, "fail" is sent before takeAction runs.
                        ErrorCodes.takeAction(act, JsonObject()) {
                            requestMidazoSubscriptionGetInfo(h)
                        }
                    }))
        } catch (e: Exception) {
        }
    }

    fun setGolfInfos(golfInfoList: ArrayList<MidazoSubscriptionPopupGolfInfo>) {
        searchGolfInfoList = golfInfoList
    }
}
