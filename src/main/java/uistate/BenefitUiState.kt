package uistate

import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.custom.base.BaseActivity

/**
 * State of the benefits tab: the load status, the host activity, whether the load was a refresh,
 * the retry type of a failed load and the benefit info. isDispose and isUserTouched are set by the
 * card row to pause and resume its auto-scroll.
 */
data class BenefitUiState(
    var status: UiStatus = UiStatus.Success,
    val act: BaseActivity? = null,
    val isRefresh: Boolean = false,
    val retryType: Int? = null,
    var benefitInfo: BenefitInfo = BenefitInfo(),
    var isDispose: Boolean = false,
    var isUserTouched: Boolean = false
)
