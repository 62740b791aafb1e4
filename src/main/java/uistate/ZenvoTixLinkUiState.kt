package uistate

import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.custom.base.BaseActivity

/**
 * State of the smart-score link screen: the load status, the host activity and the agreement terms.
 */
data class ZenvoTixLinkUiState(
    var status: UiStatus = UiStatus.Success,
    val act: BaseActivity? = null,
    val terms: ArrayList<Term> = arrayListOf()
)
