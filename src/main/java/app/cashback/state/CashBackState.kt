package app.cashback.state

import com.dramedex.tf1.telrerex.data.model.cashback.CashBackSaveInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.custom.base.BaseActivity

/**
 * State of the cashback settings screen: the load status, the saved cashback info and the host
 * activity.
 */
data class CashBackState(
    var status: UiStatus = UiStatus.Success,
    val cashBackSaveInfo: CashBackSaveInfo = CashBackSaveInfo(),
    val act: BaseActivity? = null
)
