/*
 * Keeps the search keyword screen's state in an Orbit MVI container and lets callers replace that
 * state or emit one-off progress events. Each public method starts an Orbit intent: reduce swaps
 * in a copy of the current SearchKeywordState, and postSideEffect sends a ProgressEvent to whoever
 * collects side effects.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel

import search.SearchApiHelper
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.custom.base.BaseActivity
import app.common.model.SelectableItem
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.search.state.SearchKeywordState
import app.uistate.ProgressEvent

class VXSearchKeywordViewModel(val act: BaseActivity,
                               val apiHelper: SearchApiHelper
): CommonViewModel(act), ContainerHost<SearchKeywordState, ProgressEvent> {

    var TAG = "VXSearchKeywordViewModel"

    enum class RetryType(val value: String) {
        TYPE_REFRESH("TYPE_REFRESH")
    }

    /**
     * The state starts as a default SearchKeywordState, and the screen's state changes only
     * through the sendIntent overloads below.
     */
    override val container: Container<SearchKeywordState, ProgressEvent> = container<SearchKeywordState, ProgressEvent>(initialState = SearchKeywordState())


    /**
     * The event goes out as a side effect, separate from the stored state.
     */
    fun sendEffect(sideEffect : ProgressEvent) = intent {
        postSideEffect(sideEffect)
    }

    fun sendIntent(uiStatus : UiStatus, searchTxt: String,
                   resultList: ArrayList<SelectableItem>
    ) =
        intent {
            reduce {
                // copy keeps any other SearchKeywordState fields as they were.
                state.copy(
                    status = uiStatus,
                    searchTxt = searchTxt,
                    resultList = resultList
                )
            }
        }

    /**
     * Only the status changes here; searchTxt and resultList keep their previous values.
     */
    fun sendIntent(uiStatus: UiStatus) =
        intent {
            reduce {
                state.copy(
                    status = uiStatus,
                )
            }
        }

}
