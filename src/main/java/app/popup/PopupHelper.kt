/*
 * Turns PopupData into alerts on a BaseActivity and runs the action each popup carries.
 * showPopupList hands each entry to showPopupData, which picks a one- or two-button alert by
 * buttonType and wires the confirming button to setActionPopup. setActionPopup then, by
 * actionType, opens an in-app web page or the external browser, or finishes the activity.
 */
package app.popup

import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import java.util.ArrayList

object PopupHelper {

    fun setActionPopup(act: BaseActivity, popupData: PopupData) {
        try {
            // A_LINK picks the web activity's title and type by which host string the action
            // contains; a null action does nothing.
            if (popupData.actionType == "A_LINK") {
                val action = popupData.action
                if (action != null) {
                    if (action.contains("package.travelsite.example")) {
                        KakaoWebActivity.startActivity(
                            act, action, "1박2일 패키지", KakaoWebActivity.TYPE.GIANT
                        )
                        return
                    } else if (action.contains("trips.travelsite.example")) {
                        KakaoWebActivity.startActivity(
                            act, action, "", KakaoWebActivity.TYPE.TOUR
                        )
                        return
                    } else {
                        KakaoWebActivity.startActivityWithContext(act, action, "")
                        return
                    }
                }
                return
            } else if (popupData.actionType == "W_LINK") {
                AppUtils.startOutBrowser(act, popupData.action)
                return
            } else if (popupData.actionType == "BACK") {
                act.finish()
                return
            } else {
                // Unknown action types, and exceptions from any branch, are ignored without
                // notice.
                return
            }
        } catch (e: Exception) {
        }
    }

    fun showPopupData(act: BaseActivity, popupData: PopupData) {
        // A null or unrecognised buttonType shows no alert at all.
        if (popupData.buttonType != null) {
            when (popupData.buttonType) {
                "OK" -> {
                    act.showAlert(popupData.title, popupData.message, "확인") {
                        this.setActionPopup(act, popupData)
                    }
                    return
                }
                "CLOSE" -> {
                    // CLOSE only dismisses the alert; its callback is empty, so the popup's action
                    // never runs.
                    act.showAlert(popupData.title, popupData.message, "닫기") {
                    }
                    return
                }
                "MOVE_CANCEL" -> {
                    // MOVE_CANCEL and OK_CANCEL differ only in the confirm label; only the confirm
                    // callback runs the action.
                    act.showAlert2Btn(
                        popupData.title, popupData.message, "이동", "닫기", null,
                        { this.setActionPopup(act, popupData) }, { }
                    )
                    return
                }
                "OK_CANCEL" -> {
                    act.showAlert2Btn(
                        popupData.title, popupData.message, "확인", "닫기", null,
                        { this.setActionPopup(act, popupData) }, { }
                    )
                    return
                }
                else -> {
                    return
                }
            }
        }
    }

    fun showPopupList(act: BaseActivity, popupList: ArrayList<PopupData>) {
        try {
            // shown last to first
            for (i in popupList.indices.reversed()) {
                // An exception from any entry ends the loop, so the lower-indexed popups still
                // waiting are not shown.
                showPopupData(act, popupList[i])
            }
        } catch (e: Exception) {
        }
    }
}
