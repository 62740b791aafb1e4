/*
 * Completes a partnership request by storing the activity's golf info locally, showing an alert
 * with the course name, marking the view as selected and done, and hiding the progress bar.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.widget.TextView
import app.resources.StringResources
import com.telrerex.helper.StaticDataHelper

suspend fun ElriTroViewModel.partnerShipDoneCoroutine(view: TextView) {
    StaticDataHelper.instance.insertPartnerGolfInfo(act.golfInfo)

    act.showAlert("제휴 요청 완료",
        String.format("요청이 많은 순으로 제휴됩니다."+"\n\"%s\""+"제휴 시"+"\n"+"알림으로 안내드립니다.", act.courseName), null)

    view.isSelected = true
    view.text = act.getString(StringResources.partnership_done)
    view.alpha = 1f

    act.hideProgressBar()
}
