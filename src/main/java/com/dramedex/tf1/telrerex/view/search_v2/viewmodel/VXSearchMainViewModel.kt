/*
 * Loads the search home screen data on a background coroutine and publishes it through an Orbit
 * container. A progress side effect brackets the request, and the outcome becomes state through
 * reduce. A successful response is parsed with Gson into SearchV2Home. Its golf entries are then
 * filled in from StaticDataHelper's local golf records, looked up by golfInfoSeq, before the
 * Success state is sent. API errors and thrown exceptions both end as failure states tagged with
 * the retry type's ordinal.
 */
package com.dramedex.tf1.telrerex.view.search_v2.viewmodel

import androidx.lifecycle.viewModelScope
import search.SearchApiHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity
import app.uistate.ProgressSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.search.state.SearchMainState

class VXSearchMainViewModel(
    var act: VXSearchMainActivity,
    val apiHelper: SearchApiHelper
): CommonViewModel(act),
    ContainerHost<SearchMainState, ProgressSignal> {

    /**
     * Only its ordinal is passed with failure states, not its string value; the one constant has
     * ordinal 0.
     */
    enum class RetryType(val value: String) {
        TYPE_SEARCH_MAIN_INFO("TYPE_SEARCH_MAIN_INFO"),
    }

    var TAG = "VXSearchMainViewModel"

    override val container: Container<SearchMainState, ProgressSignal> = container(SearchMainState())

    fun requestSearchMainList(howFind: Int?, date: String, lat: Int, golfInfos: IntArray) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressSignal.ShowProgress)
                val response: Response = apiHelper.requestGetSearchHome(howFind, date, lat, golfInfos)

                response.let {
                    if (it.isError()) {
                        sendIntent(
                            UiStatus.Error(
                                act, it, RetryType.TYPE_SEARCH_MAIN_INFO.ordinal
                            )
                        )
                        // The finally block still runs on this early return, so the progress
                        // indicator is hidden here too.
                        return@launch
                    }

                    // A non-object payload makes this cast throw, which lands in the catch below
                    // as a Failed state.
                    val arrayObj = it.data as JsonObject
                    val searchHome = Gson().fromJson(arrayObj, SearchV2Home::class.java)

                    searchHome.golfList.golfListInfo.forEach {
                        val golfInfo = StaticDataHelper.instance.selectGolfInfo(it.golfInfoSeq)
                        // Entries with no local record keep the server's address; it here is the
                        // list entry, since this lambda names its parameter info.
                        golfInfo?.let {
                            info -> it.addressShort = info.addressShort
                        }
                    }

                    searchHome.recentGolfInfoList.forEach {
                        val golfInfo = StaticDataHelper.instance.selectGolfInfo(it.golfInfoSeq)
                        golfInfo?.let { info ->
                            it.viewDateTime = info.viewDateTime
                            it.addressShort = info.addressShort
                            it.imgB = info.imgB
                        }
                    }

                    // Sorting happens only when locally seen history exists, putting the newest
                    // viewDateTime first, using the values copied in just above.
                    if (StaticDataHelper.instance.isExistHaveSeenGolfInfo()) {
                        searchHome.recentGolfInfoList.sortByDescending { it.viewDateTime }
                    }

                    sendIntent(UiStatus.Success, searchHome)
                }
            } catch (e:Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause, RetryType.TYPE_SEARCH_MAIN_INFO.ordinal))
            } finally {
                sendEffect(ProgressSignal.HideProgress)
            }
        }
    }

    fun sendEffect(sideEffect: ProgressSignal) = intent {
        postSideEffect(sideEffect)
    }

    fun sendIntent(uiStatus: UiStatus, data: SearchV2Home) = intent {
        reduce {
            // Success replaces status, owner and data together, while the overload below changes
            // only status and keeps the previous data.
            state.copy(uiStatus, act, data)
        }
    }

    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce {
            state.copy(status = uiStatus)
        }
    }

}
