/*
 * Mutable data class carrying withdrawal UI state; every property has a default, so
 * WithDrawalState() starts at Success with a default WithDrawalInfo, no activity or verification
 * result, and completion false.
 */
package app.withdrawal.state

import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalInfo
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity

data class WithDrawalState(
    var status: UiStatus = UiStatus.Success,
    var act: BaseActivity? = null,
    var withDrawalInfo: WithDrawalInfo = WithDrawalInfo(),
    var accountVerificationResult: UserCertWebActivity.AccountVerificationResult? = null,
    var withDrawalCompleted: Boolean = false
)
