/*
 * Wraps the recent keyword search page in UICommonInitPage, which is given the status from
 * SearchKeywordState, the retry callback and a content block. That block draws the keyword page
 * and then the progress side effect. The side effect composable turns a ProgressEvent into either
 * a progress dialog or nothing. Two previews build a state by hand: one holds a single keyword
 * result and the other a failed status.
 */
package app.recentsearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.common.model.SelectableItem
import app.search.state.SearchKeywordState
import app.uistate.ProgressEvent
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel

@Composable
fun UISearchKeywordInitPage(
    uiState: SearchKeywordState,
    sideEffect: ProgressEvent,
    onRetry: (Int) -> Unit
) {
    // onRetry is passed through unchanged, and this composable adds no retry handling of its own.
    UICommonInitPage(
        uiStatus = uiState.status,
        onContent = {
            UISearchKeywordPage(uiState)
            UISearchKeywordSideEffect(sideEffect)
        },
        onRetry = onRetry
    )
}

@Composable
fun UISearchKeywordSideEffect(
    sideEffect: ProgressEvent
) {
    // Only ShowProgress composes the dialog. Any other event, such as HideProgress, composes
    // nothing, so a dialog shown earlier leaves the composition on the next recomposition.
    when(sideEffect) {
        is ProgressEvent.ShowProgress -> {
            UIProgressDialog()
        }

        else -> {
            // Nothing to do here
        }
    }
}

@Preview(name = "UISearchKeywordInitPage-성공", device = Devices.DEFAULT, showBackground = true)
@Composable
fun UISearchKeywordInitPagePreview() {
    UISearchKeywordInitPage(
        uiState = SearchKeywordState().apply {
            val list: ArrayList<SelectableItem> = arrayListOf()
            val data = KeywordSearchData("서울/경기", eKeywordSearchDataType.ALL_KEYWORD_SEARCH)
            list.add(SelectableItem(data))
            resultList = list
        },
        sideEffect = ProgressEvent.HideProgress,
        onRetry = {}
    )
}

@Preview(name = "UIMainInitPage-실패", device = Devices.DEFAULT, showBackground = true)
@Composable
fun UISearchMainInitPageFailPreview() {
    UISearchKeywordInitPage(
        uiState = SearchKeywordState().apply {
            // The third Failed argument is the ordinal of TYPE_REFRESH, an Int, which is the same
            // type as the parameter of onRetry.
            status = UiStatus.Failed(null, null, VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal)
        },
        sideEffect = ProgressEvent.HideProgress,
        onRetry = {}
    )
}
