/*
 * Holds the user certification intro screen state, starting with a successful status, no activity
 * and a default intro info.
 */
package app.usercert.state

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.UserCertIntroInfo

data class UserCertIntroState(
    var status: UiStatus = UiStatus.Success,
    val act: BaseActivity? = null,
    var forFinish: Boolean = false,
    var isBMUpdate: Boolean = false,
    var userCertIntroInfo: UserCertIntroInfo = UserCertIntroInfo(),

)
