package uistate

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.custom.base.BaseActivity

/**
 * State of the smart-score link screen: the load status, the host activity and the agreement terms.
 */
data class ZenvoTixLinkUiState(
    var status: UiStatus = UiStatus.Success,
    val act: BaseActivity? = null,
    val terms: SnapshotStateList<Term> = mutableStateListOf()
)
