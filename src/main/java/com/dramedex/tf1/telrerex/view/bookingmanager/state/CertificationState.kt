package com.dramedex.tf1.telrerex.view.bookingmanager.state

import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.UserCertIntroInfo
import com.telrerex.view.custom.base.BaseActivity

/** Orbit state of the booking-manager certification screen: the load status and the intro info. */
data class CertificationState(
    var status: UiStatus = UiStatus.Success,
    var act: BaseActivity? = null,
    var userCertIntroInfo: UserCertIntroInfo = UserCertIntroInfo(),
)
