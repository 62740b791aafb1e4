/*
 * Backs the join list screen. Each request method runs one JoinService call on an IO coroutine
 * between a show-progress and a hide-progress effect, then either records the outcome in the Orbit
 * container state through the sendIntent overloads or passes the reply to a caller-supplied
 * Consumer. Filters loaded by requestJoinFilterList are kept in filterList and reused when
 * requestJoinList publishes join and manager time lists. Sheet and popup visibility live in
 * separate LiveData flags, and isShowBottom combines four of them. Service errors become
 * UiStatus.Error with the TYPE_JOINLIST ordinal, and thrown exceptions become UiStatus.Failed.
 */
package com.telrerex.view.join.viewmodel

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.join.JoinService
import app.joinlist.JoinListState
import app.progress.state.ProgressCommand
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.join.JoinListActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailable
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.dramedex.tf1.telrerex.data.model.join.Time
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinListViewModel(
    val act: JoinListActivity,
    val apiHelper: JoinService
) : CommonViewModel(act), ContainerHost<JoinListState, ProgressCommand> {
    /**
     * Starts from a default JoinListState, and each reduce below replaces it with a modified copy.
     */
    override val container = container<JoinListState, ProgressCommand>(JoinListState())

    /**
     * Written only by the isShowBottom setter.
     */
    private var showBottomFlag = false

    /**
     * Parsed from the "time" object of the latest join list reply that has one, and null until
     * then.
     */
    var timeList: Time? = null
    /**
     * True when any of the search, sort, filter or join-available flags holds true. A null
     * LiveData value counts as false because of the == true check, and isShowMoreBottom and
     * isShowJoinBottom are not included.
     */
    var isShowBottom: Boolean
        get() {
            return listOf(
                isShowSearchBottom,
                isShowSortPopup,
                isShowFilterBottom,
                isShowJoinAvailable
            ).any { it.value == true }
        }
        set(value) {
            showBottomFlag = value
        }

    /**
     * Keeps the empty string until a join list reply carries eventBottomPopupYN, and then holds
     * that reply's text.
     */
    var eventBottomPopupYN = ""
    var joinAvailable: MutableLiveData<JoinAvailable> =
        MutableLiveData<JoinAvailable>()
    var isShowFilterBottom: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var isShowMoreBottom: MutableLiveData<Boolean> =
        MutableLiveData(true)
    var isShowSortPopup: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var isShowSearchBottom: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var isShowJoinAvailable: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var isShowJoinBottom: MutableLiveData<Boolean> =
        MutableLiveData(true)
    var clickFilterCodeMst = ""
    var allGolfInfoList: ArrayList<GolfInfo> = StaticDataHelper.instance.golfInfoAll
    /**
     * Empty until requestJoinFilterList stores a parsed reply. It is replaced wholesale, not
     * merged.
     */
    var filterList = arrayListOf<JoinFilter>()
    fun requestJoinList(uiState: JoinListState) {
        // All work runs on Dispatchers.IO, so the effects and intents are sent from a background
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Paired with the HideProgress in finally, so the indicator is hidden on success,
                // service error and exception alike.
                sendEffect(ProgressCommand.ShowProgress)
                // Reads the condition from the state passed in, not from the container's current
                // state.
                val searchCondition = uiState.searchCondition
                // A null date makes the !! throw before any request is sent, and the catch turns
                // that into a Failed status.
                val response = apiHelper.requestJoinList(
                    searchCondition.golfInfoSeq,
                    searchCondition.sort,
                    searchCondition.ageRangeBit,
                    searchCondition.areas1s,
                    searchCondition.date!!,
                    searchCondition.genderBit,
                    searchCondition.isExcludingCompletion,
                    searchCondition.joinBit,
                    searchCondition.sigunguSeq,
                    searchCondition.strokeBit
                )

                // Logs after the reply arrives, whether or not it is an error. A -1 value marks an
                // unset field: when golfInfoSeq is -1, areas1s is logged instead, so an array of 1
                // and 2 becomes "[1, 2]" and then "1,2". Each unset bit field passes a null key
                // and a null value.
                LogHelper.getInstance().setLog(
                    "join_search_tap",
                    "date", searchCondition.date,
                    if (searchCondition.golfInfoSeq != -1) "golfInfoSeq" else "areas1s",
                    if (searchCondition.golfInfoSeq != -1) searchCondition.golfInfoSeq.toString() else Arrays.toString(
                        searchCondition.areas1s
                    ).replace("[", "").replace("]", "").replace(" ", ""),
                    "sort", searchCondition.sort,
                    "sigunguSeq", searchCondition.sigunguSeq.toString(),
                    if (searchCondition.joinBit != -1) "joinBit" else null,
                    if (searchCondition.joinBit != -1) searchCondition.joinBit.toString() else null,
                    if (searchCondition.ageRangeBit != -1) "ageRangeBit" else null,
                    if (searchCondition.ageRangeBit != -1) searchCondition.ageRangeBit.toString() else null,
                    if (searchCondition.genderBit != -1) "genderBit" else null,
                    if (searchCondition.genderBit != -1) searchCondition.genderBit.toString() else null,
                    if (searchCondition.strokeBit != -1) "strokeBit" else null,
                    if (searchCondition.strokeBit != -1) searchCondition.strokeBit.toString() else null,
                    "isExcludingCompletion",
                    if (searchCondition.isExcludingCompletion) "Y" else "N"
                )

                // TYPE_JOINLIST is the only RetryType entry, so the retry code passed here is
                // always 0.
                if (response.isError) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_JOINLIST.ordinal))
                } else {
                    (response.data as JsonObject).let {
                        // A reply with both keys sends Success twice, and only the second one
                        // carries lists.
                        if (it.has("eventBottomPopupYN")) {
                            eventBottomPopupYN = it["eventBottomPopupYN"].asString
                            sendIntent(UiStatus.Success)
                        }
                        if (it.has("time")) {
                            timeList = Gson().fromJson(it["time"], object : TypeToken<Time>() {}.type)
                            // Passes filterList as last stored by requestJoinFilterList, which may
                            // still be empty at this point.
                            timeList?.let { time ->
                                sendIntent(
                                    UiStatus.Success,
                                    filterList,
                                    time.joinTimeList,
                                    time.managerTimeList
                                )
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Also catches a failed cast when the reply data is not a JsonObject. Every
                // failure is reported with code 0.
                sendIntent(UiStatus.Failed(e.message, e.cause, 0))
            } finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * On success the container state is not changed, and the result goes only to the consumer. The
     * consumer receives the JSON text of the "code" element, and is not called when the key is
     * absent.
     */
    fun requestArea1(area1: Int, consumer: Consumer<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressCommand.ShowProgress)
                val response = apiHelper.requestArea1(area1)
                if (response.isError) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_JOINLIST.ordinal))
                } else {
                    (response.data as JsonObject).let {
                        if (it.has("code")) {
                            consumer.accept(it["code"].toString())
                        }
                    }
                }
            } catch (e: Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause, 0))
            } finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * Hands the whole reply object to the consumer, which runs on the IO thread. The container
     * state changes only on error or exception.
     */
    fun requestJoinAvailable(
        joinSeq: Int,
        consumer: Consumer<JsonObject>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressCommand.ShowProgress)
                val response = apiHelper.requestJoinAvailable(joinSeq)
                if (response.isError) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_JOINLIST.ordinal))
                } else {
                    (response.data as JsonObject).let {
                        consumer.accept(it)
                    }
                }

            } catch (e: Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause, 0))
            } finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * Asks only for a match count for the given condition, without changing the list state on
     * success.
     */
    fun requestJoinListCount(
        uiState: JoinListState,
        condition: JoinSearchCondition,
        consumer: Consumer<Int>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressCommand.ShowProgress)

                // sigunguSeq is left at the service's default
                val response = apiHelper.requestJoinListCount(
                    condition.golfInfoSeq,
                    condition.sort,
                    condition.ageRangeBit,
                    condition.areas1s,
                    condition.date!!,
                    condition.genderBit,
                    condition.isExcludingCompletion,
                    condition.joinBit,
                    strokeBit = condition.strokeBit
                )

                if (response.isError) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_JOINLIST.ordinal))
                } else {
                    (response.data as JsonObject).let {
                        if (it.has("count")) {
                            // asInt throws when "count" is not numeric, and that case ends in a
                            // Failed status.
                            consumer.accept(it["count"].asInt)
                        }
                    }
                }
            } catch (e: Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause, 0))
            } finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * Loads the filter definitions. The consumer gets "ok" only when the reply has a "filter" key,
     * and nothing is delivered otherwise.
     */
    fun requestJoinFilterList(consumer: Consumer<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendEffect(ProgressCommand.ShowProgress)
                val response = apiHelper.requestJoinFilterList()
                if (response.isError) {
                    sendIntent(UiStatus.Error(act, response, RetryType.TYPE_JOINLIST.ordinal))
                } else {
                    (response.data as JsonObject).let {
                        if (it.has("filter")) {
                            val filterListTypeToken =
                                object : TypeToken<ArrayList<JoinFilter>>() {}
                            // Replaces the shared field that requestJoinList later passes along
                            // with the time lists.
                            filterList = Gson().fromJson(
                                it["filter"],
                                filterListTypeToken.type
                            )
                            sendIntent(UiStatus.Success, filterList)
                            consumer.accept("ok")
                        }

                    }
                }
            } catch (e: Exception) {
                sendIntent(UiStatus.Failed(e.message, e.cause, 0))
            } finally {
                sendEffect(ProgressCommand.HideProgress)
            }
        }
    }

    /**
     * Only the ordinal of each entry is passed on, and value is not read in this class.
     */
    enum class RetryType(
        val value: String
    ) {
        TYPE_JOINLIST(
            "TYPE_JOINLIST"
        )
    }

    /**
     * Emits through Orbit's side-effect channel. Here it carries the progress show and hide
     * commands.
     */
    fun sendEffect(sideEffect: ProgressCommand) = intent {
        postSideEffect(sideEffect)
    }

    /**
     * Changes status only and leaves the search condition, filters and lists as they were.
     */
    fun sendIntent(uiStatus: UiStatus) = intent {
        reduce {
            state.copy(
                status = uiStatus
            )
        }
    }

    /**
     * Replaces status and searchCondition together in a single reduce.
     */
    fun sendIntent(
        uiStatus: UiStatus,
        searchCondition: JoinSearchCondition
    ) = intent {
        reduce {
            state.copy(
                status = uiStatus,
                searchCondition =  searchCondition
            )
        }
    }

    /**
     * A call with just a status resolves to the single-parameter overload, so this one runs only
     * when a list is passed. Here joinFilter is replaced even by an empty list.
     */
    fun sendIntent(
        uiStatus: UiStatus,
        list: ArrayList<JoinFilter> = ArrayList()
    ) = intent {
        reduce {
            state.copy(
                status = uiStatus,
                joinFilter = list
            )
        }
    }

    /**
     * Replaces joinInfo and managerInfo with the parsed time lists. Unlike the two-argument
     * overload, an empty filter list here never clears joinFilter.
     */
    fun sendIntent(
        uiStatus: UiStatus,
        list: ArrayList<JoinFilter>,
        info: ArrayList<JoinInfo>,
        managerInfo: ArrayList<BMBooktime>
    ) = intent {
        reduce {
            state.copy(
                status = uiStatus,
                // a list reply read the filters before they arrived: the loaded filters stay
                joinFilter = list.ifEmpty { state.joinFilter },
                joinInfo = info,
                managerInfo = managerInfo
            )
        }
    }
}
