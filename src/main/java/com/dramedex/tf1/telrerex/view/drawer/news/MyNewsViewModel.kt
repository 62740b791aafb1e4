/*
 * Fetches the news list through the activity's API helper, parses tab and item arrays from the
 * JSON response with Gson, and publishes them as LiveData. requestMyNewsList subscribes on the IO
 * scheduler, handles results on the main thread, and adds the subscription to the activity's
 * composite disposable. Each item gets millisecond timestamps parsed from regDate, the newest time
 * is recorded through ReadDoneHelper, and the list is published oldest first before the caller's
 * consumer is notified. Errors go to ErrorCodes.takeAction, whose callback may resend the same
 * request.
 */
package com.dramedex.tf1.telrerex.view.drawer.news

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.telrerex.MainApplication
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.data.model.NewsTab
import com.telrerex.helper.ReadDoneHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.util.AppUtils
import io.reactivex.schedulers.Schedulers
import java.util.Date

class MyNewsViewModel(act: MyNewsActivity) : BaseViewModel2(act.applicationContext) {

    /**
     * Holds the activity itself, while the base class receives only its application context.
     */
    val act: MyNewsActivity = act

    val TAG = "MyNewsVM"
    var newsList = MutableLiveData<List<MyNews>>()
    /**
     * Set only when a response contains "tabList"; otherwise it keeps its previous value.
     */
    var newsTabList = MutableLiveData<ArrayList<NewsTab>?>()

    val database = MainApplication.getMainApplication().database
    val newsDao = database.newsDao
    val isNewMsg = mutableStateOf(false)

    val selectedTab = mutableStateOf(0)

    override fun onCleared() {
    }

    /**
     * consumer is called only after a successful response that has a "list" array; responses
     * without it, and exceptions swallowed below, never reach it.
     */
    fun requestMyNewsList(act: MyNewsActivity, consumer: Consumer<Any?>) {
        try {
            act.compositeDisposable
                .add(
                    act.apiHelper.requestMyNewsInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { response: Response ->
                                try {
                                    if (response.isError) {
                                        ErrorCodes.takeAction(
                                            act,
                                            response.error
                                        ) {
                                            // Only server-class errors resend, recursively with
                                            // the same consumer; each retry adds a new
                                            // subscription to the same disposable.
                                            if (ErrorCodes.isServerError(response.error)) {
                                                requestMyNewsList(act, consumer)
                                            }
                                        }
                                    } else {
                                        val dataObj = response.data as JsonObject
                                        if (dataObj.has("tabList")) {
                                            val tabListJson = dataObj["tabList"].asJsonArray
                                            // The anonymous TypeToken subclass keeps the generic
                                            // element type at runtime, so Gson builds NewsTab
                                            // objects rather than maps.
                                            val listType = object :
                                                TypeToken<List<NewsTab?>?>() {}.type
                                            val tabList =
                                                Gson().fromJson<ArrayList<NewsTab>>(
                                                    tabListJson,
                                                    listType
                                                )
                                            newsTabList.value = tabList
                                        }

                                        if (dataObj.has("list")) {
                                            val jsonArray =
                                                dataObj["list"].asJsonArray


                                            val listType = object :
                                                TypeToken<List<MyNews?>?>() {}.type
                                            val list =
                                                Gson().fromJson<ArrayList<MyNews>>(
                                                    jsonArray,
                                                    listType
                                                )


                                            // Only the first "AR" item is switched to "AR_MAX"
                                            var isFirst = false
                                            // Items are still in server order here, so the first
                                            // "AR" received becomes "AR_MAX", not the newest one:
                                            // codes AR, XX, AR become AR_MAX, XX, AR. An item
                                            // whose regDate fails to parse throws before the code
                                            // check, so it is skipped and a later AR can be
                                            // switched instead.
                                            for (m in list) {
                                                try {
                                                    // The !! turns a null parse result into an exception
                                                    // caught below, leaving that item's regMills
                                                    // unchanged.
                                                    val date: Date = AppUtils.stringToDateWithFormat(m.regDate, "yyyyMMddHHmmss")!!
                                                    m.regMills = date.time
                                                    if (m.CODE == "AR" && !isFirst) {
                                                        m.CODE = "AR_MAX"
                                                        isFirst = true
                                                    }
                                                } catch (e: Exception) {
                                                }
                                            }
                                            // Store the newest registration time as read
                                            val maxTime: MyNews? = list.stream()
                                                .max { m1, m2 -> java.lang.Long.valueOf(m1.regMills).compareTo(m2.regMills) }
                                                .orElse(null)

                                            // For an empty list maxTime is null, so the stored
                                            // history value becomes the string "null".
                                            ReadDoneHelper.getInstance().history("mynews_key", maxTime?.regMills.toString())

                                            // Sorts ascending by regMills into a new list; the
                                            // sort is stable, so equal times keep server order.
                                            // Example: times 300, 100, 200 publish as 100, 200,
                                            // 300.
                                            newsList.setValue(list.sortedWith(Comparator.comparingLong { m -> m.regMills }))
                                            // Runs only after newsList is set, so the UI built in
                                            // this callback already sees the populated list.
                                            consumer.accept("")
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            },
                            Consumer { t: Throwable? ->
                                ErrorCodes.takeAction(
                                    act,
                                    JsonObject()
                                ) {
                                    // A stream error is passed on with an empty JsonObject, and
                                    // whenever takeAction invokes this callback the request is
                                    // resent, with no server-error check.
                                    requestMyNewsList(act, consumer)
                                }
                            }))
        } catch (e: java.lang.Exception) {
        }
    }
}
