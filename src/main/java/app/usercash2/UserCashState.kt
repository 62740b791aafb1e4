/*
 * Holds mutable UI status, cash info and an optional activity, defaulting to Success, a
 * default-constructed UserCashInfo, and null.
 */
package app.usercash2

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.cash.UserCashInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus

data class UserCashState(
    var status: UiStatus = UiStatus.Success,
    var userCashInfo: UserCashInfo = UserCashInfo(),
    var act: BaseActivity? = null
)
